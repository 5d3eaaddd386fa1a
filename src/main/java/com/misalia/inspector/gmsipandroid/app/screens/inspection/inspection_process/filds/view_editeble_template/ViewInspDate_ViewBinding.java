/*
 * Connects ViewInspDate to the date-picker layout. The title, button and error container are
 * looked up by id. Button clicks reach onClick through a debouncing listener, which ignores repeat
 * clicks that arrive in quick succession. Missing ids fail at bind time, not later.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspDate_ViewBinding implements Unbinder {
  private ViewInspDate target;

  private View btnValueView;

  public ViewInspDate_ViewBinding(ViewInspDate target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    // Looked up as a View so the same reference can be saved for detaching the listener, then cast
    // to Button for the field.
    view = Utils.findRequiredView(source, R.id.btnValue, "field 'btnValue' and method 'onClick'");
    target.btnValue = Utils.castView(view, R.id.btnValue, "field 'btnValue'", Button.class);
    btnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once; afterwards the target's bound fields are null, and any later use
    // of them in ViewInspDate fails.
    ViewInspDate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnValue = null;
    target.tilContainer = null;

    btnValueView.setOnClickListener(null);
    btnValueView = null;
  }
}
