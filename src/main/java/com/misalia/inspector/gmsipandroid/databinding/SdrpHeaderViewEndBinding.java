/*
 * Wraps the sdrp_header_view_end layout, whose root is a TextView, in a binding whose rootView and
 * datePickerHeaderEnd fields refer to that one view. bind rejects a null root with a
 * NullPointerException and then casts it. The inflate overloads inflate the layout and hand its
 * root to bind.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misalia.inspector.gmsipandroid.R;

public final class SdrpHeaderViewEndBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView datePickerHeaderEnd;

  private SdrpHeaderViewEndBinding(@NonNull TextView rootView,
          @NonNull TextView datePickerHeaderEnd) {
    this.rootView = rootView;
    this.datePickerHeaderEnd = datePickerHeaderEnd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpHeaderViewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpHeaderViewEndBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdrp_header_view_end, parent, false);
    // Adding here rather than through inflate keeps the returned root the layout's own view;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpHeaderViewEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView datePickerHeaderEnd = (TextView) rootView;

    return new SdrpHeaderViewEndBinding((TextView) rootView, datePickerHeaderEnd);
  }
}
