/*
 * Binds the collapsed spinner row holder's single number text view and nulls it on unbind, which
 * may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DeficiencyTypeSpinnerAdapter$Holder_ViewBinding implements Unbinder {
  private DeficiencyTypeSpinnerAdapter.Holder target;

  @UiThread
  public DeficiencyTypeSpinnerAdapter$Holder_ViewBinding(DeficiencyTypeSpinnerAdapter.Holder target,
      View source) {
    this.target = target;

    // Only tvNumber is looked up, so the collapsed row layout needs just that ID, unlike the
    // drop-down row, which also needs regulation and name.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeficiencyTypeSpinnerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
  }
}
