/*
 * Binds the current-inspection fragment layout: a RelativeLayout root with a floating action
 * button from the com.github.clans.fab library, a RecyclerView, a SwipeRefreshLayout and a text
 * view. Both inflate overloads funnel into bind, which resolves the four children in field order.
 * It either constructs the binding or throws a NullPointerException naming the first absent id, so
 * every public field is non-null in a built instance.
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
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCurrentInspectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the com.github.clans.fab FloatingActionButton, not the Material class used by other
   * bindings in this package, so code written for one cannot assume the other's API.
   */
  @NonNull
  public final FloatingActionButton fabCreateRequest;

  @NonNull
  public final RecyclerView rvIncVessels;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoCurrentInspections;

  private FragmentCurrentInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabCreateRequest, @NonNull RecyclerView rvIncVessels,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoCurrentInspections) {
    this.rootView = rootView;
    this.fabCreateRequest = fabCreateRequest;
    this.rvIncVessels = rvIncVessels;
    this.swipeContainer = swipeContainer;
    this.tvNoCurrentInspections = tvNoCurrentInspections;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, and the parent, if any, only
    // supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_current_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentInspectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // If rvIncVessels were missing, fabCreateRequest is found first and id is then set to
    // R.id.rvIncVessels. The null check breaks out, and the message carries that id's resource
    // name.
    missingId: {
      id = R.id.fabCreateRequest;
      FloatingActionButton fabCreateRequest = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateRequest == null) {
        break missingId;
      }

      id = R.id.rvIncVessels;
      RecyclerView rvIncVessels = ViewBindings.findChildViewById(rootView, id);
      if (rvIncVessels == null) {
        break missingId;
      }

      // The resource id is swipe_container while the field is swipeContainer;
      // FragmentCurrentReinspectionsBinding looks up the same id.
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

      return new FragmentCurrentInspectionBinding((RelativeLayout) rootView, fabCreateRequest,
          rvIncVessels, swipeContainer, tvNoCurrentInspections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
