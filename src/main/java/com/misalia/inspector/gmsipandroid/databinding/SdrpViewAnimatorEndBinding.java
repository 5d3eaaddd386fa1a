/*
 * Wraps the sdrp_view_animator_end layout, a single AccessibleDateAnimator that serves as both
 * rootView and animatorEnd. Either inflate overload builds the view and sends it to bind. bind
 * throws a NullPointerException for a null root and casts it otherwise.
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

public final class SdrpViewAnimatorEndBinding implements ViewBinding {
  @NonNull
  private final AccessibleDateAnimator rootView;

  @NonNull
  public final AccessibleDateAnimator animatorEnd;

  private SdrpViewAnimatorEndBinding(@NonNull AccessibleDateAnimator rootView,
          @NonNull AccessibleDateAnimator animatorEnd) {
    this.rootView = rootView;
    this.animatorEnd = animatorEnd;
  }

  @Override
  @NonNull
  public AccessibleDateAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpViewAnimatorEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpViewAnimatorEndBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the animator itself because attachToRoot is false; the optional addView
    // leaves that return value unchanged.
    View root = inflater.inflate(R.layout.sdrp_view_animator_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpViewAnimatorEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root inflated from another layout fails this cast with ClassCastException; there is no ID
    // check to give a clearer message.
    AccessibleDateAnimator animatorEnd = (AccessibleDateAnimator) rootView;

    return new SdrpViewAnimatorEndBinding((AccessibleDateAnimator) rootView, animatorEnd);
  }
}
