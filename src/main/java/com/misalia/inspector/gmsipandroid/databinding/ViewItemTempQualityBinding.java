/*
 * Gives typed access to the views of the view_item_temp_quality layout. Those views are a title, a
 * radio group, the buttons rbGood, rbRegular, rbBad and rbNA, a text input layout, and a mistakes
 * container with its comment text. Either inflate overload hands the new root to bind, which can
 * also be called on a root inflated elsewhere. bind looks up each required child in a fixed order
 * and throws, naming the first absent id, instead of returning an incomplete binding.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * All references are final and set once by the private constructor, so none can change after bind
 * returns.
 */
public final class ViewItemTempQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Filled with the root view itself rather than a child lookup, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbBad;

  @NonNull
  public final AppCompatRadioButton rbGood;

  @NonNull
  public final AppCompatRadioButton rbNA;

  @NonNull
  public final AppCompatRadioButton rbRegular;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks; bind only calls it once every lookup has succeeded.
   */
  private ViewItemTempQualityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbBad,
      @NonNull AppCompatRadioButton rbGood, @NonNull AppCompatRadioButton rbNA,
      @NonNull AppCompatRadioButton rbRegular, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.radioGroup = radioGroup;
    this.rbBad = rbBad;
    this.rbGood = rbGood;
    this.rbNA = rbNA;
    this.rbRegular = rbRegular;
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
  public static ViewItemTempQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view and makes it return the layout root;
    // the parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.view_item_temp_quality, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would call addView on null, so callers that
      // attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempQualityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A normal pass returns from inside this labeled block, so the code after it runs only after a
    // break.
    missingId: {
      // The id is set before each lookup; if llMistakesContainer is absent, the break leaves id
      // equal to R.id.llMistakesContainer for the message below.
      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // Casts the root without any id check; a root of another type throws a ClassCastException
      // before the remaining lookups run.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_bad;
      AppCompatRadioButton rbBad = ViewBindings.findChildViewById(rootView, id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.rb_good;
      AppCompatRadioButton rbGood = ViewBindings.findChildViewById(rootView, id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rb_n_a;
      AppCompatRadioButton rbNA = ViewBindings.findChildViewById(rootView, id);
      if (rbNA == null) {
        break missingId;
      }

      id = R.id.rb_regular;
      AppCompatRadioButton rbRegular = ViewBindings.findChildViewById(rootView, id);
      if (rbRegular == null) {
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

      // Reached only when every one of the nine lookups found its view.
      return new ViewItemTempQualityBinding((LinearLayout) rootView, llMistakesContainer,
          llViewContainer, radioGroup, rbBad, rbGood, rbNA, rbRegular, tilContainer,
          tvMistakesComments, tvTitle);
    }
    // Turns the failing id into its package:type/entry resource name, for example ending in
    // :id/rb_regular when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
