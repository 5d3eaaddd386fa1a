/*
 * Wires the DateRangeViewHolder's two TextInputLayout containers and its start and finish buttons
 * from the row layout. The constructor stores all four views in the holder and routes clicks on
 * the start and finish buttons to onClickBtnStartTime and onClickBtnFinishTime. unbind nulls the
 * four fields and removes both click listeners once, then runs the base unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class DateRangeViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private DateRangeViewHolder target;

  /**
   * Holds the start button so unbind can remove its click listener.
   */
  private View view2131296395;

  /**
   * Holds the finish button so unbind can remove its click listener.
   */
  private View view2131296382;

  public DateRangeViewHolder_ViewBinding(final DateRangeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The containers have no handlers, so each is found and cast in one step.
    target.tilStartTimeContainer = Utils.findRequiredViewAsType(source, R.id.tilStartTimeContainer, "field 'tilStartTimeContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStartTime, "field 'btnStartTime' and method 'onClickBtnStartTime'");
    target.btnStartTime = Utils.castView(view, R.id.btnStartTime, "field 'btnStartTime'", Button.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnStartTime();
      }
    });
    target.tilFinishTimeContainer = Utils.findRequiredViewAsType(source, R.id.tilFinishTimeContainer, "field 'tilFinishTimeContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFinishTime, "field 'btnFinishTime' and method 'onClickBtnFinishTime'");
    target.btnFinishTime = Utils.castView(view, R.id.btnFinishTime, "field 'btnFinishTime'", Button.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnFinishTime();
      }
    });
  }

  @Override
  public void unbind() {
    DateRangeViewHolder target = this.target;
    // A second unbind throws because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilStartTimeContainer = null;
    target.btnStartTime = null;
    target.tilFinishTimeContainer = null;
    target.btnFinishTime = null;

    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;

    super.unbind();
  }
}
