/*
 * Holds typed references to the views of the item_inspection_requests layout: a FrameLayout root,
 * a CardView found by ID and eight text views. Both inflate methods inflate the layout and pass
 * the root to bind. bind looks up every required child in a fixed order. It either builds the
 * binding with all references set or throws, naming the first view it could not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemInspectionRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the resource ID card_view, so renaming the XML ID requires changing the lookup in
   * bind, not just this field.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvInspDate;

  @NonNull
  public final TextView tvInspStatus;

  @NonNull
  public final TextView tvInspType;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvVesselName;

  @NonNull
  public final TextView tvVesselStatus;

  private ItemInspectionRequestsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout container, @NonNull TextView tvFlag, @NonNull TextView tvInspDate,
      @NonNull TextView tvInspStatus, @NonNull TextView tvInspType, @NonNull TextView tvPort,
      @NonNull TextView tvRequestDate, @NonNull TextView tvVesselName,
      @NonNull TextView tvVesselStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.tvFlag = tvFlag;
    this.tvInspDate = tvInspDate;
    this.tvInspStatus = tvInspStatus;
    this.tvInspType = tvInspType;
    this.tvPort = tvPort;
    this.tvRequestDate = tvRequestDate;
    this.tvVesselName = tvVesselName;
    this.tvVesselStatus = tvVesselStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means inflate returns the FrameLayout root, which bind needs. If
    // attachToParent is true, parent must be non-null for the manual addView below.
    View root = inflater.inflate(R.layout.item_inspection_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionRequestsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // card_view is checked before all text views, so a layout missing several views reports
      // card_view first.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvInspDate;
      TextView tvInspDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspDate == null) {
        break missingId;
      }

      id = R.id.tvInspStatus;
      TextView tvInspStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInspStatus == null) {
        break missingId;
      }

      id = R.id.tvInspType;
      TextView tvInspType = ViewBindings.findChildViewById(rootView, id);
      if (tvInspType == null) {
        break missingId;
      }

      id = R.id.tvPort;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvVesselName;
      TextView tvVesselName = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselName == null) {
        break missingId;
      }

      id = R.id.tvVesselStatus;
      TextView tvVesselStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselStatus == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new ItemInspectionRequestsBinding((FrameLayout) rootView, cardView, container, tvFlag,
          tvInspDate, tvInspStatus, tvInspType, tvPort, tvRequestDate, tvVesselName,
          tvVesselStatus);
    }
    // id still holds the ID of the lookup that failed, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
