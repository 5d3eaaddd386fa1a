/*
 * Connects a ViewInspInput to the views of its inflated layout by id, and detaches them again on
 * unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspInput_ViewBinding implements Unbinder {
  private ViewInspInput target;

  public ViewInspInput_ViewBinding(ViewInspInput target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // source or the view there has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.editValueView = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'editValueView'", EditText.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls target; the local copy keeps the fields
    // reachable for clearing.
    ViewInspInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.editValueView = null;
    target.tilContainer = null;
  }
}
