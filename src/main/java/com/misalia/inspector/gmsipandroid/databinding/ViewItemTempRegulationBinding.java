/*
 * Binds the inflated view_item_temp_regulation layout to typed fields, so callers reach each
 * button, text field, radio button, spinner and container without repeating id lookups. Both
 * inflate overloads end in bind, which looks up every required child in a fixed order and then
 * passes all of them to the private constructor in one call. The result is all or nothing: one
 * missing child stops construction with a NullPointerException naming its id, so a returned
 * binding has every field set. The root LinearLayout is shared by rootView, getRoot() and
 * llViewContainer.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per required view of the layout. The constructor is private, so
 * instances come only from bind, and each field keeps pointing at the same view for the life of
 * the binding.
 */
public final class ViewItemTempRegulationBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails with
   * ClassCastException instead of the missing-view message, once the first seven lookups have
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnInitialDeployment;

  @NonNull
  public final Button btnLastDateOfService;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  /**
   * This field and the four radio buttons below use the layout ids radio_group, rb_info, rb_n_a,
   * rb_no and rb_yes, not their field names, so renaming those ids in the layout makes bind fail.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbInfo;

  @NonNull
  public final AppCompatRadioButton rbNA;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final AppCompatSpinner spType;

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
   * Stores each argument unchanged. The argument order must match the call at the end of bind,
   * because several parameters share a type (eight TextInputLayouts, six TextViews, four radio
   * buttons) and a swapped pair would still compile.
   */
  private ViewItemTempRegulationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnInitialDeployment, @NonNull Button btnLastDateOfService,
      @NonNull EditText etInput, @NonNull EditText etQuantity, @NonNull EditText etRemarks,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbInfo,
      @NonNull AppCompatRadioButton rbNA, @NonNull AppCompatRadioButton rbNo,
      @NonNull AppCompatRadioButton rbYes, @NonNull AppCompatSpinner spType,
      @NonNull TextInputLayout tilContainer, @NonNull TextInputLayout tilDateContainer,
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
    this.etInput = etInput;
    this.etQuantity = etQuantity;
    this.etRemarks = etRemarks;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.radioGroup = radioGroup;
    this.rbInfo = rbInfo;
    this.rbNA = rbNA;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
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
   * Returns the view that was passed to bind, typed as LinearLayout because bind cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewItemTempRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ViewItemTempRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. A non-null parent still supplies layout params, and
    // attaching by hand keeps the returned view the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.view_item_temp_regulation, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists and builds the binding. It also works on a view
   * inflated elsewhere, as long as that view is a LinearLayout containing all of these ids.
   */
  @NonNull
  public static ViewItemTempRegulationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next one, and only the return at the end leaves
    // the block normally. Reaching the code after the block therefore means one lookup returned
    // null.
    missingId: {
      // Setting id before the lookup is what lets the code after the block report the view that
      // failed. Example: if btnDate and btnInitialDeployment exist but btnLastDateOfService does
      // not, id is R.id.btnLastDateOfService when the block is left, and later lookups never run.
      id = R.id.btnDate;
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

      // No id is assigned for this step, so id still holds R.id.llMistakesContainer here. A failed
      // cast throws ClassCastException directly and never reaches the message below.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      // Keeping the check order matters: when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_info;
      AppCompatRadioButton rbInfo = ViewBindings.findChildViewById(rootView, id);
      if (rbInfo == null) {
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

      id = R.id.rb_yes;
      AppCompatRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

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

      // Reached only when all 27 lookups returned a view. The arguments follow the constructor's
      // parameter order one for one.
      return new ViewItemTempRegulationBinding((LinearLayout) rootView, btnDate,
          btnInitialDeployment, btnLastDateOfService, etInput, etQuantity, etRemarks,
          llMistakesContainer, llViewContainer, radioGroup, rbInfo, rbNA, rbNo, rbYes, spType,
          tilContainer, tilDateContainer, tilInitialDeploymentContainer, tilInputContainer,
          tilLastDateOfServiceContainer, tilQuantityContainer, tilServiceDatesContainer,
          tilTypeContainer, tvDateTitle, tvInitialDeploymentTitle, tvLastDateOfServiceTitle,
          tvMistakesComments, tvTitle, tvTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown even though nothing was dereferenced. A caller gets
    // either a complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
