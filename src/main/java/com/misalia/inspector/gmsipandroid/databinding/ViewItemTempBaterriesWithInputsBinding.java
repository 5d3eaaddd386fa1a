/*
 * Binds the view_item_temp_baterries_with_inputs layout, a LinearLayout root holding three
 * EditTexts and three TextInputLayouts named for location, number and voltage, a container and
 * text view for mistakes comments, and a title. inflate builds the tree and hands it to bind. bind
 * checks nine children by id in a fixed order and throws a NullPointerException naming the first
 * one absent. The root is exposed twice, as rootView and as llViewContainer, so both refer to the
 * same LinearLayout.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewItemTempBaterriesWithInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLocationValue;

  @NonNull
  public final EditText etNumberValue;

  @NonNull
  public final EditText etVoltageValue;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextInputLayout tilLocationContainer;

  @NonNull
  public final TextInputLayout tilNumberContainer;

  @NonNull
  public final TextInputLayout tilVoltageContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTempBaterriesWithInputsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLocationValue, @NonNull EditText etNumberValue,
      @NonNull EditText etVoltageValue, @NonNull LinearLayout llMistakesContainer,
      @NonNull LinearLayout llViewContainer, @NonNull TextInputLayout tilLocationContainer,
      @NonNull TextInputLayout tilNumberContainer, @NonNull TextInputLayout tilVoltageContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etLocationValue = etLocationValue;
    this.etNumberValue = etNumberValue;
    this.etVoltageValue = etVoltageValue;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.tilLocationContainer = tilLocationContainer;
    this.tilNumberContainer = tilNumberContainer;
    this.tilVoltageContainer = tilVoltageContainer;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempBaterriesWithInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempBaterriesWithInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_item_temp_baterries_with_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempBaterriesWithInputsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block ends in a return, and any break skips it and falls through to the error
    // path with id set to the failing lookup. For example, if etVoltageValue is missing, id is
    // R.id.etVoltageValue when the break runs, and later views are never searched.
    missingId: {
      id = R.id.etLocationValue;
      EditText etLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (etLocationValue == null) {
        break missingId;
      }

      id = R.id.etNumberValue;
      EditText etNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (etNumberValue == null) {
        break missingId;
      }

      id = R.id.etVoltageValue;
      EditText etVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (etVoltageValue == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root and does not match the root itself, so the
      // root's own reference comes from a cast. id is not reassigned here and still holds
      // R.id.llMistakesContainer until the next lookup.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.tilLocationContainer;
      TextInputLayout tilLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilLocationContainer == null) {
        break missingId;
      }

      id = R.id.tilNumberContainer;
      TextInputLayout tilNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilNumberContainer == null) {
        break missingId;
      }

      id = R.id.tilVoltageContainer;
      TextInputLayout tilVoltageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilVoltageContainer == null) {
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

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ViewItemTempBaterriesWithInputsBinding((LinearLayout) rootView, etLocationValue,
          etNumberValue, etVoltageValue, llMistakesContainer, llViewContainer,
          tilLocationContainer, tilNumberContainer, tilVoltageContainer, tvMistakesComments,
          tvTitle);
    }
    // getResourceName expands the id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
