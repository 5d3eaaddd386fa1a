/*
 * Binds the input container and input box on top of the regulation views from the parent binding.
 * Both lookups throw if the layout lacks the id. unbind nulls these two fields, then the parent's,
 * and throws if called a second time.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegulationWithInputViewHolder_ViewBinding extends RegulationViewHolder_ViewBinding {
  private RegulationWithInputViewHolder target;

  public RegulationWithInputViewHolder_ViewBinding(RegulationWithInputViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tilInputContainer = Utils.findRequiredViewAsType(source, R.id.tilInputContainer, "field 'tilInputContainer'", TextInputLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
  }

  @Override
  public void unbind() {
    RegulationWithInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilInputContainer = null;
    target.etInput = null;

    super.unbind();
  }
}
