/*
 * Connects a ViewInspPlaceHolder to its single text view by id and clears it on unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ViewInspPlaceHolder_ViewBinding implements Unbinder {
  private ViewInspPlaceHolder target;

  public ViewInspPlaceHolder_ViewBinding(ViewInspPlaceHolder target, View source) {
    this.target = target;

    // Throws if tvValue is absent or is not a TextView.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewInspPlaceHolder target = this.target;
    // Once target is nulled, any later unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
