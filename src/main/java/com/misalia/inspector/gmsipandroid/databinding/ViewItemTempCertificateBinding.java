/*
 * Binds the view_item_temp_certificate layout, a LinearLayout root with three buttons, a CheckBox,
 * two EditTexts, two spinners, five TextInputLayouts and several containers and labels. inflate
 * creates the tree and forwards it to bind, which searches for eighteen children by id in a fixed
 * order. The first child not found stops the search and is reported by resource name in a
 * NullPointerException. If all are found, the root is cast and stored twice, as rootView and
 * llViewContainer.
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

public final class ViewItemTempCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExpiration;

  @NonNull
  public final Button btnIssuance;

  @NonNull
  public final Button btnLastEndorsement;

  @NonNull
  public final CheckBox cbIsNotApplicable;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final AppCompatSpinner spTitle;

  @NonNull
  public final AppCompatSpinner spValue;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextInputLayout tilContainerInput;

  @NonNull
  public final TextInputLayout tilExpirationContainer;

  @NonNull
  public final TextInputLayout tilIssuanceContainer;

  @NonNull
  public final TextInputLayout tilLastEndorsementContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final LinearLayout tvRemarks;

  @NonNull
  public final TextView tvRemarksText;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTempCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExpiration, @NonNull Button btnIssuance,
      @NonNull Button btnLastEndorsement, @NonNull CheckBox cbIsNotApplicable,
      @NonNull EditText etInput, @NonNull EditText etRemarks,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull AppCompatSpinner spTitle, @NonNull AppCompatSpinner spValue,
      @NonNull TextInputLayout tilContainer, @NonNull TextInputLayout tilContainerInput,
      @NonNull TextInputLayout tilExpirationContainer,
      @NonNull TextInputLayout tilIssuanceContainer,
      @NonNull TextInputLayout tilLastEndorsementContainer,
      @NonNull TextView tvMistakesComments, @NonNull LinearLayout tvRemarks,
      @NonNull TextView tvRemarksText, @NonNull TextView tvTitle) {
    // The constructor only stores references; all checking happens in bind before it is called.
    this.rootView = rootView;
    this.btnExpiration = btnExpiration;
    this.btnIssuance = btnIssuance;
    this.btnLastEndorsement = btnLastEndorsement;
    this.cbIsNotApplicable = cbIsNotApplicable;
    this.etInput = etInput;
    this.etRemarks = etRemarks;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.spTitle = spTitle;
    this.spValue = spValue;
    this.tilContainer = tilContainer;
    this.tilContainerInput = tilContainerInput;
    this.tilExpirationContainer = tilExpirationContainer;
    this.tilIssuanceContainer = tilIssuanceContainer;
    this.tilLastEndorsementContainer = tilLastEndorsementContainer;
    this.tvMistakesComments = tvMistakesComments;
    this.tvRemarks = tvRemarks;
    this.tvRemarksText = tvRemarksText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that llViewContainer holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attaching, so layout attributes on the
    // layout's root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters only; addView below attaches when asked, and a
    // null parent at that point throws.
    View root = inflater.inflate(R.layout.view_item_temp_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. A tree with both btnIssuance and
    // tvTitle absent reports only btnIssuance, and views after it are never searched, so restoring
    // that one view may then surface the next missing id.
    missingId: {
      // btnExpiration is checked first, so a tree lacking every child reports R.id.btnExpiration.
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

      id = R.id.btnLastEndorsement;
      Button btnLastEndorsement = ViewBindings.findChildViewById(rootView, id);
      if (btnLastEndorsement == null) {
        break missingId;
      }

      id = R.id.cbIsNotApplicable;
      CheckBox cbIsNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsNotApplicable == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      // The root cannot be found by findChildViewById, which searches only beneath it, so it is
      // cast here. id is left unchanged and still names R.id.llMistakesContainer.
      LinearLayout llViewContainer = (LinearLayout) rootView;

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

      // tilContainer and tilContainerInput are distinct ids checked one after the other; renaming
      // either in the layout makes bind throw with that name in the message.
      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tilContainerInput;
      TextInputLayout tilContainerInput = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerInput == null) {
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

      id = R.id.tilLastEndorsementContainer;
      TextInputLayout tilLastEndorsementContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilLastEndorsementContainer == null) {
        break missingId;
      }

      id = R.id.tvMistakesComments;
      TextView tvMistakesComments = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakesComments == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      // The declared LinearLayout type makes the assignment cast the found view, so a view of
      // another type under this id throws ClassCastException rather than reaching the null check.
      LinearLayout tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRemarksText;
      TextView tvRemarksText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView; a non-LinearLayout root would already have thrown at
      // the earlier llViewContainer cast.
      return new ViewItemTempCertificateBinding((LinearLayout) rootView, btnExpiration, btnIssuance,
          btnLastEndorsement, cbIsNotApplicable, etInput, etRemarks, llMistakesContainer,
          llViewContainer, spTitle, spValue, tilContainer, tilContainerInput,
          tilExpirationContainer, tilIssuanceContainer, tilLastEndorsementContainer,
          tvMistakesComments, tvRemarks, tvRemarksText, tvTitle);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
