/*
 * Binds the fragment's view fields to views in the inflated layout and wires the create-request
 * button to onClick. unbind undoes both and may be called only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DetailVesselFragment_ViewBinding implements Unbinder {
  private DetailVesselFragment target;

  private View btnCreateInspectionRequestView;

  /**
   * Each required lookup throws if its id is absent or the view has another type, so layout edits
   * must keep every id and type.
   */
  public DetailVesselFragment_ViewBinding(final DetailVesselFragment target, View source) {
    this.target = target;

    target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
    target.ivVesselImage = Utils.findRequiredViewAsType(source, R.id.ivVesselImage, "field 'ivVesselImage'", ImageView.class);
    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvInspectionDate, "field 'tvInspectionDate'", TextView.class);
    target.rvVesselDetails = Utils.findRequiredViewAsType(source, R.id.rvVesselDetails, "field 'rvVesselDetails'", RecyclerView.class);
    target.rvDetailIncpHistory = Utils.findRequiredViewAsType(source, R.id.rvDetailIncpHistory, "field 'rvDetailIncpHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    // The button is looked up untyped first so this class can keep the view and remove its
    // listener in unbind.
    View view = Utils.findRequiredView(source, R.id.btnCreateInspectionRequest, "field 'btnCreateInspectionRequest' and method 'onClick'");
    target.btnCreateInspectionRequest = Utils.castView(view, R.id.btnCreateInspectionRequest, "field 'btnCreateInspectionRequest'", Button.class);
    btnCreateInspectionRequestView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread's next
    // cycle, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
  }

  @Override
  public void unbind() {
    DetailVesselFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVesselName = null;
    target.ivVesselImage = null;
    target.tvInspectionDate = null;
    target.rvVesselDetails = null;
    target.rvDetailIncpHistory = null;
    target.tvNoHistory = null;
    target.btnCreateInspectionRequest = null;
    target.tabHost = null;

    // Removing the listener drops the button's reference to the fragment held by the anonymous
    // class.
    btnCreateInspectionRequestView.setOnClickListener(null);
    btnCreateInspectionRequestView = null;
  }
}
