/*
 * Fills the four view fields of an extra-expense row holder from the row's root view, and clears
 * them again. The constructor finds each required view by id; the comment view's id is
 * tvComentsFromDisp while its field is tvCommentFromDisp. unbind nulls all four fields and throws
 * if the bindings were already cleared.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ExtraExpensesAdapter$ExtraExpensesInfoHolder_ViewBinding implements Unbinder {
  private ExtraExpensesAdapter.ExtraExpensesInfoHolder target;

  public ExtraExpensesAdapter$ExtraExpensesInfoHolder_ViewBinding(
      ExtraExpensesAdapter.ExtraExpensesInfoHolder target, View source) {
    this.target = target;

    target.tvCommentFromDisp = Utils.findRequiredViewAsType(source, R.id.tvComentsFromDisp, "field 'tvCommentFromDisp'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExtraExpensesAdapter.ExtraExpensesInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.tvCommentFromDisp = null;
    target.tvType = null;
    target.tvSum = null;
    target.ivState = null;
  }
}
