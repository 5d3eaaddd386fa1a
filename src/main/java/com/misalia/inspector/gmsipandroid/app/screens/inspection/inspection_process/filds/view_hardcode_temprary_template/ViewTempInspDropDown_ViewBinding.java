/*
 * Assigns ViewTempInspDropDown's five annotated view fields from an inflated layout for
 * ButterKnife. It fails with the quoted field description when a view is missing or of the wrong
 * type. No click handlers are bound, and unbind nulls the fields and may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspDropDown_ViewBinding implements Unbinder {
  private ViewTempInspDropDown target;

  @UiThread
  public ViewTempInspDropDown_ViewBinding(ViewTempInspDropDown target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.spValue = Utils.findRequiredViewAsType(source, R.id.spValue, "field 'spValue'", Spinner.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTempInspDropDown target = this.target;
    // The first unbind clears target, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.spValue = null;
    target.tilContainer = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
