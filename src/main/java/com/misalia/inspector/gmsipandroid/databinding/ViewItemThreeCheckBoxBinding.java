/*
 * Binds the views of the view_item_three_check_box layout to typed fields, so callers reach each
 * button, check box, text field, spinner and label without doing their own id lookups. A caller
 * gets an instance from inflate, which inflates the layout and hands its root to bind, or calls
 * bind directly on a root that is already inflated. bind looks up each required child id in turn
 * and builds the object only when every one is found. The first id that is not found ends the
 * lookup and raises an exception naming that resource. Every field is final and set once in the
 * private constructor, so an instance holds the views of exactly one root.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This class allows access to all the views present in `view_item_three_check_box.xml` layout.
 */
public final class ViewItemThreeCheckBoxBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnInitialDeployment;

  @NonNull
  public final Button btnLastDateOfService;

  /**
   * Each check box is found by its own id, so where it sits in the layout does not matter to bind
   * as long as it lies somewhere below the root.
   */
  @NonNull
  public final AppCompatCheckBox checkbox1;

  @NonNull
  public final AppCompatCheckBox checkbox2;

  @NonNull
  public final AppCompatCheckBox checkbox3;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so this field and
   * getRoot return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final AppCompatSpinner spType;

  /**
   * Each TextInputLayout field is looked up on its own id, independently of the others, so how
   * they nest in the layout does not affect bind as long as each lies below the root.
   */
  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextInputLayout tilDateContainer;

  @NonNull
  public final TextInputLayout tilInitialDeploymentContainer;

  @NonNull
  public final TextInputLayout tilInputContainer;

  @NonNull
  public final TextInputLayout tilLastDateOfServiceContainer;

  @NonNull
  public final TextInputLayout tilQuantityContainer;

  @NonNull
  public final TextInputLayout tilServiceDatesContainer;

  @NonNull
  public final TextInputLayout tilTypeContainer;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvInitialDeploymentTitle;

  @NonNull
  public final TextView tvLastDateOfServiceTitle;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before passing it here.
   */
  private ViewItemThreeCheckBoxBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnInitialDeployment, @NonNull Button btnLastDateOfService,
      @NonNull AppCompatCheckBox checkbox1, @NonNull AppCompatCheckBox checkbox2,
      @NonNull AppCompatCheckBox checkbox3, @NonNull EditText etInput,
      @NonNull EditText etQuantity, @NonNull EditText etRemarks,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull AppCompatSpinner spType, @NonNull TextInputLayout tilContainer,
      @NonNull TextInputLayout tilDateContainer,
      @NonNull TextInputLayout tilInitialDeploymentContainer,
      @NonNull TextInputLayout tilInputContainer,
      @NonNull TextInputLayout tilLastDateOfServiceContainer,
      @NonNull TextInputLayout tilQuantityContainer,
      @NonNull TextInputLayout tilServiceDatesContainer,
      @NonNull TextInputLayout tilTypeContainer, @NonNull TextView tvDateTitle,
      @NonNull TextView tvInitialDeploymentTitle, @NonNull TextView tvLastDateOfServiceTitle,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnInitialDeployment = btnInitialDeployment;
    this.btnLastDateOfService = btnLastDateOfService;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.etInput = etInput;
    this.etQuantity = etQuantity;
    this.etRemarks = etRemarks;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.spType = spType;
    this.tilContainer = tilContainer;
    this.tilDateContainer = tilDateContainer;
    this.tilInitialDeploymentContainer = tilInitialDeploymentContainer;
    this.tilInputContainer = tilInputContainer;
    this.tilLastDateOfServiceContainer = tilLastDateOfServiceContainer;
    this.tilQuantityContainer = tilQuantityContainer;
    this.tilServiceDatesContainer = tilServiceDatesContainer;
    this.tilTypeContainer = tilTypeContainer;
    this.tvDateTitle = tvDateTitle;
    this.tvInitialDeploymentTitle = tvInitialDeploymentTitle;
    this.tvLastDateOfServiceTitle = tvLastDateOfServiceTitle;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemThreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemThreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply to the root, but always with attach set to false.
    // Attaching is done by the explicit addView below, so that bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_item_three_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemThreeCheckBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported;
    // for example, btnDate is reported before checkbox1. The block ends in a return, so reaching
    // the code after it means a lookup failed.
    missingId: {
      id = R.id.btnDate;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // of the wrong class fails at this assignment with a ClassCastException instead of breaking
      // out.
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnInitialDeployment;
      Button btnInitialDeployment = ViewBindings.findChildViewById(rootView, id);
      if (btnInitialDeployment == null) {
        break missingId;
      }

      id = R.id.btnLastDateOfService;
      Button btnLastDateOfService = ViewBindings.findChildViewById(rootView, id);
      if (btnLastDateOfService == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      AppCompatCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      AppCompatCheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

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

      // The root doubles as llViewContainer, so no lookup or null check is needed, and id is left
      // at the previous lookup. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.spType;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tilDateContainer;
      TextInputLayout tilDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilDateContainer == null) {
        break missingId;
      }

      id = R.id.tilInitialDeploymentContainer;
      TextInputLayout tilInitialDeploymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilInitialDeploymentContainer == null) {
        break missingId;
      }

      id = R.id.tilInputContainer;
      TextInputLayout tilInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilInputContainer == null) {
        break missingId;
      }

      id = R.id.tilLastDateOfServiceContainer;
      TextInputLayout tilLastDateOfServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilLastDateOfServiceContainer == null) {
        break missingId;
      }

      id = R.id.tilQuantityContainer;
      TextInputLayout tilQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantityContainer == null) {
        break missingId;
      }

      id = R.id.tilServiceDatesContainer;
      TextInputLayout tilServiceDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilServiceDatesContainer == null) {
        break missingId;
      }

      id = R.id.tilTypeContainer;
      TextInputLayout tilTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilTypeContainer == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvInitialDeploymentTitle;
      TextView tvInitialDeploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialDeploymentTitle == null) {
        break missingId;
      }

      id = R.id.tvLastDateOfServiceTitle;
      TextView tvLastDateOfServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDateOfServiceTitle == null) {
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

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again because bind takes a
      // plain View.
      return new ViewItemThreeCheckBoxBinding((LinearLayout) rootView, btnDate,
          btnInitialDeployment, btnLastDateOfService, checkbox1, checkbox2, checkbox3, etInput,
          etQuantity, etRemarks, llMistakesContainer, llViewContainer, spType, tilContainer,
          tilDateContainer, tilInitialDeploymentContainer, tilInputContainer,
          tilLastDateOfServiceContainer, tilQuantityContainer, tilServiceDatesContainer,
          tilTypeContainer, tvDateTitle, tvInitialDeploymentTitle, tvLastDateOfServiceTitle,
          tvMistakesComments, tvTitle, tvTypeTitle);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into its
    // package:type/entry name; for example, if etQuantity was absent, its entry name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required view fails here rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
