/*
 * Gives typed, non-null access to the views of the dialog_deficiency_detail_edit layout: a
 * LinearLayout root with two buttons, two EditText fields, two TextInputLayout containers, two
 * MultiSpinner views, a RecyclerView and five TextViews. Callers create it through an inflate
 * overload or by passing an inflated root to bind. bind either finds all fourteen children or
 * throws, and the resulting object only stores these references. It configures none of them.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.MultiSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogDeficiencyDetailEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAttachment;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAdditionalNote;

  @NonNull
  public final EditText etNote;

  /**
   * MultiSpinner is an application view class, so the layout must create a MultiSpinner, or a
   * subclass, for this id. bind assigns the found view by this type and fails on any other view
   * that carries the id.
   */
  @NonNull
  public final MultiSpinner msActionCodes;

  @NonNull
  public final MultiSpinner msAdditionalActionCodes;

  @NonNull
  public final RecyclerView rvDeficiencyFiles;

  @NonNull
  public final TextInputLayout tilAdditionalNotesAddDeficiency;

  @NonNull
  public final TextInputLayout tilNotesAddDeficiency;

  @NonNull
  public final TextView tvActionCodesTitle;

  @NonNull
  public final TextView tvAdditionalActionCodesTitle;

  @NonNull
  public final TextView tvDeficiencyName;

  @NonNull
  public final TextView tvDeficiencyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever assigned
   * null. The references are stored as given.
   */
  private DialogDeficiencyDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAttachment, @NonNull Button btnConfirm, @NonNull EditText etAdditionalNote,
      @NonNull EditText etNote, @NonNull MultiSpinner msActionCodes,
      @NonNull MultiSpinner msAdditionalActionCodes, @NonNull RecyclerView rvDeficiencyFiles,
      @NonNull TextInputLayout tilAdditionalNotesAddDeficiency,
      @NonNull TextInputLayout tilNotesAddDeficiency, @NonNull TextView tvActionCodesTitle,
      @NonNull TextView tvAdditionalActionCodesTitle, @NonNull TextView tvDeficiencyName,
      @NonNull TextView tvDeficiencyTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnConfirm = btnConfirm;
    this.etAdditionalNote = etAdditionalNote;
    this.etNote = etNote;
    this.msActionCodes = msActionCodes;
    this.msAdditionalActionCodes = msAdditionalActionCodes;
    this.rvDeficiencyFiles = rvDeficiencyFiles;
    this.tilAdditionalNotesAddDeficiency = tilAdditionalNotesAddDeficiency;
    this.tilNotesAddDeficiency = tilNotesAddDeficiency;
    this.tvActionCodesTitle = tvActionCodesTitle;
    this.tvAdditionalActionCodesTitle = tvAdditionalActionCodesTitle;
    this.tvDeficiencyName = tvDeficiencyName;
    this.tvDeficiencyTitle = tvDeficiencyTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout on every call. Every child field was found beneath this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeficiencyDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeficiencyDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false in every case. Adding it to the parent is a
    // separate step, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_deficiency_detail_edit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeficiencyDetailEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. With tilNotesAddDeficiency missing, the first eight views are
    // found, the break fires with id equal to R.id.tilNotesAddDeficiency, and the five text views
    // after it are skipped.
    missingId: {
      id = R.id.btnAddAttachment;
      Button btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAdditionalNote;
      EditText etAdditionalNote = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalNote == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.msActionCodes;
      // The generic return of findChildViewById is cast to MultiSpinner on assignment. A different
      // view type under this id throws ClassCastException before the null check runs.
      MultiSpinner msActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (msActionCodes == null) {
        break missingId;
      }

      id = R.id.msAdditionalActionCodes;
      MultiSpinner msAdditionalActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (msAdditionalActionCodes == null) {
        break missingId;
      }

      id = R.id.rvDeficiencyFiles;
      RecyclerView rvDeficiencyFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeficiencyFiles == null) {
        break missingId;
      }

      id = R.id.tilAdditionalNotesAddDeficiency;
      TextInputLayout tilAdditionalNotesAddDeficiency = ViewBindings.findChildViewById(rootView, id);
      if (tilAdditionalNotesAddDeficiency == null) {
        break missingId;
      }

      id = R.id.tilNotesAddDeficiency;
      TextInputLayout tilNotesAddDeficiency = ViewBindings.findChildViewById(rootView, id);
      if (tilNotesAddDeficiency == null) {
        break missingId;
      }

      id = R.id.tvActionCodesTitle;
      TextView tvActionCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCodesTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionalActionCodesTitle;
      TextView tvAdditionalActionCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalActionCodesTitle == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyName;
      TextView tvDeficiencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyName == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyTitle;
      TextView tvDeficiencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last step. A root of another class passes
      // every child lookup and then throws ClassCastException here.
      return new DialogDeficiencyDetailEditBinding((LinearLayout) rootView, btnAddAttachment,
          btnConfirm, etAdditionalNote, etNote, msActionCodes, msAdditionalActionCodes,
          rvDeficiencyFiles, tilAdditionalNotesAddDeficiency, tilNotesAddDeficiency,
          tvActionCodesTitle, tvAdditionalActionCodesTitle, tvDeficiencyName, tvDeficiencyTitle,
          tvTitle);
    }
    // Runs only after a break, so id still holds the missing view's id. getResourceName turns that
    // id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
