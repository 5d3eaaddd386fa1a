/*
 * Holds the views of the fragment_inc_vessels layout: a RelativeLayout root, a RecyclerView and a
 * TextView. inflate creates the tree and bind resolves both children by id, so a binding exists
 * only when the layout has both views, and then each public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class FragmentIncVesselsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvIncVessels;

  @NonNull
  public final TextView tvNoIncVessels;

  /**
   * Only reached from bind after both lookups succeed.
   */
  private FragmentIncVesselsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvIncVessels, @NonNull TextView tvNoIncVessels) {
    this.rootView = rootView;
    this.rvIncVessels = rvIncVessels;
    this.tvNoIncVessels = tvNoIncVessels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentIncVesselsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncVesselsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the view is added exactly once, by the addView below; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inc_vessels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncVesselsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id records which one broke out, so with both views
    // absent only rvIncVessels is named.
    missingId: {
      id = R.id.rvIncVessels;
      RecyclerView rvIncVessels = ViewBindings.findChildViewById(rootView, id);
      if (rvIncVessels == null) {
        break missingId;
      }

      id = R.id.tvNoIncVessels;
      TextView tvNoIncVessels = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIncVessels == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentIncVesselsBinding((RelativeLayout) rootView, rvIncVessels,
          tvNoIncVessels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
