/*
 * Gives typed access to the fragment_tab_inspection_content layout, whose SwipeRefreshLayout root
 * holds a single RecyclerView. bind casts the root, finds rvInspectionTab by id and either builds
 * the binding or throws with that id.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class FragmentTabInspectionContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot return the same
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout loadingProgressBar;

  @NonNull
  public final RecyclerView rvInspectionTab;

  private FragmentTabInspectionContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout loadingProgressBar, @NonNull RecyclerView rvInspectionTab) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.rvInspectionTab = rvInspectionTab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabInspectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabInspectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to parent by addView below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_inspection_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabInspectionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before
      // rvInspectionTab is ever searched for.
      SwipeRefreshLayout loadingProgressBar = (SwipeRefreshLayout) rootView;

      id = R.id.rvInspectionTab;
      RecyclerView rvInspectionTab = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectionTab == null) {
        break missingId;
      }

      return new FragmentTabInspectionContentBinding((SwipeRefreshLayout) rootView,
          loadingProgressBar, rvInspectionTab);
    }
    // rvInspectionTab is the only id checked, so it is the only name this message can carry, in
    // the form package:id/rvInspectionTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
