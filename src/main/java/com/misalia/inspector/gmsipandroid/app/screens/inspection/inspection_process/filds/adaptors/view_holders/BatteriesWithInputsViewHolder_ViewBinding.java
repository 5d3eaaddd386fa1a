/*
 * Looks up the six input views of a battery holder in the given root view and assigns them to its
 * fields, after the base binding has set up the shared ones. A lookup throws, naming the field,
 * when the view is missing or has another type. unbind nulls those fields, throws on a second
 * call, and then lets the base clear its own fields.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class BatteriesWithInputsViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private BatteriesWithInputsViewHolder target;

  public BatteriesWithInputsViewHolder_ViewBinding(BatteriesWithInputsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.etLocationValue = Utils.findRequiredViewAsType(source, R.id.etLocationValue, "field 'etLocationValue'", EditText.class);
    target.etNumberValue = Utils.findRequiredViewAsType(source, R.id.etNumberValue, "field 'etNumberValue'", EditText.class);
    target.etVoltageValue = Utils.findRequiredViewAsType(source, R.id.etVoltageValue, "field 'etVoltageValue'", EditText.class);
    target.tilLocationContainer = Utils.findRequiredViewAsType(source, R.id.tilLocationContainer, "field 'tilLocationContainer'", TextInputLayout.class);
    target.tilNumberContainer = Utils.findRequiredViewAsType(source, R.id.tilNumberContainer, "field 'tilNumberContainer'", TextInputLayout.class);
    target.tilVoltageContainer = Utils.findRequiredViewAsType(source, R.id.tilVoltageContainer, "field 'tilVoltageContainer'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    BatteriesWithInputsViewHolder target = this.target;
    // The member is copied to a local and then nulled, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLocationValue = null;
    target.etNumberValue = null;
    target.etVoltageValue = null;
    target.tilLocationContainer = null;
    target.tilNumberContainer = null;
    target.tilVoltageContainer = null;

    // The base fields are cleared last, after this class's own, which reverses the constructor's
    // order.
    super.unbind();
  }
}
