/*
 * Binds the header item layout, whose only required child is a title `TextView`. The root
 * `LinearLayout` also serves as `llViewContainer`. `inflate` builds the tree and hands it to
 * `bind`, which looks up the title and throws if it is absent.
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

public final class ViewItemTempHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTempHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llViewContainer = llViewContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. When `attachToParent` is true, the
    // parent must be non-null, since `addView` is called on it.
    View root = inflater.inflate(R.layout.view_item_temp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before the title lookup, so a root that is not a `LinearLayout` fails with a
    // `ClassCastException` before any id is checked.
    LinearLayout llViewContainer = (LinearLayout) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      // With only one required child, no labelled block is needed, and the error is thrown right
      // where the lookup fails.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewItemTempHeaderBinding((LinearLayout) rootView, llViewContainer, tvTitle);
  }
}
