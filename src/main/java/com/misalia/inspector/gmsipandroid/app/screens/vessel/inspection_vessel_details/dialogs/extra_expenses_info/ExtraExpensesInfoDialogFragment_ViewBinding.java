/*
 * Wires the extra-expenses dialog's list, empty-state text and progress bar into its fields, and
 * routes OK button clicks to the dialog's onOk method. The constructor looks each view up in the
 * given root view. It also attaches a click listener to the OK button. unbind reverses this: it
 * nulls the three fields and removes the listener, so the dialog stops holding those views. Each
 * binding can be unbound once only.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ExtraExpensesInfoDialogFragment_ViewBinding implements Unbinder {
  private ExtraExpensesInfoDialogFragment target;

  /**
   * Kept only so unbind can remove the listener it attached, since the dialog itself has no field
   * for the OK button.
   */
  private View btnOkView;

  public ExtraExpensesInfoDialogFragment_ViewBinding(final ExtraExpensesInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent from the layout or the view has
    // another type, so a layout change shows up here, not later as a null field.
    target.rvExtraExpenses = Utils.findRequiredViewAsType(source, R.id.rvExtraExpenses, "field 'rvExtraExpenses'", RecyclerView.class);
    target.tvEmptyField = Utils.findRequiredViewAsType(source, R.id.tvEmptyField, "field 'tvEmptyField'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOk'");
    btnOkView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not run onOk
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOk();
      }
    });
  }

  @Override
  public void unbind() {
    ExtraExpensesInfoDialogFragment target = this.target;
    // The first unbind nulls target, so a second call lands here and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExtraExpenses = null;
    target.tvEmptyField = null;
    target.loadingProgressBar = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
