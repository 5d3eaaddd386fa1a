/*
 * Connects the three text views of a spinner drop-down row to its holder's fields and later clears
 * them; the constructor binds, and unbind may follow at most once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class EditDeficiencyTypeSpinnerAdapter$DropDownHolder_ViewBinding implements Unbinder {
  private EditDeficiencyTypeSpinnerAdapter.DropDownHolder target;

  public EditDeficiencyTypeSpinnerAdapter$DropDownHolder_ViewBinding(EditDeficiencyTypeSpinnerAdapter.DropDownHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids or holds another view
    // type fails here.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvRegulation = Utils.findRequiredViewAsType(source, R.id.tvRegulation, "field 'tvRegulation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDeficiencyTypeSpinnerAdapter.DropDownHolder target = this.target;
    // A second unbind call lands here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvRegulation = null;
    target.tvName = null;
  }
}
