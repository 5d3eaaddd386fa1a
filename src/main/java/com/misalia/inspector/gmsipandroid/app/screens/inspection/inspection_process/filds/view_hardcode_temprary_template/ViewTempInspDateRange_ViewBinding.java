/*
 * Connects ViewTempInspDateRange's annotated fields and click handlers to an inflated layout for
 * ButterKnife. The constructor looks up each required view by id, assigns it into the target, and
 * wires both time buttons to their handler methods. unbind reverses this and may run only once.
 * The quoted strings name the field or method that a failed lookup refers to.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspDateRange_ViewBinding implements Unbinder {
  private ViewTempInspDateRange target;

  private View btnStartTimeView;
  private View btnFinishTimeView;

  @UiThread
  public ViewTempInspDateRange_ViewBinding(ViewTempInspDateRange target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    View view;
    // The view is also kept in btnStartTimeView so unbind can still remove its listener after the
    // target's field is nulled.
    view = Utils.findRequiredView(source, R.id.btnStartTime, "field 'btnStartTime' and method 'onClickBtnStartTime'");
    target.btnStartTime = Utils.castView(view, R.id.btnStartTime, "field 'btnStartTime'", Button.class);
    btnStartTimeView = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick double tap
    // opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFinishTime, "field 'btnFinishTime' and method 'onClickBtnFinishTime'");
    target.btnFinishTime = Utils.castView(view, R.id.btnFinishTime, "field 'btnFinishTime'", Button.class);
    btnFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnFinishTime();
      }
    });
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTempInspDateRange target = this.target;
    // A second call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnStartTime = null;
    target.btnFinishTime = null;
    target.tilContainer = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;

    // Listeners are removed through the kept views, since the target's button fields were nulled
    // above.
    btnStartTimeView.setOnClickListener(null);
    btnStartTimeView = null;
    btnFinishTimeView.setOnClickListener(null);
    btnFinishTimeView = null;
  }
}
