/*
 * Wraps the view_item_multiple_fields layout, whose root is a single FrameLayout, in a
 * ViewBinding: both inflate overloads build the view tree and hand it to bind, which exposes the
 * root under two fields, rootView and llContainer, that point at the same object. The layout needs
 * no child lookups, so bind only rejects a null root and casts it.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misalia.inspector.gmsipandroid.R;

public final class ViewItemMultipleFieldsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llContainer;

  private ViewItemMultipleFieldsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMultipleFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMultipleFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply parent's layout
    // parameters; with attachToParent true the parent must be non-null, or the addView call below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_item_multiple_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMultipleFieldsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout llContainer = (FrameLayout) rootView;

    return new ViewItemMultipleFieldsBinding((FrameLayout) rootView, llContainer);
  }
}
