/*
 * Connects ViewTempInspMainability to its inflated layout. The constructor finds nine views by id,
 * including the radio group, its three buttons, the remarks box and the mistakes views, and stores
 * them on the target. unbind nulls the same fields and refuses to run a second time.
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

public class ViewTempInspMainability_ViewBinding implements Unbinder {
  private ViewTempInspMainability target;

  public ViewTempInspMainability_ViewBinding(ViewTempInspMainability target, View source) {
    this.target = target;

    // The field is named titleView but is looked up by R.id.tvTitle, and the quoted name only
    // appears in the exception message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    // Each lookup throws if the id is not in source or has a different view class, so the layout
    // must contain every one of these ids.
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
    ViewTempInspMainability target = this.target;
    // A second call throws instead of silently unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
