/*
 * Connects the fragment's three view fields to views in an inflated layout, looked up by id in the
 * constructor, and clears them again in unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InspectionRequestsFragment_ViewBinding implements Unbinder {
  private InspectionRequestsFragment target;

  public InspectionRequestsFragment_ViewBinding(InspectionRequestsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field given here.
    target.rvRequests = Utils.findRequiredViewAsType(source, R.id.rvRequests, "field 'rvRequests'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoCurrentInspections = Utils.findRequiredViewAsType(source, R.id.tvNoCurrentInspections, "field 'tvNoCurrentInspections'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionRequestsFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRequests = null;
    target.mSwipeRefreshLayout = null;
    target.tvNoCurrentInspections = null;
  }
}
