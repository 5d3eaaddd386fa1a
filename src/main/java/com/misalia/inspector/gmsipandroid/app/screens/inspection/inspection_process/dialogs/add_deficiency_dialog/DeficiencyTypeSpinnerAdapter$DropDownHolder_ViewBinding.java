/*
 * Binds the spinner drop-down row holder's number, regulation and name text views to views in a
 * given row layout, and clears them again in unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DeficiencyTypeSpinnerAdapter$DropDownHolder_ViewBinding implements Unbinder {
  private DeficiencyTypeSpinnerAdapter.DropDownHolder target;

  /**
   * Each lookup throws IllegalStateException if the row layout lacks the ID or holds another view
   * type, so all three views must exist in the drop-down layout.
   */
  @UiThread
  public DeficiencyTypeSpinnerAdapter$DropDownHolder_ViewBinding(
      DeficiencyTypeSpinnerAdapter.DropDownHolder target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvRegulation = Utils.findRequiredViewAsType(source, R.id.tvRegulation, "field 'tvRegulation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeficiencyTypeSpinnerAdapter.DropDownHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvRegulation = null;
    target.tvName = null;
  }
}
