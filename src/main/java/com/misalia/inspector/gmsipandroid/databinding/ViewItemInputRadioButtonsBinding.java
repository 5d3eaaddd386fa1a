/*
 * Holds the views of the view_item_input_radio_buttons layout: a title, an input EditText in a
 * TextInputLayout, a RadioGroup with rb_yes and rb_no buttons, and a remarks EditText and comments
 * TextView inside a mistakes container, all under a LinearLayout root. Creation goes through
 * inflate, which may attach the root to a parent, and then bind. bind fills every field or throws
 * a NullPointerException carrying the missing view's resource name.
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
public final class ViewItemInputRadioButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Assigned the root view itself in bind rather than found by ID, so it and getRoot() are one
   * object and it can never be missing.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Looked up by R.id.rb_no, and bind checks it before rb_yes, so if both are absent the error
   * names rb_no.
   */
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

  private ViewItemInputRadioButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputText, @NonNull EditText etRemarks,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbYes, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputText = etInputText;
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
  public static ViewItemInputRadioButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInputRadioButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_input_radio_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInputRadioButtonsBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rule is met because the code after the block is reached only
    // through a break, and each break is preceded by an assignment to id.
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

      // The cast runs between the llMistakesContainer and radio_group lookups. A root that is not
      // a LinearLayout throws ClassCastException here, not the NullPointerException used for
      // missing children.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radio_group);
      if (radioGroup == null) {
        id = R.id.radio_group;
        break missingId;
      }

      AppCompatRadioButton rbNo = ViewBindings.findChildViewById(rootView, R.id.rb_no);
      if (rbNo == null) {
        id = R.id.rb_no;
        break missingId;
      }

      AppCompatRadioButton rbYes = ViewBindings.findChildViewById(rootView, R.id.rb_yes);
      if (rbYes == null) {
        id = R.id.rb_yes;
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

      // Eleven references are passed, with rootView and llViewContainer holding the same view. The
      // argument order must match the constructor's parameters, since several share a type and a
      // swap would still compile.
      return new ViewItemInputRadioButtonsBinding((LinearLayout) rootView, etInputText, etRemarks,
          llMistakesContainer, llViewContainer, radioGroup, rbNo, rbYes, tilContainer,
          tvMistakesComments, tvTitle);
    }
    // Example: if radio_group is found but rb_no is not, id is R.id.rb_no and rb_yes and the later
    // views are never looked up. The message is the fixed prefix plus a name of the form
    // package:id/rb_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
