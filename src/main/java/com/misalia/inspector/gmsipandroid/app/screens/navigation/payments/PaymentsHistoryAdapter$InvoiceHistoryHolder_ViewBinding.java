/*
 * Fills the five text views of a payment-history row holder from its item view and clears them
 * again in unbind. The constructor runs before unbind, and a second unbind throws because the
 * target reference is already null.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class PaymentsHistoryAdapter$InvoiceHistoryHolder_ViewBinding implements Unbinder {
  private PaymentsHistoryAdapter.InvoiceHistoryHolder target;

  public PaymentsHistoryAdapter$InvoiceHistoryHolder_ViewBinding(PaymentsHistoryAdapter.InvoiceHistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView. A
    // layout change therefore fails at bind time, not in onBindViewHolder.
    target.tvValueInvNumber = Utils.findRequiredViewAsType(source, R.id.tvValueInvNumber, "field 'tvValueInvNumber'", TextView.class);
    target.tvValueAmount = Utils.findRequiredViewAsType(source, R.id.tvValueAmount, "field 'tvValueAmount'", TextView.class);
    target.tvValueInvDate = Utils.findRequiredViewAsType(source, R.id.tvValueInvDate, "field 'tvValueInvDate'", TextView.class);
    target.tvValuePayTo = Utils.findRequiredViewAsType(source, R.id.tvValuePayTo, "field 'tvValuePayTo'", TextView.class);
    target.tvValueInsStatus = Utils.findRequiredViewAsType(source, R.id.tvValueInsStatus, "field 'tvValueInsStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentsHistoryAdapter.InvoiceHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValueInvNumber = null;
    target.tvValueAmount = null;
    target.tvValueInvDate = null;
    target.tvValuePayTo = null;
    target.tvValueInsStatus = null;
  }
}
