/*
 * Connects CurrentReinspectionFragment's list, refresh container and empty-list text to the views
 * of its inflated layout and clears them again. The constructor looks each view up by id under the
 * given root and writes it into the fragment's field, throwing if one is missing or of another
 * class; unbind sets those fields to null.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class CurrentReinspectionFragment_ViewBinding implements Unbinder {
  private CurrentReinspectionFragment target;

  public CurrentReinspectionFragment_ViewBinding(CurrentReinspectionFragment target, View source) {
    this.target = target;

    target.mRecyclerViewInsp = Utils.findRequiredViewAsType(source, R.id.rvIncVessels, "field 'mRecyclerViewInsp'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoCurrentReinspections = Utils.findRequiredViewAsType(source, R.id.tvNoCurrentReinspections, "field 'tvNoCurrentReinspections'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrentReinspectionFragment target = this.target;
    // A second call throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewInsp = null;
    target.mSwipeRefreshLayout = null;
    target.tvNoCurrentReinspections = null;
  }
}
