/*
 * Connects the fragment to its layout. The constructor finds the four views by id in the inflated
 * layout, assigns them to the fragment's fields and wires the create-request button to
 * createInspectionRequest. unbind reverses this by clearing those fields and the click listener; a
 * second call throws IllegalStateException. The fragment's ButterKnife.bind call creates this
 * binding.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.github.clans.fab.FloatingActionButton;

public class CurrentInspectionFragment_ViewBinding implements Unbinder {
  private CurrentInspectionFragment target;

  private View fabCreateRequestView;

  public CurrentInspectionFragment_ViewBinding(final CurrentInspectionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mRecyclerViewInsp = Utils.findRequiredViewAsType(source, R.id.rvIncVessels, "field 'mRecyclerViewInsp'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoCurrentInspections = Utils.findRequiredViewAsType(source, R.id.tvNoCurrentInspections, "field 'tvNoCurrentInspections'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabCreateRequest, "field 'fabCreateRequest' and method 'createInspectionRequest'");
    target.fabCreateRequest = Utils.castView(view, R.id.fabCreateRequest, "field 'fabCreateRequest'", FloatingActionButton.class);
    // Kept separately so unbind can still remove the listener after the fragment's field has been
    // cleared.
    fabCreateRequestView = view;
    // Drops rapid repeat clicks, so a double tap starts the vessels screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createInspectionRequest();
      }
    });
  }

  @Override
  public void unbind() {
    CurrentInspectionFragment target = this.target;
    // The target is nulled first, so a repeated unbind hits this check instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewInsp = null;
    target.mSwipeRefreshLayout = null;
    target.tvNoCurrentInspections = null;
    target.fabCreateRequest = null;

    fabCreateRequestView.setOnClickListener(null);
    fabCreateRequestView = null;
  }
}
