/*
 * Wires the quantity holder's two views after the base binding has wired the regulation views.
 * unbind clears them in reverse order: this class's fields first, then the base binding's.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegulationWithQuantityViewHolder_ViewBinding extends RegulationViewHolder_ViewBinding {
  private RegulationWithQuantityViewHolder target;

  @UiThread
  public RegulationWithQuantityViewHolder_ViewBinding(RegulationWithQuantityViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks either id or holds a different view type there, so any layout
    // used with this holder must contain both views.
    target.tilQuantityContainer = Utils.findRequiredViewAsType(source, R.id.tilQuantityContainer, "field 'tilQuantityContainer'", TextInputLayout.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.etQuantity, "field 'etQuantity'", EditText.class);
  }

  @Override
  public void unbind() {
    RegulationWithQuantityViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilQuantityContainer = null;
    target.etQuantity = null;

    super.unbind();
  }
}
