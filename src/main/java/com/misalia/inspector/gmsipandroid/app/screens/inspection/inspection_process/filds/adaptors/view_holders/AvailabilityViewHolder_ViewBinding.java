/*
 * Looks up the radio group, the four answer buttons and the remarks box in an
 * AvailabilityViewHolder's layout, after the parent binding has found the shared optional views.
 * Each of these six views is required, so a layout missing one fails at construction. unbind
 * clears the six references before the parent clears its own, and a second call throws because
 * target is already null.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class AvailabilityViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private AvailabilityViewHolder target;

  public AvailabilityViewHolder_ViewBinding(AvailabilityViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbNa = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNa'", RadioButton.class);
    target.rbInfo = Utils.findRequiredViewAsType(source, R.id.rb_info, "field 'rbInfo'", RadioButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
  }

  @Override
  public void unbind() {
    AvailabilityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeated unbind hits the check above instead of clearing
    // twice.
    this.target = null;

    target.radioGroup = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rbNa = null;
    target.rbInfo = null;
    target.etRemarks = null;

    super.unbind();
  }
}
