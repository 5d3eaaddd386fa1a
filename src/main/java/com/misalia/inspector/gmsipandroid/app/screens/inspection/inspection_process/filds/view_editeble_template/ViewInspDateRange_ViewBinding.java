/*
 * Connects ViewInspDateRange to its inflated layout for ButterKnife. The constructor looks up the
 * title, button and error container by id, and sends button clicks to onClick through a debouncing
 * listener. unbind clears those fields and removes the click listener. Every lookup is required,
 * so a missing id throws at bind time.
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

public class ViewInspDateRange_ViewBinding implements Unbinder {
  private ViewInspDateRange target;

  private View btnValueView;

  public ViewInspDateRange_ViewBinding(ViewInspDateRange target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    // The button is found once as a plain View and kept for unbind, then cast to Button for the
    // field.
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
    ViewInspDateRange target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnValue = null;
    target.tilContainer = null;

    // Removing the listener drops the anonymous listener's hold on the target.
    btnValueView.setOnClickListener(null);
    btnValueView = null;
  }
}
