/*
 * Binds the quality holder's radio group and its four buttons (good, regular, bad and n/a) to the
 * views under source. The parent binding binds the shared inspection views first, and unbind
 * releases all of them again. Each lookup throws if the layout lacks that id, so every layout used
 * here must hold all five.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class QualityViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private QualityViewHolder target;

  public QualityViewHolder_ViewBinding(QualityViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
    target.rbRegular = Utils.findRequiredViewAsType(source, R.id.rb_regular, "field 'rbRegular'", RadioButton.class);
    target.rbBad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
    target.rbNA = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNA'", RadioButton.class);
  }

  @Override
  public void unbind() {
    QualityViewHolder target = this.target;
    // Unbind works once per binding. A second call finds target already null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbGood = null;
    target.rbRegular = null;
    target.rbBad = null;
    target.rbNA = null;

    super.unbind();
  }
}
