/*
 * Looks up the dialog's views in the inflated layout and stores them in the dialog's bound fields.
 * It also wires the create and cancel buttons to onCreateInvoice and onCancel, and unbind reverses
 * all of this.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InvoiceCreationFragmentDialog_ViewBinding implements Unbinder {
  private InvoiceCreationFragmentDialog target;

  /**
   * Kept so that unbind can remove the create button's click listener.
   */
  private View view2131296372;

  /**
   * Kept so that unbind can remove the cancel button's click listener.
   */
  private View view2131296367;

  public InvoiceCreationFragmentDialog_ViewBinding(final InvoiceCreationFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout lacks the id or the view has another type, so
    // a mismatched layout fails at bind time.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvValueTotalInsNumber = Utils.findRequiredViewAsType(source, R.id.tvValueTotalInsNumber, "field 'tvValueTotalInsNumber'", TextView.class);
    target.tvValueTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvValueTotalAmount, "field 'tvValueTotalAmount'", TextView.class);
    target.tvValuePayTo = Utils.findRequiredViewAsType(source, R.id.tvValuePayTo, "field 'tvValuePayTo'", TextView.class);
    target.rvInvoiceGeneration = Utils.findRequiredViewAsType(source, R.id.rvInvoiceGeneration, "field 'rvInvoiceGeneration'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCreateInvoice, "field 'btnCreateInvoice' and method 'onCreateInvoice'");
    target.btnCreateInvoice = Utils.castView(view, R.id.btnCreateInvoice, "field 'btnCreateInvoice'", Button.class);
    view2131296372 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // finished handling the previous one. This adds a guard against double submission on top of
    // disabling the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceCreationFragmentDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvValueTotalInsNumber = null;
    target.tvValueTotalAmount = null;
    target.tvValuePayTo = null;
    target.rvInvoiceGeneration = null;
    target.btnCreateInvoice = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbind.
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
  }
}
