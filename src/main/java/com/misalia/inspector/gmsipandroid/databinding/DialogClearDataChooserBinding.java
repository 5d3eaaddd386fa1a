/*
 * Gives typed, non-null access to the views of the dialog_clear_data_chooser layout: a
 * LinearLayout root with two buttons and three check boxes. Both inflate overloads funnel into
 * bind. bind must find all five children before it constructs the binding, so a layout that loses
 * one of these ids fails at bind time rather than later, when a field is used.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogClearDataChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbAmpToday;

  @NonNull
  public final CheckBox cbInspectionCache;

  @NonNull
  public final CheckBox cbVesselsAvatars;

  /**
   * Stores the references unchanged. The binding keeps no other state and never searches the view
   * tree again, so a child that is replaced after binding is not reflected in these fields.
   */
  private DialogClearDataChooserBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cbAmpToday, @NonNull CheckBox cbInspectionCache,
      @NonNull CheckBox cbVesselsAvatars) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbAmpToday = cbAmpToday;
    this.cbInspectionCache = cbInspectionCache;
    this.cbVesselsAvatars = cbVesselsAvatars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearDataChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearDataChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clear_data_chooser, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearDataChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent id ends the search. If cb_inspection_cache is missing, btnCancel, btnOk and
    // cb_amp_today are found, the break fires with id set to R.id.cb_inspection_cache, and
    // cb_vessels_avatars is never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_amp_today;
      CheckBox cbAmpToday = ViewBindings.findChildViewById(rootView, id);
      if (cbAmpToday == null) {
        break missingId;
      }

      id = R.id.cb_inspection_cache;
      CheckBox cbInspectionCache = ViewBindings.findChildViewById(rootView, id);
      if (cbInspectionCache == null) {
        break missingId;
      }

      id = R.id.cb_vessels_avatars;
      CheckBox cbVesselsAvatars = ViewBindings.findChildViewById(rootView, id);
      if (cbVesselsAvatars == null) {
        break missingId;
      }

      return new DialogClearDataChooserBinding((LinearLayout) rootView, btnCancel, btnOk,
          cbAmpToday, cbInspectionCache, cbVesselsAvatars);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
