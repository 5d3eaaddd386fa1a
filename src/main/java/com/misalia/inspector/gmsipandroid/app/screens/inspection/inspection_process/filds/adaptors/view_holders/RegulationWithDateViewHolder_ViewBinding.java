/*
 * Binds the date title, date container and date button on top of the regulation views from the
 * parent binding, and routes button clicks to the holder's onDate. unbind clears the three fields
 * and removes the click listener, then lets the parent clear its views.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegulationWithDateViewHolder_ViewBinding extends RegulationViewHolder_ViewBinding {
  private RegulationWithDateViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view after target's field has been
   * nulled.
   */
  private View btnDateView;

  public RegulationWithDateViewHolder_ViewBinding(RegulationWithDateViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tvDateTitle, "field 'tvDateTitle'", TextView.class);
    target.tilDateContainer = Utils.findRequiredViewAsType(source, R.id.tilDateContainer, "field 'tilDateContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'onDate'");
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", Button.class);
    btnDateView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first has been handled,
    // so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDate();
      }
    });
  }

  @Override
  public void unbind() {
    RegulationWithDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateTitle = null;
    target.tilDateContainer = null;
    target.btnDate = null;

    btnDateView.setOnClickListener(null);
    btnDateView = null;

    super.unbind();
  }
}
