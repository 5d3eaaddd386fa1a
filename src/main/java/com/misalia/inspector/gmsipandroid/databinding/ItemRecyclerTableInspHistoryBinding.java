/*
 * Holds typed references to the item_recycler_table_insp_history layout: a LinearLayout root with
 * four text views. The inflate methods inflate the layout and call bind. bind requires all four
 * children and throws, naming the first one missing, before any binding is built.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemRecyclerTableInspHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInspectedBy;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvStatus;

  private ItemRecyclerTableInspHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInspectedBy, @NonNull TextView tvInspectionDate, @NonNull TextView tvPort,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvInspectedBy = tvInspectedBy;
    this.tvInspectionDate = tvInspectionDate;
    this.tvPort = tvPort;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTableInspHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTableInspHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent is what lets bind cast it to
    // LinearLayout. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recycler_table_insp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTableInspHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // tvInspectedBy is checked first, so it is reported whenever it is missing, even if other
      // views are missing too.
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here.
      return new ItemRecyclerTableInspHistoryBinding((LinearLayout) rootView, tvInspectedBy,
          tvInspectionDate, tvPort, tvStatus);
    }
    // Converts the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
