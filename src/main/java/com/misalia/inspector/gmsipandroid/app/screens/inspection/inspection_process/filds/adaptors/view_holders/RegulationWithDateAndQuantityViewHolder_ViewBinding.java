/*
 * Binds the quantity container and quantity box on top of the dated regulation views bound by the
 * parent binding. On unbind it clears them before the parent clears its own. Both lookups throw if
 * the layout lacks the id, and a second unbind throws because target is already null.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegulationWithDateAndQuantityViewHolder_ViewBinding extends RegulationWithDateViewHolder_ViewBinding {
  private RegulationWithDateAndQuantityViewHolder target;

  public RegulationWithDateAndQuantityViewHolder_ViewBinding(RegulationWithDateAndQuantityViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tilQuantityContainer = Utils.findRequiredViewAsType(source, R.id.tilQuantityContainer, "field 'tilQuantityContainer'", TextInputLayout.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.etQuantity, "field 'etQuantity'", EditText.class);
  }

  @Override
  public void unbind() {
    RegulationWithDateAndQuantityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilQuantityContainer = null;
    target.etQuantity = null;

    super.unbind();
  }
}
