/*
 * Connects a DateViewHolder to its layout: it looks up btnValue in the source view, stores it on
 * the holder and sends its clicks to onClick. unbind undoes this and may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DateViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private DateViewHolder target;

  private View btnValueView;

  public DateViewHolder_ViewBinding(final DateViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btnValue, "field 'btnValue' and method 'onClick'");
    target.btnValue = Utils.castView(view, R.id.btnValue, "field 'btnValue'", Button.class);
    btnValueView = view;
    // DebouncingOnClickListener drops a click that closely follows another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnValue = null;

    // Removing the listener stops the button from holding a reference to this binding and its
    // holder.
    btnValueView.setOnClickListener(null);
    btnValueView = null;

    super.unbind();
  }
}
