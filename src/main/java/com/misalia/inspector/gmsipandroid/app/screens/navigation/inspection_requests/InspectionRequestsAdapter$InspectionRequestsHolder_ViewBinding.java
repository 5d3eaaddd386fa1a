/*
 * Connects an InspectionRequestsHolder's fields to the views of an inflated request row, and
 * disconnects them again. The constructor finds each view by id inside source and stores it in the
 * matching holder field, and unbind clears every one of those fields. The holder's own constructor
 * triggers this binding through ButterKnife.bind, so all nine views must exist in the row layout
 * when a holder is created.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InspectionRequestsAdapter$InspectionRequestsHolder_ViewBinding implements Unbinder {
  private InspectionRequestsAdapter.InspectionRequestsHolder target;

  public InspectionRequestsAdapter$InspectionRequestsHolder_ViewBinding(InspectionRequestsAdapter.InspectionRequestsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view is not a TextView. A layout mismatch therefore surfaces as soon as a holder is built.
    target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tvFlag, "field 'tvFlag'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tvPort, "field 'tvPort'", TextView.class);
    target.tvVesselStatus = Utils.findRequiredViewAsType(source, R.id.tvVesselStatus, "field 'tvVesselStatus'", TextView.class);
    target.tvInspStatus = Utils.findRequiredViewAsType(source, R.id.tvInspStatus, "field 'tvInspStatus'", TextView.class);
    target.tvInspType = Utils.findRequiredViewAsType(source, R.id.tvInspType, "field 'tvInspType'", TextView.class);
    target.tvInspDate = Utils.findRequiredViewAsType(source, R.id.tvInspDate, "field 'tvInspDate'", TextView.class);
    target.tvRequestDate = Utils.findRequiredViewAsType(source, R.id.tvRequestDate, "field 'tvRequestDate'", TextView.class);
    // The layout id card_view feeds the field cardViewContainer. The description string names the
    // field, not the id.
    target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardViewContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    InspectionRequestsAdapter.InspectionRequestsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws rather than clearing a
    // holder twice.
    this.target = null;

    target.tvVesselName = null;
    target.tvFlag = null;
    target.tvPort = null;
    target.tvVesselStatus = null;
    target.tvInspStatus = null;
    target.tvInspType = null;
    target.tvInspDate = null;
    target.tvRequestDate = null;
    target.cardViewContainer = null;
  }
}
