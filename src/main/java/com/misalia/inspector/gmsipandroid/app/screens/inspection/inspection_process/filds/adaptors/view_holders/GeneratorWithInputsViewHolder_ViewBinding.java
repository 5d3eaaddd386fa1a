/*
 * Binds GeneratorWithInputsViewHolder's two edit texts and their two input layouts from the source
 * view, on top of the base bindings. unbind sets all four back to null.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class GeneratorWithInputsViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private GeneratorWithInputsViewHolder target;

  public GeneratorWithInputsViewHolder_ViewBinding(GeneratorWithInputsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing from the
    // layout or the view is not of the expected type.
    target.etKWValue = Utils.findRequiredViewAsType(source, R.id.etKWValue, "field 'etKWValue'", EditText.class);
      target.etTypeValue = Utils.findRequiredViewAsType(source, R.id.etTypeValue, "field 'etTypeValue'", EditText.class);
      target.tilKWContainer = Utils.findRequiredViewAsType(source, R.id.tilKWContainer, "field 'tilKWContainer'", TextInputLayout.class);
      target.tilTypeContainer = Utils.findRequiredViewAsType(source, R.id.tilTypeContainer, "field 'tilTypeContainer'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    GeneratorWithInputsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind hits the check above and throws.
    this.target = null;

    target.etKWValue = null;
      target.etTypeValue = null;
      target.tilKWContainer = null;
      target.tilTypeContainer = null;

    super.unbind();
  }
}
