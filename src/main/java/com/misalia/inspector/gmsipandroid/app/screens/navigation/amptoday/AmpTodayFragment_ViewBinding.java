package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

/**
 * ButterKnife binding for the fragment's list, empty-state text and sync button.
 */
public class AmpTodayFragment_ViewBinding implements Unbinder {
  private AmpTodayFragment target;

  private View viewFabSync;

  public AmpTodayFragment_ViewBinding(final AmpTodayFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvAmpTodayFiles, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoAmpTodayFiles = Utils.findRequiredViewAsType(source, R.id.tvNoAmpTodayFiles, "field 'tvNoAmpTodayFiles'", TextView.class);
    viewFabSync = Utils.findRequiredView(source, R.id.fabSync, "method 'onClick'");
    // The debouncing listener ignores taps that follow too closely, so a quick double tap does not
    // start two syncs.
    viewFabSync.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AmpTodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvNoAmpTodayFiles = null;

    // The click listener is cleared before the view reference is dropped, so the button no longer
    // holds the fragment.
    viewFabSync.setOnClickListener(null);
    viewFabSync = null;
  }
}
