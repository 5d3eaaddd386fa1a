/*
 * Holds typed references to the views of the item_inc_vessel layout, whose root is a CardView
 * containing an image and four text views. Either inflate method ends in bind, and a caller with
 * an already inflated root can call bind directly. bind looks up each child by ID in a fixed
 * order. It then either returns a binding whose view fields are all non-null or throws.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemIncVesselBinding implements ViewBinding {
  /**
   * The same object as cardView, because bind passes the layout root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivVesselImage;

  @NonNull
  public final TextView tvImo;

  @NonNull
  public final TextView tvLastInspectionDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemIncVesselBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivVesselImage, @NonNull TextView tvImo,
      @NonNull TextView tvLastInspectionDate, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivVesselImage = ivVesselImage;
    this.tvImo = tvImo;
    this.tvLastInspectionDate = tvLastInspectionDate;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container, and it is not
   * attached anywhere.
   */
  @NonNull
  public static ItemIncVesselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncVesselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false keeps
    // inflate returning the root itself rather than the parent. Attaching is then done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inc_vessel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncVesselBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The layout root itself serves as cardView, so this cast throws ClassCastException if the
      // root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.ivVesselImage;
      ImageView ivVesselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVesselImage == null) {
        break missingId;
      }

      id = R.id.tvImo;
      TextView tvImo = ViewBindings.findChildViewById(rootView, id);
      if (tvImo == null) {
        break missingId;
      }

      id = R.id.tvLastInspectionDate;
      TextView tvLastInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInspectionDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and cardView receive the same object here.
      return new ItemIncVesselBinding((CardView) rootView, cardView, ivVesselImage, tvImo,
          tvLastInspectionDate, tvName, tvType);
    }
    // getResourceName turns the numeric ID left by the last assignment into its full resource
    // name. For example, a layout lacking tvImo reaches here with id equal to R.id.tvImo, and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
