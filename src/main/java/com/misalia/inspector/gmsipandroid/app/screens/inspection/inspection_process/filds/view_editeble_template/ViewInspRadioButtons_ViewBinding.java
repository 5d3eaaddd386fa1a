/*
 * Connects a ViewInspRadioButtons to its title, radio group and container views by id, and clears
 * those references on unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspRadioButtons_ViewBinding implements Unbinder {
  private ViewInspRadioButtons target;

  public ViewInspRadioButtons_ViewBinding(ViewInspRadioButtons target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    // createRadioButtons later fills the RadioGroup found here, so the layout must declare
    // radio_group as a RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ViewInspRadioButtons target = this.target;
    // The null check makes unbind usable once; afterwards it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.radioGroup = null;
    target.tilContainer = null;
  }
}
