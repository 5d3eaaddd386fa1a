/*
 * Wraps the sdrp_header_view layout, whose root is itself the single TextView, so bind needs no
 * child lookups. bind checks the root for null, casts it, and stores the same object in both
 * rootView and datePickerHeader. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind.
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

public final class SdrpHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView datePickerHeader;

  private SdrpHeaderViewBinding(@NonNull TextView rootView, @NonNull TextView datePickerHeader) {
    this.rootView = rootView;
    this.datePickerHeader = datePickerHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdrp_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView datePickerHeader = (TextView) rootView;

    return new SdrpHeaderViewBinding((TextView) rootView, datePickerHeader);
  }
}
