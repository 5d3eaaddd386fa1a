/*
 * ButterKnife binding for the fragment's layout. The constructor finds each bound view in the
 * inflated source, checks its type and stores it in the fragment field. It also wires the two
 * floating buttons to openAttachmentDialog and proceedInspection. A missing or wrongly typed view
 * fails during construction, and the error message names the field. unbind undoes all of this by
 * clearing the fields and removing both click listeners.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class DetailRequestVesselFragment_ViewBinding implements Unbinder {
  private DetailRequestVesselFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090153;

  private View view7f090158;

  @UiThread
  public DetailRequestVesselFragment_ViewBinding(DetailRequestVesselFragment target, View source) {
    this.target = target;

    View view;
    target.ivVesselImage = Utils.findRequiredViewAsType(source, R.id.ivVesselImage, "field 'ivVesselImage'", ImageView.class);
    target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
    target.tvInspectionDates = Utils.findRequiredViewAsType(source, R.id.tvInspectionDates, "field 'tvInspectionDates'", TextView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
    target.rvVesselHistory = Utils.findRequiredViewAsType(source, R.id.rvVesselHistory, "field 'rvVesselHistory'", RecyclerView.class);
    target.rvVesselDetails = Utils.findRequiredViewAsType(source, R.id.rvVesselDetails, "field 'rvVesselDetails'", RecyclerView.class);
    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvInspectionDate, "field 'tvInspectionDate'", TextView.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionMenu.class);
    // The button is fetched untyped first because the same view is needed both as a field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.fabAttachments, "field 'fabAttachments' and method 'openAttachmentDialog'");
    target.fabAttachments = Utils.castView(view, R.id.fabAttachments, "field 'fabAttachments'", FloatingActionButton.class);
    view7f090153 = view;
    // The debouncing listener filters out rapid repeat taps, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttachmentDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNext, "field 'fabNext' and method 'proceedInspection'");
    target.fabNext = Utils.castView(view, R.id.fabNext, "field 'fabNext'", FloatingActionButton.class);
    view7f090158 = view;
    // The next button is wired in the same way to proceedInspection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedInspection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailRequestVesselFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVesselImage = null;
    target.tvVesselName = null;
    target.tvInspectionDates = null;
    target.tvNoHistory = null;
    target.tabHost = null;
    target.rvVesselHistory = null;
    target.rvVesselDetails = null;
    target.tvInspectionDate = null;
    target.fabMenu = null;
    target.fabAttachments = null;
    target.fabNext = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
