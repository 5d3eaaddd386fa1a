/*
 * Looks up the radio group, the three radio buttons and the remarks box by id and assigns them to
 * the TwoRadioButtonsViewHolder, after the base class has bound its own views. unbind() nulls them
 * once and then calls the base unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class TwoRadioButtonsViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  /**
   * Set to null by unbind(); a null value marks the binding as already released.
   */
  private TwoRadioButtonsViewHolder target;

  public TwoRadioButtonsViewHolder_ViewBinding(TwoRadioButtonsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbNA = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNA'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
  }

  @Override
  public void unbind() {
    TwoRadioButtonsViewHolder target = this.target;
    // A second unbind() throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbNo = null;
    target.rbNA = null;
    target.rbYes = null;
    target.etRemarks = null;

    // Runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
