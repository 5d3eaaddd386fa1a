/*
 * Wires a certificate row's views into CertificateViewHolder, and unbind reverses all of it. The
 * constructor looks up each view by id and stores it on the holder. It also hooks the issuance,
 * expiration and last-endorsement buttons to their click methods. The base binding runs first in
 * the constructor and last in unbind, so the shared fields are bound before these and released
 * after them. A binding may be unbound only once; a second call throws.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the certificate row's views and sends the three date buttons' clicks to their pickers.
 */
public class CertificateViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  /**
   * Kept only so that unbind can reach the holder; null marks a binding that is already cleared.
   */
  private CertificateViewHolder target;

  /**
   * The raw button views are held apart from the holder's fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View btnIssuanceView;

  private View btnExpirationView;

  private View btnLastEndorsementView;

  public CertificateViewHolder_ViewBinding(final CertificateViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the layout lacks the
    // id, so a layout mismatch fails as soon as the row is bound.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnExpiration, "field 'btnExpiration' and method 'onClickExpiration'");
    target.btnExpiration = Utils.castView(view, R.id.btnExpiration, "field 'btnExpiration'", Button.class);
    btnExpirationView = view;
    // DebouncingOnClickListener ignores clicks until the main thread has run its posted re-enable,
    // so taps landing before then open no second picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpiration();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIssuance, "field 'btnIssuance' and method 'onClickIssuance'");
    target.btnIssuance = Utils.castView(view, R.id.btnIssuance, "field 'btnIssuance'", Button.class);
    btnIssuanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIssuance();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLastEndorsement, "field 'btnLastEndorsement' and method 'onClickLastEndorsement'");
    target.btnLastEndorsement = Utils.castView(view, R.id.btnLastEndorsement, "field 'btnLastEndorsement'", Button.class);
    btnLastEndorsementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastEndorsement();
      }
    });
    target.spValue = Utils.findRequiredViewAsType(source, R.id.spValue, "field 'spValue'", Spinner.class);
    target.tilExpirationContainer = Utils.findRequiredViewAsType(source, R.id.tilExpirationContainer, "field 'tilExpirationContainer'", TextInputLayout.class);
    target.tilIssuanceContainer = Utils.findRequiredViewAsType(source, R.id.tilIssuanceContainer, "field 'tilIssuanceContainer'", TextInputLayout.class);
    target.tilLastEndorsementContainer = Utils.findRequiredViewAsType(source, R.id.tilLastEndorsementContainer, "field 'tilLastEndorsementContainer'", TextInputLayout.class);
    target.tilContainerInput = Utils.findRequiredViewAsType(source, R.id.tilContainerInput, "field 'tilContainerInput'", TextInputLayout.class);
    target.cbIsNotApplicable = Utils.findRequiredViewAsType(source, R.id.cbIsNotApplicable, "field 'cbIsNotApplicable'", CheckBox.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", View.class);
    target.tvRemarksText = Utils.findRequiredViewAsType(source, R.id.tvRemarksText, "field 'tvRemarksText'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateViewHolder target = this.target;
    // Throws on a second unbind, since the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.etRemarks = null;
    target.btnExpiration = null;
    target.btnIssuance = null;
    target.btnLastEndorsement = null;
    target.spValue = null;
    target.tilExpirationContainer = null;
    target.tilIssuanceContainer = null;
    target.tilLastEndorsementContainer = null;
    target.tilContainerInput = null;
    target.cbIsNotApplicable = null;
    target.tvRemarks = null;
    target.tvRemarksText = null;

    // Each listener is removed before its view reference is dropped, so a detached button no
    // longer keeps the holder reachable.
    btnIssuanceView.setOnClickListener(null);
    btnIssuanceView = null;
    btnExpirationView.setOnClickListener(null);
    btnExpirationView = null;
    btnLastEndorsementView.setOnClickListener(null);
    btnLastEndorsementView = null;

    // The base binding's fields are released last, mirroring the constructor, where super ran
    // first.
    super.unbind();
  }
}
