/*
 * Wraps the tab_inspection_content layout, whose root must be a LinearLayout, and exposes its
 * RecyclerView as a typed field. Both inflate overloads funnel into bind. bind looks the
 * RecyclerView up under the root and either builds the holder or throws a NullPointerException
 * naming the absent ID, so a holder never exists with a null field.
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

public final class TabInspectionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInspectionTab;

  private TabInspectionContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInspectionTab) {
    this.rootView = rootView;
    this.rvInspectionTab = rvInspectionTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabInspectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInspectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view. Attaching happens on the next line, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_inspection_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInspectionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvInspectionTab = ViewBindings.findChildViewById(rootView, R.id.rvInspectionTab);
      if (rvInspectionTab == null) {
        id = R.id.rvInspectionTab;
        break missingId;
      }

      return new TabInspectionContentBinding((LinearLayout) rootView, rvInspectionTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
