/*
 * Binds the inflated view_item_temp_survey layout to typed fields for its date buttons,
 * not-applicable checkbox, text fields, spinners and containers. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found. A missing child stops construction with a
 * NullPointerException naming the first absent id, so a returned binding has every field set. The
 * root LinearLayout is both rootView and llViewContainer.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private. The fields are final and keep
 * pointing at the same views for the life of the binding.
 */
public final class ViewItemTempSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDataOfSurvey;

  @NonNull
  public final Button btnExpiration;

  @NonNull
  public final Button btnIssuance;

  @NonNull
  public final CheckBox cbIsNotApplicable;

  @NonNull
  public final EditText etIssuingOtherValue;

  @NonNull
  public final EditText etPortValue;

  @NonNull
  public final EditText etSurveyingOtherValue;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Filled with the root view itself rather than a looked-up child, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final AppCompatSpinner spNameValue;

  @NonNull
  public final AppCompatSpinner spTitle;

  @NonNull
  public final AppCompatSpinner spValue;

  @NonNull
  public final TextInputLayout tilDataContainer;

  @NonNull
  public final TextInputLayout tilExpirationContainer;

  @NonNull
  public final TextInputLayout tilIssuanceContainer;

  @NonNull
  public final TextInputLayout tilPortContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument unchanged. Arguments must arrive in this exact order, because three
   * spinners, four TextInputLayouts, three EditTexts and three Buttons share types, and a swap
   * would still compile.
   */
  private ViewItemTempSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDataOfSurvey, @NonNull Button btnExpiration, @NonNull Button btnIssuance,
      @NonNull CheckBox cbIsNotApplicable, @NonNull EditText etIssuingOtherValue,
      @NonNull EditText etPortValue, @NonNull EditText etSurveyingOtherValue,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull AppCompatSpinner spNameValue, @NonNull AppCompatSpinner spTitle,
      @NonNull AppCompatSpinner spValue, @NonNull TextInputLayout tilDataContainer,
      @NonNull TextInputLayout tilExpirationContainer,
      @NonNull TextInputLayout tilIssuanceContainer, @NonNull TextInputLayout tilPortContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDataOfSurvey = btnDataOfSurvey;
    this.btnExpiration = btnExpiration;
    this.btnIssuance = btnIssuance;
    this.cbIsNotApplicable = cbIsNotApplicable;
    this.etIssuingOtherValue = etIssuingOtherValue;
    this.etPortValue = etPortValue;
    this.etSurveyingOtherValue = etSurveyingOtherValue;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.spNameValue = spNameValue;
    this.spTitle = spTitle;
    this.spValue = spValue;
    this.tilDataContainer = tilDataContainer;
    this.tilExpirationContainer = tilExpirationContainer;
    this.tilIssuanceContainer = tilIssuanceContainer;
    this.tilPortContainer = tilPortContainer;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the attach step calls
   * parent.addView on it.
   */
  @NonNull
  public static ViewItemTempSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, and that
    // is the view bind has to receive; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_item_temp_survey, parent, false);
    // Attaching runs before bind, so a missing view raises the exception after the root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists and builds the binding. It also accepts a view
   * inflated elsewhere if that view is a LinearLayout containing all 17 looked-up ids.
   */
  @NonNull
  public static ViewItemTempSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // names that view. Example: if the three buttons exist but cbIsNotApplicable does not, the
      // message names cbIsNotApplicable and no later lookup runs.
      id = R.id.btnDataOfSurvey;
      Button btnDataOfSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnDataOfSurvey == null) {
        break missingId;
      }

      id = R.id.btnExpiration;
      Button btnExpiration = ViewBindings.findChildViewById(rootView, id);
      if (btnExpiration == null) {
        break missingId;
      }

      id = R.id.btnIssuance;
      Button btnIssuance = ViewBindings.findChildViewById(rootView, id);
      if (btnIssuance == null) {
        break missingId;
      }

      id = R.id.cbIsNotApplicable;
      CheckBox cbIsNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsNotApplicable == null) {
        break missingId;
      }

      id = R.id.etIssuingOtherValue;
      EditText etIssuingOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (etIssuingOtherValue == null) {
        break missingId;
      }

      id = R.id.etPortValue;
      EditText etPortValue = ViewBindings.findChildViewById(rootView, id);
      if (etPortValue == null) {
        break missingId;
      }

      id = R.id.etSurveyingOtherValue;
      EditText etSurveyingOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyingOtherValue == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // Not a lookup, so id keeps R.id.llMistakesContainer here. A root that is not a LinearLayout
      // fails with ClassCastException at this point, after the first eight lookups have passed.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.spNameValue;
      AppCompatSpinner spNameValue = ViewBindings.findChildViewById(rootView, id);
      if (spNameValue == null) {
        break missingId;
      }

      id = R.id.spTitle;
      AppCompatSpinner spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      id = R.id.spValue;
      AppCompatSpinner spValue = ViewBindings.findChildViewById(rootView, id);
      if (spValue == null) {
        break missingId;
      }

      id = R.id.tilDataContainer;
      TextInputLayout tilDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilDataContainer == null) {
        break missingId;
      }

      id = R.id.tilExpirationContainer;
      TextInputLayout tilExpirationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilExpirationContainer == null) {
        break missingId;
      }

      id = R.id.tilIssuanceContainer;
      TextInputLayout tilIssuanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilIssuanceContainer == null) {
        break missingId;
      }

      id = R.id.tilPortContainer;
      TextInputLayout tilPortContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilPortContainer == null) {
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

      // Reached only when all 17 lookups returned a view; the arguments match the constructor's
      // parameter order.
      return new ViewItemTempSurveyBinding((LinearLayout) rootView, btnDataOfSurvey, btnExpiration,
          btnIssuance, cbIsNotApplicable, etIssuingOtherValue, etPortValue, etSurveyingOtherValue,
          llMistakesContainer, llViewContainer, spNameValue, spTitle, spValue, tilDataContainer,
          tilExpirationContainer, tilIssuanceContainer, tilPortContainer, tvMistakesComments,
          tvTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message,
    // and throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
