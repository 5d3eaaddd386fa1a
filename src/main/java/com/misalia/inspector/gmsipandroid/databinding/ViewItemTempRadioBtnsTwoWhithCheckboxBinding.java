/*
 * Binds the view_item_temp_radio_btns_two_whith_checkbox layout to typed fields. Those fields are
 * a title, a checkbox, a remarks field, a radio group, the buttons rbNo and rbYes, a text input
 * layout, and a mistakes container with its comment text. Both inflate overloads hand the new root
 * to bind, which can also take a root inflated elsewhere. bind checks nine children in order,
 * starting with the checkbox, and throws a NullPointerException naming the first id it fails to
 * find.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built only by bind through the private constructor, after every required view has been located.
 */
public final class ViewItemTempRadioBtnsTwoWhithCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing several views reports cbCheckBox whenever it is
   * among them.
   */
  @NonNull
  public final AppCompatCheckBox cbCheckBox;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Set to the root view itself, with no id lookup, so it matches what getRoot() returns.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final RadioGroup radioGroup;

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
   * Copies the already verified references; there are no checks here.
   */
  private ViewItemTempRadioBtnsTwoWhithCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbCheckBox, @NonNull EditText etRemarks,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbYes, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheckBox = cbCheckBox;
    this.etRemarks = etRemarks;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.radioGroup = radioGroup;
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
  public static ViewItemTempRadioBtnsTwoWhithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root's layout attributes then have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempRadioBtnsTwoWhithCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of the parent and leaves
    // attaching to the next step.
    View root = inflater.inflate(R.layout.view_item_temp_radio_btns_two_whith_checkbox, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempRadioBtnsTwoWhithCheckboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any missing view breaks out of this labeled block; only then does control reach the
    // exception code after it.
    missingId: {
      // Each id is written before its lookup so that, after a break, it holds the id of the view
      // that is missing.
      id = R.id.cbCheckBox;
      AppCompatCheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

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

      // Casts the root without checking an id; a root of another type throws a ClassCastException
      // before the later lookups.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // Reached only when every one of the nine lookups succeeded.
      return new ViewItemTempRadioBtnsTwoWhithCheckboxBinding((LinearLayout) rootView, cbCheckBox,
          etRemarks, llMistakesContainer, llViewContainer, radioGroup, rbNo, rbYes, tilContainer,
          tvMistakesComments, tvTitle);
    }
    // For example, if cbCheckBox and etRemarks are found but llMistakesContainer is not, the
    // resource name ends with :id/llMistakesContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
