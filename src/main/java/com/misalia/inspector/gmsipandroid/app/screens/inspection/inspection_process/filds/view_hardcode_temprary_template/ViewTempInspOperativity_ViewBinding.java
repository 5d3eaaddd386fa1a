/*
 * Wires the views of a ViewTempInspOperativity item into its fields and releases them again. The
 * constructor finds each view by id under the source view and stores it straight into the target's
 * package-visible fields. A missing id or a widget of the wrong type makes findRequiredViewAsType
 * throw, and the message names the field involved. unbind clears the fields once; any later call
 * throws.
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

public class ViewTempInspOperativity_ViewBinding implements Unbinder {
  /**
   * Holds the item only between construction and unbind. A null value means the bindings are
   * already cleared.
   */
  private ViewTempInspOperativity target;

  public ViewTempInspOperativity_ViewBinding(ViewTempInspOperativity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbErrorFound = Utils.findRequiredViewAsType(source, R.id.rb_error_found, "field 'rbErrorFound'", RadioButton.class);
    target.rbNA = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNA'", RadioButton.class);
    // The mistakes container and comment view are required ids, so the source layout must include
    // them even when no mistake is shown.
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspOperativity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of an item that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.radioGroup = null;
    target.tilContainer = null;
    target.etRemarks = null;
    target.rbNo = null;
    target.rbErrorFound = null;
    target.rbNA = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
