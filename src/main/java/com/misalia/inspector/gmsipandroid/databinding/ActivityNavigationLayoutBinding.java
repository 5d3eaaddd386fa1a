/*
 * Binds the activity_navigation_layout layout, whose root is a CoordinatorLayout, and exposes the
 * content frame, loading progress bar and tvNoInternetMassage view inside it. Inflating goes
 * through bind, as does wrapping an existing view tree. bind looks the children up in field order
 * and throws a NullPointerException naming the first missing one, so every returned binding has
 * all fields set.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ActivityNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvNoInternetMassage;

  private ActivityNavigationLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull TextView tvNoInternetMassage) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loadingProgressBar = loadingProgressBar;
    this.tvNoInternetMassage = tvNoInternetMassage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachment is always false here; the
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null records the missing id and breaks out, so the constructor below
    // runs only when every lookup succeeded.
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.contentFrame);
      if (contentFrame == null) {
        id = R.id.contentFrame;
        break missingId;
      }
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        id = R.id.loadingProgressBar;
        break missingId;
      }
      TextView tvNoInternetMassage = ViewBindings.findChildViewById(rootView, R.id.tvNoInternetMassage);
      if (tvNoInternetMassage == null) {
        id = R.id.tvNoInternetMassage;
        break missingId;
      }
      // The root is cast to CoordinatorLayout, unlike the RelativeLayout roots of the neighbouring
      // bindings; a different root type throws ClassCastException.
      return new ActivityNavigationLayoutBinding((CoordinatorLayout) rootView, contentFrame,
          loadingProgressBar, tvNoInternetMassage);
    }
    // getResourceName needs the root's Resources to turn the recorded id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
