/*
 * Looks up the radio group, the remarks box and the three radio buttons by id and assigns them to
 * the ThreeRadioButtonsViewHolder, after the base class has bound its own views. unbind() clears
 * the same fields and then calls the base unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ThreeRadioButtonsViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  /**
   * Set to null by the first unbind(), which makes a second call fail.
   */
  private ThreeRadioButtonsViewHolder target;

  public ThreeRadioButtonsViewHolder_ViewBinding(ThreeRadioButtonsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbErrorFound = Utils.findRequiredViewAsType(source, R.id.rb_error_found, "field 'rbErrorFound'", RadioButton.class);
    target.rbNA = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNA'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ThreeRadioButtonsViewHolder target = this.target;
    // A repeated unbind() fails here with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.etRemarks = null;
    target.rbNo = null;
    target.rbErrorFound = null;
    target.rbNA = null;

    // The base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
