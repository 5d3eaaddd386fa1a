/*
 * Connects a DropDownViewHolder to its layout: it finds spValue in the source view and stores it
 * on the holder as a Spinner, and unbind clears it before the base binding. A second unbind throws
 * IllegalStateException.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DropDownViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private DropDownViewHolder target;

  public DropDownViewHolder_ViewBinding(DropDownViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if spValue is missing or is not a Spinner.
    target.spValue = Utils.findRequiredViewAsType(source, R.id.spValue, "field 'spValue'", Spinner.class);
  }

  @Override
  public void unbind() {
    DropDownViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spValue = null;

    super.unbind();
  }
}
