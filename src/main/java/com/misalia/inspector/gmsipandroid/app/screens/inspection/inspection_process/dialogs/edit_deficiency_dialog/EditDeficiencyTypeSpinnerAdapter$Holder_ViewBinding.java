/*
 * Binds the number text view of the spinner's selected-item row to its holder and clears that
 * field again on unbind, which may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class EditDeficiencyTypeSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private EditDeficiencyTypeSpinnerAdapter.Holder target;

  public EditDeficiencyTypeSpinnerAdapter$Holder_ViewBinding(EditDeficiencyTypeSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDeficiencyTypeSpinnerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first lets the check above detect a repeated unbind.
    this.target = null;

    target.tvNumber = null;
  }
}
