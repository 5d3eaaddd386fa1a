/*
 * Binds a form item with a three-choice radio group, two labelled text inputs each in its own
 * `TextInputLayout`, a further `TextInputLayout`, and a mistakes container with comments text, all
 * under a `LinearLayout` root. `inflate` creates the view tree and passes it to `bind`. `bind`
 * resolves fourteen child ids one after another and returns the binding only when all are present;
 * otherwise it throws a `NullPointerException` naming the first missing one. The root is exposed
 * both through `getRoot` and as `llViewContainer`, which are the same object. Callers work with
 * the views through the public final fields, and the class keeps no other state.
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

public final class ViewItemTempMotorTypeWithInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEngineNoValue;

  @NonNull
  public final EditText etPowerValue;

  @NonNull
  public final LinearLayout llMistakesContainer;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbInternal;

  @NonNull
  public final AppCompatRadioButton rbNA;

  @NonNull
  public final AppCompatRadioButton rbOffBoard;

  /**
   * Resolved separately from the engine-number and power containers, and all three are required.
   */
  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextInputLayout tilEngineNoContainer;

  @NonNull
  public final TextInputLayout tilPowerContainer;

  @NonNull
  public final TextView tvEngineNoTitle;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvPowerTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and its only caller is `bind`, after all fourteen lookups have succeeded.
   */
  private ViewItemTempMotorTypeWithInputsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEngineNoValue, @NonNull EditText etPowerValue,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbInternal,
      @NonNull AppCompatRadioButton rbNA, @NonNull AppCompatRadioButton rbOffBoard,
      @NonNull TextInputLayout tilContainer, @NonNull TextInputLayout tilEngineNoContainer,
      @NonNull TextInputLayout tilPowerContainer, @NonNull TextView tvEngineNoTitle,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvPowerTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEngineNoValue = etEngineNoValue;
    this.etPowerValue = etPowerValue;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.radioGroup = radioGroup;
    this.rbInternal = rbInternal;
    this.rbNA = rbNA;
    this.rbOffBoard = rbOffBoard;
    this.tilContainer = tilContainer;
    this.tilEngineNoContainer = tilEngineNoContainer;
    this.tilPowerContainer = tilPowerContainer;
    this.tvEngineNoTitle = tvEngineNoTitle;
    this.tvMistakesComments = tvMistakesComments;
    this.tvPowerTitle = tvPowerTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempMotorTypeWithInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempMotorTypeWithInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. When `attachToParent` is true,
    // `parent` must be non-null because `addView` is called on it, and `bind` then runs on the
    // attached root.
    View root = inflater.inflate(R.layout.view_item_temp_motor_type_with_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempMotorTypeWithInputsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order written, and each failure breaks out with `id` still set to that
    // view. For example, if `tilEngineNoContainer` is missing, `tilPowerContainer` and the later
    // ids are never tried and the message names `tilEngineNoContainer`.
    missingId: {
      id = R.id.etEngineNoValue;
      EditText etEngineNoValue = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNoValue == null) {
        break missingId;
      }

      id = R.id.etPowerValue;
      EditText etPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (etPowerValue == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // The container is the root cast to `LinearLayout`, not a child lookup, so it has no null
      // check and leaves `id` unchanged. A root of another type fails here with a
      // `ClassCastException`.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The three radio buttons are searched from the root like every other view. `bind` therefore
      // requires them to exist but does not check that they sit inside `radioGroup`.
      id = R.id.rb_internal;
      AppCompatRadioButton rbInternal = ViewBindings.findChildViewById(rootView, id);
      if (rbInternal == null) {
        break missingId;
      }

      id = R.id.rb_n_a;
      AppCompatRadioButton rbNA = ViewBindings.findChildViewById(rootView, id);
      if (rbNA == null) {
        break missingId;
      }

      id = R.id.rb_off_board;
      AppCompatRadioButton rbOffBoard = ViewBindings.findChildViewById(rootView, id);
      if (rbOffBoard == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      // The engine-number and power fields each need their own container id. A layout that drops
      // either one fails binding even if the `EditText` inside is present.
      id = R.id.tilEngineNoContainer;
      TextInputLayout tilEngineNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilEngineNoContainer == null) {
        break missingId;
      }

      id = R.id.tilPowerContainer;
      TextInputLayout tilPowerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilPowerContainer == null) {
        break missingId;
      }

      id = R.id.tvEngineNoTitle;
      TextView tvEngineNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineNoTitle == null) {
        break missingId;
      }

      id = R.id.tvMistakesComments;
      TextView tvMistakesComments = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakesComments == null) {
        break missingId;
      }

      id = R.id.tvPowerTitle;
      TextView tvPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what makes the `@NonNull`
      // fields hold.
      return new ViewItemTempMotorTypeWithInputsBinding((LinearLayout) rootView, etEngineNoValue,
          etPowerValue, llMistakesContainer, llViewContainer, radioGroup, rbInternal, rbNA,
          rbOffBoard, tilContainer, tilEngineNoContainer, tilPowerContainer, tvEngineNoTitle,
          tvMistakesComments, tvPowerTitle, tvTitle);
    }
    // `getResourceName` turns the stored integer id into its resource name for the message, which
    // is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
