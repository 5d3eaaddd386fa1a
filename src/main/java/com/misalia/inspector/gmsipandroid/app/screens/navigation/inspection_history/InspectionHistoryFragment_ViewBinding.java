/*
 * Links the fragment's list, empty-message text and swipe container fields to views in its root
 * layout by resource id, and clears them on unbind. The constructor throws if any id is missing or
 * its view has the wrong type. unbind nulls the target reference first, so a second call throws
 * instead of clearing twice.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InspectionHistoryFragment_ViewBinding implements Unbinder {
  private InspectionHistoryFragment target;

  public InspectionHistoryFragment_ViewBinding(InspectionHistoryFragment target, View source) {
    this.target = target;

    // The fragment inflates fragment_current_inspection, so that layout must provide all three
    // ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncVessels, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoCurrentInspections = Utils.findRequiredViewAsType(source, R.id.tvNoCurrentInspections, "field 'tvNoCurrentInspections'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvNoCurrentInspections = null;
    target.mSwipeRefreshLayout = null;
  }
}
