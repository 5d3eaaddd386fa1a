/*
 * Binds an item layout with a three-button radio group, a remarks field in a `TextInputLayout`,
 * and a mistakes container with comments text, all rooted at a `LinearLayout`. `inflate` builds
 * the tree and hands it to `bind`. `bind` resolves nine child ids in a fixed order and either
 * returns the binding or throws a `NullPointerException` naming the first id it failed to find.
 * `getRoot` and `llViewContainer` give back the same root object. Each radio button is found by
 * searching under the root, so the lookup does not depend on where it sits relative to
 * `radioGroup`.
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

public final class ViewItemTempMainabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  @NonNull
  public final LinearLayout llViewContainer;

  /**
   * Looked up under the id `radio_group`. The buttons below come from the ids `rb_error_found`,
   * `rb_n_a` and `rb_no`.
   */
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
   * Private, so a binding exists only after `bind` has found every view.
   */
  private ViewItemTempMainabilityBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemarks,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbErrorFound,
      @NonNull AppCompatRadioButton rbNA, @NonNull AppCompatRadioButton rbNo,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvMistakesComments,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ViewItemTempMainabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempMainabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is a separate step that needs
    // a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.view_item_temp_mainability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempMainabilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every failed lookup breaks out past the return, and `id` still holds the failing id. For
    // example, if `rb_n_a` is absent, the lookup of `rb_no` is never tried and the message names
    // `rb_n_a`.
    missingId: {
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

      // The root itself is the container, so if it is not a `LinearLayout` the result is a
      // `ClassCastException`, not the missing-view error.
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

      // Reached only after all nine lookups returned views, which is what makes the `@NonNull`
      // fields hold.
      return new ViewItemTempMainabilityBinding((LinearLayout) rootView, etRemarks,
          llMistakesContainer, llViewContainer, radioGroup, rbErrorFound, rbNA, rbNo, tilContainer,
          tvMistakesComments, tvTitle);
    }
    // Resolving through the root's resources gives the symbolic resource name for the message
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
