/*
 * Looks up the four text views of one inspection history row by id inside the row view and stores
 * them in the holder's fields, and clears those fields again on unbind. Each lookup through
 * Utils.findRequiredViewAsType throws if the id is missing from the row layout or the view is not
 * a TextView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DetailVesselInspectionHistoryAdapter$ViewInspectionHistoryHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear; it is set to null once unbind has run.
   */
  private DetailVesselInspectionHistoryAdapter.ViewInspectionHistoryHolder target;

  public DetailVesselInspectionHistoryAdapter$ViewInspectionHistoryHolder_ViewBinding(
      DetailVesselInspectionHistoryAdapter.ViewInspectionHistoryHolder target, View source) {
    this.target = target;

    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvInspectionDate, "field 'tvInspectionDate'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tvPort, "field 'tvPort'", TextView.class);
    target.tvInspectedBy = Utils.findRequiredViewAsType(source, R.id.tvInspectedBy, "field 'tvInspectedBy'", TextView.class);
    target.tvInspStatus = Utils.findRequiredViewAsType(source, R.id.tvInspStatus, "field 'tvInspStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailVesselInspectionHistoryAdapter.ViewInspectionHistoryHolder target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInspectionDate = null;
    target.tvPort = null;
    target.tvInspectedBy = null;
    target.tvInspStatus = null;
  }
}
