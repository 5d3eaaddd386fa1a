/*
 * Holds the views of the fragment_current_requests layout: a RelativeLayout root with a
 * RecyclerView, a SwipeRefreshLayout and a TextView as final fields. Both inflate overloads build
 * the tree and pass it to bind, which looks up each child by id and builds the binding only when
 * all three exist, so no instance is ever partly filled.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class FragmentCurrentRequestsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoCurrentInspections;

  /**
   * Private, so bind is the only caller and every field has passed a null check.
   */
  private FragmentCurrentRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRequests, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoCurrentInspections) {
    this.rootView = rootView;
    this.rvRequests = rvRequests;
    this.swipeContainer = swipeContainer;
    this.tvNoCurrentInspections = tvNoCurrentInspections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater attaches nothing and uses parent only for layout params;
    // attaching is done by hand below, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_current_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the lookup in progress, so a break leaves the failing id behind for the
    // error below; the first missing view stops the search.
    missingId: {
      id = R.id.rvRequests;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvNoCurrentInspections;
      TextView tvNoCurrentInspections = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCurrentInspections == null) {
        break missingId;
      }

      return new FragmentCurrentRequestsBinding((RelativeLayout) rootView, rvRequests,
          swipeContainer, tvNoCurrentInspections);
    }
    // getResourceName gives the package:type/entry form, so a missing swipe container is reported
    // as "Missing required view with ID: <package>:id/swipe_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
