/*
 * Wires a ViewTempInspCondition to its layout by looking up nine views by id, casting each to its
 * field's type and storing it in the target; unbind nulls those fields again and may run only
 * once. No click handlers are attached, so no views are kept for later listener removal.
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

public class ViewTempInspCondition_ViewBinding implements Unbinder {
  private ViewTempInspCondition target;

  public ViewTempInspCondition_ViewBinding(ViewTempInspCondition target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type; titleView is bound to R.id.tvTitle.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbErrorFound = Utils.findRequiredViewAsType(source, R.id.rb_error_found, "field 'rbErrorFound'", RadioButton.class);
    target.rbNA = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNA'", RadioButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspCondition target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the target drop its references to the widgets.
    target.titleView = null;
    target.radioGroup = null;
    target.tilContainer = null;
    target.rbNo = null;
    target.rbErrorFound = null;
    target.rbNA = null;
    target.etRemarks = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
