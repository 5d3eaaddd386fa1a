/*
 * Holds the views of the tab_reinspection_remark layout: a LinearLayout root and one RecyclerView,
 * rvDeficiencyTab. Callers either inflate the layout, optionally attaching it to a parent, or bind
 * an existing view tree. Both paths end in bind, which fails fast with a NullPointerException
 * carrying the resource name when the RecyclerView is not found under the root.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class TabReinspectionRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeficiencyTab;

  private TabReinspectionRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeficiencyTab) {
    this.rootView = rootView;
    this.rvDeficiencyTab = rvDeficiencyTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabReinspectionRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabReinspectionRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_reinspection_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabReinspectionRemarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for failure: a missing view stores its ID and breaks
    // out to the throw below, while success returns from inside the block.
    missingId: {
      RecyclerView rvDeficiencyTab = ViewBindings.findChildViewById(rootView, R.id.rvDeficiencyTab);
      if (rvDeficiencyTab == null) {
        id = R.id.rvDeficiencyTab;
        break missingId;
      }

      return new TabReinspectionRemarkBinding((LinearLayout) rootView, rvDeficiencyTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
