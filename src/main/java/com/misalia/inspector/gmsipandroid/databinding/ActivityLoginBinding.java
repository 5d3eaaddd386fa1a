/*
 * Binds the activity_login layout, holding its RelativeLayout root and four children: the content
 * frame, a CoordinatorLayout, the loading progress bar and a view with id shadow. Both inflate
 * overloads inflate detached, attach on request and then call bind. bind checks the children in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  /**
   * Typed as a plain View, so any view class at id shadow is accepted without a cast failure.
   */
  @NonNull
  public final View shadow;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ContentLoadingProgressBar loadingProgressBar, @NonNull View shadow) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is created unattached so that bind is always given the root view; attaching
    // afterwards with a null parent and attachToParent set to true throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups guard the constructor; if, say, both coordinatorLayout and shadow are absent,
    // the coordinatorLayout id is recorded and reported.
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.contentFrame);
      if (contentFrame == null) {
        id = R.id.contentFrame;
        break missingId;
      }
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        id = R.id.coordinatorLayout;
        break missingId;
      }
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        id = R.id.loadingProgressBar;
        break missingId;
      }
      View shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
      if (shadow == null) {
        id = R.id.shadow;
        break missingId;
      }
      // The root is cast to RelativeLayout here, so the activity_login root must be that type.
      return new ActivityLoginBinding((RelativeLayout) rootView, contentFrame, coordinatorLayout,
          loadingProgressBar, shadow);
    }
    // The error path is reached only through a break, so id is always assigned before it is read
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
