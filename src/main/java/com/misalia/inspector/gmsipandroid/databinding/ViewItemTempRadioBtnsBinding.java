/*
 * Binds the view_item_temp_radio_btns layout, exposing typed references to its views. These are a
 * title, a quantity field and a remarks field, a radio group, the buttons rbErrorFound, rbNA and
 * rbNo, a text input layout, and a mistakes container with its comment text. Both inflate
 * overloads pass the inflated root to bind, and bind also accepts a root inflated by other code.
 * bind checks ten children one after another and throws a NullPointerException naming the first id
 * it cannot resolve.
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
 * Instances exist only through bind, since the constructor is private and bind checks every
 * required view first.
 */
public final class ViewItemTempRadioBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this one is checked first in bind, so a layout missing both edit
   * texts reports etQuantity.
   */
  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Holds the root view, not a looked-up child; it is the same object as the one getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbErrorFound;

  @NonNull
  public final AppCompatRadioButton rbNA;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only copies its arguments; null checks already happened in bind.
   */
  private ViewItemTempRadioBtnsBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuantity,
      @NonNull EditText etRemarks, @NonNull LinearLayout llMistakesContainer,
      @NonNull LinearLayout llViewContainer, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rbErrorFound, @NonNull AppCompatRadioButton rbNA,
      @NonNull AppCompatRadioButton rbNo, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.etRemarks = etRemarks;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.radioGroup = radioGroup;
    this.rbErrorFound = rbErrorFound;
    this.rbNA = rbNA;
    this.rbNo = rbNo;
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
  public static ViewItemTempRadioBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempRadioBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root even when a parent is given; the
    // parent only supplies suitable layout parameters.
    View root = inflater.inflate(R.layout.view_item_temp_radio_btns, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point would make addView
      // fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempRadioBtnsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, so execution only
    // falls past the block on a missing view.
    missingId: {
      // Setting id before the lookup keeps it pointing at the view being searched for, which is
      // what the message after the block reports.
      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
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

      // No id lookup happens here; a root that is not a LinearLayout throws a ClassCastException
      // instead of the missing-view message.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_error_found;
      AppCompatRadioButton rbErrorFound = ViewBindings.findChildViewById(rootView, id);
      if (rbErrorFound == null) {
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

      // Reached only when all ten lookups found their views.
      return new ViewItemTempRadioBtnsBinding((LinearLayout) rootView, etQuantity, etRemarks,
          llMistakesContainer, llViewContainer, radioGroup, rbErrorFound, rbNA, rbNo, tilContainer,
          tvMistakesComments, tvTitle);
    }
    // For example, if etQuantity is found but etRemarks is not, id is R.id.etRemarks and the name
    // ends with :id/etRemarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
