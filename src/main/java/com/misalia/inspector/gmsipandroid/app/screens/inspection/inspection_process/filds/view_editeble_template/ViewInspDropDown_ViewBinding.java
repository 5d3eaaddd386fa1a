/*
 * Lets ButterKnife bind ViewInspDropDown. The title, spinner and error container are required
 * lookups by id, so a layout missing any of them throws at bind time; unbind nulls them again. No
 * click handling is wired here, because selection goes through the listener the field sets itself.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspDropDown_ViewBinding implements Unbinder {
  private ViewInspDropDown target;

  public ViewInspDropDown_ViewBinding(ViewInspDropDown target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.spValue = Utils.findRequiredViewAsType(source, R.id.spValue, "field 'spValue'", Spinner.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ViewInspDropDown target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.spValue = null;
    target.tilContainer = null;
  }
}
