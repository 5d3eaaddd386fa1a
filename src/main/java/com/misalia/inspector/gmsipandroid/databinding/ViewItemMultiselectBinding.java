/*
 * Binds the view_item_multiselect layout, a LinearLayout root holding a MultiSpinner, a
 * TextInputLayout and a title TextView. Callers either inflate, which builds the tree and passes
 * it to bind, or call bind on a tree they already have. bind finds each child by id in a fixed
 * order and stops at the first one absent, turning its id into a resource name for the error
 * message. Only when all three are found does it cast the root and build the binding.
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
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.custom_views.MultiSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewItemMultiselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiSpinner msValue;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewItemMultiselectBinding(@NonNull LinearLayout rootView, @NonNull MultiSpinner msValue,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.msValue = msValue;
    this.tilContainer = tilContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent without adding the view; the view is added separately below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_item_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMultiselectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.msValue;
      MultiSpinner msValue = ViewBindings.findChildViewById(rootView, id);
      if (msValue == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed to bind has a root other than a
      // LinearLayout.
      return new ViewItemMultiselectBinding((LinearLayout) rootView, msValue, tilContainer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
