/*
 * Binds DropDownWithInputViewHolder's spinner, input layout and edit text to views found by id in
 * the source view, on top of the base holder's bindings. unbind releases them again and may run
 * only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class DropDownWithInputViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private DropDownWithInputViewHolder target;

  public DropDownWithInputViewHolder_ViewBinding(DropDownWithInputViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout must hold all three ids.
    target.spValue = Utils.findRequiredViewAsType(source, R.id.spValue, "field 'spValue'", Spinner.class);
      target.tilContainerInput = Utils.findRequiredViewAsType(source, R.id.tilContainerInput, "field 'tilContainerInput'", TextInputLayout.class);
      target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    DropDownWithInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spValue = null;
      target.tilContainerInput = null;
      target.etInput = null;

    super.unbind();
  }
}
