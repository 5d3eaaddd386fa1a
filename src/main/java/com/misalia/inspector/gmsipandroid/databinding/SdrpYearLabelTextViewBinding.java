/*
 * Wraps the sdrp_year_label_text_view layout, whose root is a TextViewWithCircularIndicator,
 * exposing it through both getRoot and the monthTextView field. bind checks the root for null and
 * casts it; no child IDs are resolved. The inflate overloads inflate the layout and pass its root
 * to bind.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.libraries.smoothdp.TextViewWithCircularIndicator;

public final class SdrpYearLabelTextViewBinding implements ViewBinding {
  @NonNull
  private final TextViewWithCircularIndicator rootView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final TextViewWithCircularIndicator monthTextView;

  private SdrpYearLabelTextViewBinding(@NonNull TextViewWithCircularIndicator rootView,
      @NonNull TextViewWithCircularIndicator monthTextView) {
    this.rootView = rootView;
    this.monthTextView = monthTextView;
  }

  @Override
  @NonNull
  public TextViewWithCircularIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpYearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpYearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the indicator itself; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.sdrp_year_label_text_view, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpYearLabelTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    TextViewWithCircularIndicator monthTextView = (TextViewWithCircularIndicator) rootView;

    return new SdrpYearLabelTextViewBinding((TextViewWithCircularIndicator) rootView, monthTextView);
  }
}
