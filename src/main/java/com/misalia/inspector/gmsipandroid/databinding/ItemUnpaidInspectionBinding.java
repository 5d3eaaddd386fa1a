/*
 * Wraps the item_unpaid_inspection layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate builds the view and passes the result to bind, which checks for
 * null and casts without any ID lookup.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemUnpaidInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemUnpaidInspectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpaidInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpaidInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unpaid_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpaidInspectionBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation, because annotations do not stop a null from
    // being passed at runtime. A null root then fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUnpaidInspectionBinding((LinearLayout) rootView);
  }
}
