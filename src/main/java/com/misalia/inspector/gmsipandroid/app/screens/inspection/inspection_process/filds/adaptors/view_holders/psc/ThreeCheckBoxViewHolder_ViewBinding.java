/*
 * Finds the three checkboxes and the remarks field by id in the item view and assigns them to the
 * holder's fields, after the base binding has done its own lookups. unbind clears these fields
 * again.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.psc;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.BaseInspectionViewHolder_ViewBinding;

public class ThreeCheckBoxViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private ThreeCheckBoxViewHolder target;

  public ThreeCheckBoxViewHolder_ViewBinding(ThreeCheckBoxViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at construction if the id is missing or the view has another type,
    // instead of leaving the field null.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'cb3'", CheckBox.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
  }

  @Override
  public void unbind() {
    ThreeCheckBoxViewHolder target = this.target;
    // A second unbind call throws, because target is nulled on the first call. This holder's
    // fields are cleared before the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.etRemarks = null;

    super.unbind();
  }
}
