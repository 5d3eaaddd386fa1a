/*
 * Binds InputRadioButtonViewHolder's radio group, n/a button, remarks input and value input from
 * the source view after the base bindings. unbind nulls the same four fields before the base
 * fields.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InputRadioButtonViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private InputRadioButtonViewHolder target;

  public InputRadioButtonViewHolder_ViewBinding(InputRadioButtonViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbNa = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNa'", RadioButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    // The id etInputText fills editValueView. Any missing id or mismatched view type throws
    // IllegalStateException naming the field.
    target.editValueView = Utils.findRequiredViewAsType(source, R.id.etInputText, "field 'editValueView'", EditText.class);
  }

  @Override
  public void unbind() {
    InputRadioButtonViewHolder target = this.target;
    // unbind works only once: target is nulled next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbNa = null;
    target.etRemarks = null;
    target.editValueView = null;

    super.unbind();
  }
}
