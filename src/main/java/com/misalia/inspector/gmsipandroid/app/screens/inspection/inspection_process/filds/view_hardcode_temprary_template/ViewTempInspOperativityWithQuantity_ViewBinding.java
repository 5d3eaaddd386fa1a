/*
 * Wires the views of a ViewTempInspOperativityWithQuantity item into its fields and later releases
 * them. The constructor looks up each view by id inside the given source view and assigns it
 * directly to the target's package-visible fields. The source layout must therefore contain every
 * listed id with the matching widget type; ButterKnife's findRequiredViewAsType throws otherwise,
 * naming the field in its message. unbind sets those fields back to null, and it may run only once
 * per binding object.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspOperativityWithQuantity_ViewBinding implements Unbinder {
  /**
   * Holds the item only until unbind. A null value here marks the binding as cleared.
   */
  private ViewTempInspOperativityWithQuantity target;

  public ViewTempInspOperativityWithQuantity_ViewBinding(ViewTempInspOperativityWithQuantity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbErrorFound = Utils.findRequiredViewAsType(source, R.id.rb_error_found, "field 'rbErrorFound'", RadioButton.class);
    target.rbNA = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNA'", RadioButton.class);
    // etQuantity is looked up only by this binding, so any layout used with it must carry the
    // etQuantity id as well.
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.etQuantity, "field 'etQuantity'", EditText.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspOperativityWithQuantity target = this.target;
    // A second unbind call fails here rather than quietly nulling fields that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // item even if a later step throws.
    this.target = null;

    target.titleView = null;
    target.radioGroup = null;
    target.tilContainer = null;
    target.etRemarks = null;
    target.rbNo = null;
    target.rbErrorFound = null;
    target.rbNA = null;
    target.etQuantity = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
