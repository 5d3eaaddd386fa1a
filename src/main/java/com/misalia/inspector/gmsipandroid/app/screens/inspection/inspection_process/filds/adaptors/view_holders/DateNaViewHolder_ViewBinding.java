/*
 * Connects the DateNaViewHolder's date button and N/A radio button from the row layout to its
 * fields and handlers. Taps on the date button go to onClick, and check changes on the radio
 * button go to onNaChecked with the button itself. unbind clears both fields and both listeners,
 * then the base bindings.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DateNaViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private DateNaViewHolder target;

  private View view2131296402;

  private View view2131296413;

  public DateNaViewHolder_ViewBinding(final DateNaViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnValue, "field 'btnValue' and method 'onClick'");
    target.btnValue = Utils.castView(view, R.id.btnValue, "field 'btnValue'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n_a, "field 'btnNa' and method 'onNaChecked'");
    target.btnNa = Utils.castView(view, R.id.btn_n_a, "field 'btnNa'", RadioButton.class);
    view2131296413 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the button is passed on; the handler reads its checked state itself and the boolean
        // argument is not used.
        target.onNaChecked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateNaViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnValue = null;
    target.btnNa = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    ((CompoundButton) view2131296413).setOnCheckedChangeListener(null);
    view2131296413 = null;

    super.unbind();
  }
}
