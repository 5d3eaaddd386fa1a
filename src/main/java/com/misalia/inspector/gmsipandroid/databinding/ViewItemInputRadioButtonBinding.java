/*
 * Holds the views of the view_item_input_radio_button layout: a title, an input EditText in a
 * TextInputLayout, a RadioGroup with an rb_n_a button, and a remarks EditText with a comments
 * TextView inside a mistakes container. inflate builds the tree and passes it to bind. bind
 * resolves the children in order and throws a NullPointerException naming the first one missing.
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

@SuppressWarnings("ALL")
public final class ViewItemInputRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Not a child lookup: bind assigns the root itself, so this is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Looked up by R.id.rb_n_a, whose spelling differs from the field name, so search by the ID when
   * changing the layout.
   */
  @NonNull
  public final AppCompatRadioButton rbNA;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  private ViewItemInputRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputText, @NonNull EditText etRemarks,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbNA,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvMistakesComments,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.etRemarks = etRemarks;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.radioGroup = radioGroup;
    this.rbNA = rbNA;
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
  public static ViewItemInputRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInputRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a true attachToParent with a null
    // parent fails at addView; pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.view_item_input_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInputRadioButtonBinding bind(@NonNull View rootView) {
    // Holds the ID of the first view that fails to resolve. The checks run etInputText, etRemarks,
    // llMistakesContainer, radio_group, rb_n_a, tilContainer, tvMistakesComments, then tvTitle, so
    // an earlier gap hides later ones.
    int id;
    missingId: {
      EditText etInputText = ViewBindings.findChildViewById(rootView, R.id.etInputText);
      if (etInputText == null) {
        id = R.id.etInputText;
        break missingId;
      }

      EditText etRemarks = ViewBindings.findChildViewById(rootView, R.id.etRemarks);
      if (etRemarks == null) {
        id = R.id.etRemarks;
        break missingId;
      }

      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, R.id.llMistakesContainer);
      if (llMistakesContainer == null) {
        id = R.id.llMistakesContainer;
        break missingId;
      }

      // No null check is needed because the root was passed in as non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (radioGroup == null) {
        id = R.id.radio_group;
        break missingId;
      }

      AppCompatRadioButton rbNA = ViewBindings.findChildViewById(rootView, R.id.rb_n_a);
      if (rbNA == null) {
        id = R.id.rb_n_a;
        break missingId;
      }

      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, R.id.tilContainer);
      if (tilContainer == null) {
        id = R.id.tilContainer;
        break missingId;
      }

      TextView tvMistakesComments = ViewBindings.findChildViewById(rootView, R.id.tvMistakesComments);
      if (tvMistakesComments == null) {
        id = R.id.tvMistakesComments;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ViewItemInputRadioButtonBinding((LinearLayout) rootView, etInputText, etRemarks,
          llMistakesContainer, llViewContainer, radioGroup, rbNA, tilContainer, tvMistakesComments,
          tvTitle);
    }
    // Example: if only tvMistakesComments is absent, every earlier lookup succeeds and id is set
    // to R.id.tvMistakesComments. The thrown message then ends with that entry's resource name, in
    // the form package:id/tvMistakesComments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
