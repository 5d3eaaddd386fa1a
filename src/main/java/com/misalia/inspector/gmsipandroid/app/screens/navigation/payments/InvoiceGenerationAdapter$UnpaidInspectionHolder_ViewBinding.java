/*
 * Looks up each view of an unpaid-inspection row by its resource id and stores it in the matching
 * holder field, then nulls those fields again in unbind. The constructor has to run before the
 * adapter writes data into the row, and unbind works only once per binding.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InvoiceGenerationAdapter$UnpaidInspectionHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so a second unbind can be detected.
   */
  private InvoiceGenerationAdapter.UnpaidInspectionHolder target;

  public InvoiceGenerationAdapter$UnpaidInspectionHolder_ViewBinding(
      InvoiceGenerationAdapter.UnpaidInspectionHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or the view is not
    // of the given class, and the quoted field name goes into that error message.
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cvContainer'", CardView.class);
    target.tvValueInsDate = Utils.findRequiredViewAsType(source, R.id.tvValueInsDate, "field 'tvValueInsDate'", TextView.class);
    target.tvValuePort = Utils.findRequiredViewAsType(source, R.id.tvValuePort, "field 'tvValuePort'", TextView.class);
    target.tvValueVessel = Utils.findRequiredViewAsType(source, R.id.tvValueVessel, "field 'tvValueVessel'", TextView.class);
    target.tvValueOperator = Utils.findRequiredViewAsType(source, R.id.tvValueOperator, "field 'tvValueOperator'", TextView.class);
    target.tvValueVesselStatus = Utils.findRequiredViewAsType(source, R.id.tvValueVesselStatus, "field 'tvValueVesselStatus'", TextView.class);
    target.tvValueCost = Utils.findRequiredViewAsType(source, R.id.tvValueCost, "field 'tvValueCost'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceGenerationAdapter.UnpaidInspectionHolder target = this.target;
    // A second call finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvContainer = null;
    target.tvValueInsDate = null;
    target.tvValuePort = null;
    target.tvValueVessel = null;
    target.tvValueOperator = null;
    target.tvValueVesselStatus = null;
    target.tvValueCost = null;
  }
}
