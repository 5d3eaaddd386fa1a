/*
 * Wires a ViewTempInspCertificate to its inflated layout: the constructor looks up each widget by
 * id, casts it to the field's type and stores it into the target's package-visible fields, then
 * hooks the three date buttons to the target's click methods. unbind reverses this by nulling
 * those fields and detaching the click listeners, and may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspCertificate_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private ViewTempInspCertificate target;

  /**
   * The uncast button views are kept only so unbind can remove their click listeners.
   */
  private View issuanceView;

  private View expirationView;

  private View lastEndorsementView;

  public ViewTempInspCertificate_ViewBinding(final ViewTempInspCertificate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from source or the view has
    // another type, so the layout must contain all ten ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.spValue = Utils.findRequiredViewAsType(source, R.id.spValue, "field 'spValue'", Spinner.class);
    // The uncast View is kept for the listener while the cast Button goes into the target field.
    view = Utils.findRequiredView(source, R.id.btnIssuance, "field 'btnIssuance' and method 'onClickIssuance'");
    target.btnIssuance = Utils.castView(view, R.id.btnIssuance, "field 'btnIssuance'", Button.class);
    issuanceView = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely, so a quick double
    // tap opens one date picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIssuance();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExpiration, "field 'btnExpiration' and method 'onClickExpiration'");
    target.btnExpiration = Utils.castView(view, R.id.btnExpiration, "field 'btnExpiration'", Button.class);
    expirationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpiration();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLastEndorsement, "field 'btnLastEndorsement' and method 'onClickLastEndorsement'");
    target.btnLastEndorsement = Utils.castView(view, R.id.btnLastEndorsement, "field 'btnLastEndorsement'", Button.class);
    lastEndorsementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastEndorsement();
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.cbIsNotApplicable = Utils.findRequiredViewAsType(source, R.id.cbIsNotApplicable, "field 'cbIsNotApplicable'", CheckBox.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspCertificate target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target drop its references to the widgets.
    target.tvTitle = null;
    target.tilContainer = null;
    target.spValue = null;
    target.btnIssuance = null;
    target.btnExpiration = null;
    target.btnLastEndorsement = null;
    target.etNote = null;
    target.cbIsNotApplicable = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;

    // Clearing the listeners stops the buttons from keeping the target reachable through the
    // anonymous listener classes.
    issuanceView.setOnClickListener(null);
    issuanceView = null;
    expirationView.setOnClickListener(null);
    expirationView = null;
    lastEndorsementView.setOnClickListener(null);
    lastEndorsementView = null;
  }
}
