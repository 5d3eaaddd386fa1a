/*
 * Binds the sdrp_dialog layout: a LinearLayout root containing a view with the ID hyphen and an
 * inner LinearLayout container. inflate builds the view and passes it to bind, which looks up both
 * children in turn. bind returns a binding only when both exist; otherwise it throws with the
 * missing view's resource name.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class SdrpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so the binding assumes no subtype, and any widget with this ID satisfies
   * the lookup.
   */
  @NonNull
  public final View hyphen;

  @NonNull
  public final LinearLayout layoutContainer;

  private SdrpDialogBinding(@NonNull LinearLayout rootView, @NonNull View hyphen,
      @NonNull LinearLayout layoutContainer) {
    this.rootView = rootView;
    this.hyphen = hyphen;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdrp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hyphen;
      View hyphen = ViewBindings.findChildViewById(rootView, id);
      if (hyphen == null) {
        break missingId;
      }

      // The resource ID is layout_container while the field is layoutContainer, so the lookup uses
      // the layout's underscore name.
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new SdrpDialogBinding((LinearLayout) rootView, hyphen, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
