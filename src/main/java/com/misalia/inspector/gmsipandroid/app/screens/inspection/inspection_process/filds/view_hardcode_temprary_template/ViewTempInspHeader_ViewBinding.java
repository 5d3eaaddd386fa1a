/*
 * Assigns the one title TextView of ViewTempInspHeader from its inflated layout, and clears it
 * again in unbind, which can run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ViewTempInspHeader_ViewBinding implements Unbinder {
  private ViewTempInspHeader target;

  public ViewTempInspHeader_ViewBinding(ViewTempInspHeader target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspHeader target = this.target;
    // Calling unbind twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
