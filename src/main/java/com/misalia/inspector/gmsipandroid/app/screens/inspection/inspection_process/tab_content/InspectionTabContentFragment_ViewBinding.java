package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

/**
 * Binds the tab's list and its refresh layout.
 */
public class InspectionTabContentFragment_ViewBinding implements Unbinder {
  private InspectionTabContentFragment target;

  public InspectionTabContentFragment_ViewBinding(InspectionTabContentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvInspectionTab, "field 'recyclerView'", RecyclerView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionTabContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingProgressBar = null;
  }
}
