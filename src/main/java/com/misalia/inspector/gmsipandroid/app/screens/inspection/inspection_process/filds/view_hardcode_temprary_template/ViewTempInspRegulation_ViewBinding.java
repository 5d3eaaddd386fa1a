/*
 * Wires the views of a ViewTempInspRegulation item into its fields and releases them again. The
 * constructor finds each view by id under the source view and writes it into the target's
 * package-visible fields. These include the four radio buttons that the item maps to codes 1 to 4.
 * Any missing id or mismatched widget type makes findRequiredViewAsType throw with the field name
 * in the message. unbind nulls the same fields and can run only once.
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

public class ViewTempInspRegulation_ViewBinding implements Unbinder {
  /**
   * Holds the item only until unbind. Null afterwards marks the binding as cleared.
   */
  private ViewTempInspRegulation target;

  public ViewTempInspRegulation_ViewBinding(ViewTempInspRegulation target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    // All four answer buttons are required, so the source layout must define rb_yes, rb_no, rb_n_a
    // and rb_info even if some are hidden.
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbNa = Utils.findRequiredViewAsType(source, R.id.rb_n_a, "field 'rbNa'", RadioButton.class);
    target.rbInfo = Utils.findRequiredViewAsType(source, R.id.rb_info, "field 'rbInfo'", RadioButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspRegulation target = this.target;
    // Throws on a repeated unbind instead of clearing fields of an item that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.radioGroup = null;
    target.tilContainer = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rbNa = null;
    target.rbInfo = null;
    target.etRemarks = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
