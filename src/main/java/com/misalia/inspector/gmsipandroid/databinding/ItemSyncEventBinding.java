/*
 * Holds typed references to the views of the item_sync_event layout: a CardView root with name and
 * value TextViews, a status ImageView, a ProgressBar, LoadingDots and a FrameLayout. Both inflate
 * overloads hand the inflated root to bind. bind looks up the children by ID in a fixed order and
 * builds the binding only when every one is found, so no public field is ever null.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.libraries.LoadingDots;

public final class ItemSyncEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   * getRoot() and cardView therefore always return one CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LoadingDots customDots;

  @NonNull
  public final FrameLayout flStatusContainer;

  @NonNull
  public final ImageView ivEventStatus;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventValue;

  private ItemSyncEventBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LoadingDots customDots, @NonNull FrameLayout flStatusContainer,
      @NonNull ImageView ivEventStatus, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvEventName, @NonNull TextView tvEventValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.customDots = customDots;
    this.flStatusContainer = flStatusContainer;
    this.ivEventStatus = ivEventStatus;
    this.pbLoading = pbLoading;
    this.tvEventName = tvEventName;
    this.tvEventValue = tvEventValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can compute layout params. Attaching waits for the
    // explicit addView, so attached and detached callers share the same bind path.
    View root = inflater.inflate(R.layout.item_sync_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // cardView needs no lookup. The cast runs before any ID check, so a root that is not a
      // CardView throws ClassCastException before a missing child could be reported.
      CardView cardView = (CardView) rootView;

      // Lookups run in field order, and the first null jumps to the throw with id still holding
      // that view's ID. For example, if both pbLoading and tvEventName are absent, only pbLoading
      // is named and tvEventName is never searched.
      id = R.id.customDots;
      LoadingDots customDots = ViewBindings.findChildViewById(rootView, id);
      if (customDots == null) {
        break missingId;
      }

      id = R.id.flStatusContainer;
      FrameLayout flStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStatusContainer == null) {
        break missingId;
      }

      id = R.id.ivEventStatus;
      ImageView ivEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEventStatus == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventValue;
      TextView tvEventValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventValue == null) {
        break missingId;
      }

      return new ItemSyncEventBinding((CardView) rootView, cardView, customDots, flStatusContainer,
          ivEventStatus, pbLoading, tvEventName, tvEventValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
