/*
 * Binds ViewTempInspDate's annotated view fields and its onClick handler to an inflated layout for
 * ButterKnife. The constructor resolves each required view by id and fails with the quoted
 * description if a view is absent or of another type. unbind clears the fields and the button
 * listener, and may run only once.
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

public class ViewTempInspDate_ViewBinding implements Unbinder {
  private ViewTempInspDate target;

  private View btnValueView;

  @UiThread
  public ViewTempInspDate_ViewBinding(ViewTempInspDate target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnValue, "field 'btnValue' and method 'onClick'");
    target.btnValue = Utils.castView(view, R.id.btnValue, "field 'btnValue'", Button.class);
    btnValueView = view;
    // Taps go through a debouncing listener, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTempInspDate target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnValue = null;
    target.tilContainer = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;

    // Uses the kept btnValueView, because target.btnValue was just nulled.
    btnValueView.setOnClickListener(null);
    btnValueView = null;
  }
}
