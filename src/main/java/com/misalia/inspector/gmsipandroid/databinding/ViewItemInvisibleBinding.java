/*
 * Holds the views of the view_item_invisible layout: an AppCompatSpinner spValue, a
 * TextInputLayout and a title TextView under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind looks the three children up in that order and returns a complete holder,
 * or throws a NullPointerException with the first missing ID's resource name.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class ViewItemInvisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatSpinner; a view of another class under spValue fails with
   * ClassCastException at its assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final AppCompatSpinner spValue;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewItemInvisibleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner spValue,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spValue = spValue;
    this.tilContainer = tilContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_invisible, parent, false);
    if (attachToParent) {
      // Runs only when requested, and parent must be non-null here. The null passed by the
      // one-argument inflate works only because it also passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInvisibleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatSpinner spValue = ViewBindings.findChildViewById(rootView, R.id.spValue);
      if (spValue == null) {
        id = R.id.spValue;
        break missingId;
      }

      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, R.id.tilContainer);
      if (tilContainer == null) {
        id = R.id.tilContainer;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ViewItemInvisibleBinding((LinearLayout) rootView, spValue, tilContainer, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the message. This line is
    // reached only after a break, so id is always set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
