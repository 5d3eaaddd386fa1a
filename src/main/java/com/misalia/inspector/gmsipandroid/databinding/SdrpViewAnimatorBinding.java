/*
 * Wraps the sdrp_view_animator layout, whose root is an AccessibleDateAnimator, and exposes that
 * one view as both rootView and animator. bind does no child lookups: it rejects a null root with
 * a NullPointerException and casts it, so a root of another class throws ClassCastException. The
 * inflate overloads inflate the layout unattached, add it to the parent only when attachToParent
 * is true, and pass the root to bind.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.libraries.smoothdp.AccessibleDateAnimator;

public final class SdrpViewAnimatorBinding implements ViewBinding {
  @NonNull
  private final AccessibleDateAnimator rootView;

  @NonNull
  public final AccessibleDateAnimator animator;

  private SdrpViewAnimatorBinding(@NonNull AccessibleDateAnimator rootView,
      @NonNull AccessibleDateAnimator animator) {
    this.rootView = rootView;
    this.animator = animator;
  }

  @Override
  @NonNull
  public AccessibleDateAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpViewAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpViewAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params; attachToParent true still requires that
    // parent be non-null.
    View root = inflater.inflate(R.layout.sdrp_view_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpViewAnimatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AccessibleDateAnimator animator = (AccessibleDateAnimator) rootView;

    return new SdrpViewAnimatorBinding((AccessibleDateAnimator) rootView, animator);
  }
}
