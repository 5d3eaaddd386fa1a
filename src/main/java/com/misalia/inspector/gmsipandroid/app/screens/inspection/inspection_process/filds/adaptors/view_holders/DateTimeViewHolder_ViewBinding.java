/*
 * Connects the DateTimeViewHolder's value button from the row layout and routes its clicks to
 * onClickDate. unbind clears the holder's button field and the click listener once, then calls the
 * base unbind; a second call throws.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DateTimeViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private DateTimeViewHolder target;

  /**
   * Holds the value button so unbind can remove its listener after the holder's field has been
   * nulled.
   */
  private View view2131296402;

  public DateTimeViewHolder_ViewBinding(final DateTimeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnValue, "field 'btnValue' and method 'onClickDate'");
    target.btnValue = Utils.castView(view, R.id.btnValue, "field 'btnValue'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDate();
      }
    });
  }

  @Override
  public void unbind() {
    DateTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnValue = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;

    super.unbind();
  }
}
