/*
 * Binds InputRadioButtonsViewHolder's radio group, no and yes buttons, remarks input and value
 * input from the source view after the base bindings. unbind clears all five before the base
 * fields are released.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InputRadioButtonsViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private InputRadioButtonsViewHolder target;

  public InputRadioButtonsViewHolder_ViewBinding(InputRadioButtonsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    // A missing id or a view of another type throws IllegalStateException naming the field, so the
    // layout must hold all five ids. The id etInputText fills editValueView.
    target.editValueView = Utils.findRequiredViewAsType(source, R.id.etInputText, "field 'editValueView'", EditText.class);
  }

  @Override
  public void unbind() {
    InputRadioButtonsViewHolder target = this.target;
    // Only one unbind is allowed: target is nulled next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbNo = null;
    target.rbYes = null;
    target.etRemarks = null;
    target.editValueView = null;

    super.unbind();
  }
}
