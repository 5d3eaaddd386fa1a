/*
 * Binds the eight views of an updatability field widget from an inflated layout into the fields of
 * its target, and later clears them. The constructor looks up each id with Butter Knife's
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind nulls
 * every reference so the views can be released, and it may be called only once per binding.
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

public class ViewTempInspUpdatability_ViewBinding implements Unbinder {
  /**
   * Holds the bound widget until unbind; null here marks the binding as already cleared.
   */
  private ViewTempInspUpdatability target;

  public ViewTempInspUpdatability_ViewBinding(ViewTempInspUpdatability target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the lookup fails.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspUpdatability target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.radioGroup = null;
    target.tilContainer = null;
    target.rbNo = null;
    target.rbYes = null;
    target.etRemarks = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
