/*
 * Connects a ViewInspMultiSelect to the title, spinner and container views of its layout by id,
 * and clears those references on unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.custom_views.MultiSpinner;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspMultiSelect_ViewBinding implements Unbinder {
  private ViewInspMultiSelect target;

  public ViewInspMultiSelect_ViewBinding(ViewInspMultiSelect target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    // Like the other lookups, this fails with an error naming the field if the view under msValue
    // is missing or is not a MultiSpinner.
    target.multiSpinner = Utils.findRequiredViewAsType(source, R.id.msValue, "field 'multiSpinner'", MultiSpinner.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ViewInspMultiSelect target = this.target;
    // Nulling target makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.multiSpinner = null;
    target.tilContainer = null;
  }
}
