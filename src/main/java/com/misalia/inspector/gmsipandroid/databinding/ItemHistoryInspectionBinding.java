/*
 * Binds the item_history_inspection layout, which has a CardView root and four text views. Both
 * inflate overloads funnel into bind, which finds tvInspStatus, tvInspectedBy, tvInspectionDate
 * and tvPort in that order. It returns a holder of all four or throws with the name of the first
 * missing one.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemHistoryInspectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvInspStatus;

  @NonNull
  public final TextView tvInspectedBy;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvPort;

  private ItemHistoryInspectionBinding(@NonNull CardView rootView, @NonNull TextView tvInspStatus,
      @NonNull TextView tvInspectedBy, @NonNull TextView tvInspectionDate,
      @NonNull TextView tvPort) {
    this.rootView = rootView;
    this.tvInspStatus = tvInspStatus;
    this.tvInspectedBy = tvInspectedBy;
    this.tvInspectionDate = tvInspectionDate;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The following check adds it to the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_history_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryInspectionBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    missingId: {
      // Each lookup first sets id, so that id always names the view under test when the block is
      // left.
      id = R.id.tvInspStatus;
      TextView tvInspStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInspStatus == null) {
        break missingId;
      }

      id = R.id.tvInspectedBy;
      TextView tvInspectedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectedBy == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
        break missingId;
      }

      id = R.id.tvPort;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      // The CardView cast of the root comes after all four lookups. Missing children are therefore
      // reported before a root of another type would throw ClassCastException.
      return new ItemHistoryInspectionBinding((CardView) rootView, tvInspStatus, tvInspectedBy,
          tvInspectionDate, tvPort);
    }
    // The exception message is built from the full resource name of the missing id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
