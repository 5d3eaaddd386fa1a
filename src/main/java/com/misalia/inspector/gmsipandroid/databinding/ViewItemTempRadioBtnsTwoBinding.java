/*
 * Binds the view_item_temp_radio_btns_two layout to typed fields. Those fields are a title, a
 * remarks field, a radio group, the buttons rbNA, rbNo and rbYes, a text input layout, and a
 * mistakes container with its comment text. The two inflate overloads create the view tree and
 * pass its root to bind, which can also be called directly with an existing root. bind resolves
 * the nine required children in a fixed order and throws, naming the first missing one, so a
 * returned binding always holds non-null references.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The private constructor means the only way to get an instance is through bind or the inflate
 * methods that call it.
 */
public final class ViewItemTempRadioBtnsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Assigned the root itself in bind, so it shares its object with getRoot() and needs no id in
   * the layout.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbNA;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores what bind found; it does no checking of its own.
   */
  private ViewItemTempRadioBtnsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarks, @NonNull LinearLayout llMistakesContainer,
      @NonNull LinearLayout llViewContainer, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rbNA, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbYes, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.radioGroup = radioGroup;
    this.rbNA = rbNA;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tilContainer = tilContainer;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempRadioBtnsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempRadioBtnsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here, so it returns the layout root; any given parent
    // only shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.view_item_temp_radio_btns_two, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, and it needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempRadioBtnsTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups sit inside a labeled block so that any failure jumps to the error code after it,
    // while success returns from within.
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // The root is cast and used directly; if it is not a LinearLayout, a ClassCastException is
      // thrown here rather than the missing-view exception.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_n_a;
      AppCompatRadioButton rbNA = ViewBindings.findChildViewById(rootView, id);
      if (rbNA == null) {
        break missingId;
      }

      id = R.id.rb_no;
      AppCompatRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      AppCompatRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvMistakesComments;
      TextView tvMistakesComments = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakesComments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ViewItemTempRadioBtnsTwoBinding((LinearLayout) rootView, etRemarks,
          llMistakesContainer, llViewContainer, radioGroup, rbNA, rbNo, rbYes, tilContainer,
          tvMistakesComments, tvTitle);
    }
    // Reached only after a break. If rb_yes is absent, for example, id is R.id.rb_yes and the
    // package:type/entry name ends with :id/rb_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
