/*
 * Binds the current-reinspections fragment layout: a RelativeLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and a text view. It shares the ids rvIncVessels and swipe_container with the
 * current-inspection layout but has no floating action button. inflate creates the tree, attaches
 * it only on request, and hands it to bind, which requires all three children and throws naming
 * the first missing id.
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

public final class FragmentCurrentReinspectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvIncVessels;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoCurrentReinspections;

  private FragmentCurrentReinspectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvIncVessels, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoCurrentReinspections) {
    this.rootView = rootView;
    this.rvIncVessels = rvIncVessels;
    this.swipeContainer = swipeContainer;
    this.tvNoCurrentReinspections = tvNoCurrentReinspections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentReinspectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentReinspectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout; a true value would return parent instead.
    View root = inflater.inflate(R.layout.fragment_current_reinspections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentReinspectionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Lookup order is rvIncVessels, swipe_container, tvNoCurrentReinspections; the first null
    // stops the search, and the throw reports only that id.
    missingId: {
      id = R.id.rvIncVessels;
      RecyclerView rvIncVessels = ViewBindings.findChildViewById(rootView, id);
      if (rvIncVessels == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvNoCurrentReinspections;
      TextView tvNoCurrentReinspections = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCurrentReinspections == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // children were found.
      return new FragmentCurrentReinspectionsBinding((RelativeLayout) rootView, rvIncVessels,
          swipeContainer, tvNoCurrentReinspections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
