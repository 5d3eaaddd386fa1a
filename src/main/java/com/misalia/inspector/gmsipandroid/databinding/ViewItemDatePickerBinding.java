/*
 * Holds the views of the view_item_date_picker layout: a title TextView, a Button btnValue and a
 * TextInputLayout, under a LinearLayout root. Either inflate overload builds the tree and hands it
 * to bind. bind checks btnValue, tilContainer and tvTitle in that order and throws a
 * NullPointerException naming the first one not found, so callers get either a complete holder or
 * none.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class ViewItemDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnValue;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewItemDatePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnValue,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValue = btnValue;
    this.tilContainer = tilContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. parent still supplies layout parameters
    // for the root, and the explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.view_item_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button btnValue = ViewBindings.findChildViewById(rootView, R.id.btnValue);
      if (btnValue == null) {
        id = R.id.btnValue;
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

      // The LinearLayout cast assumes the layout's root element. Binding a view of another type
      // fails here with ClassCastException, after all three lookups have passed.
      return new ViewItemDatePickerBinding((LinearLayout) rootView, btnValue, tilContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
