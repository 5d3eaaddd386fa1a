/*
 * Wraps the views of the sdrp_duration layout, whose root is an AccessibleLinearLayout, in one
 * object with typed fields. Callers either use an inflate overload, which inflates the layout and
 * hands the new root to bind, or pass an already inflated root straight to bind. bind resolves six
 * child views by ID and casts the root for the layout field. If any lookup fails, it throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.libraries.smoothdp.AccessibleLinearLayout;

public final class SdrpDurationBinding implements ViewBinding {
  @NonNull
  private final AccessibleLinearLayout rootView;

  @NonNull
  public final TextView arrowEnd;

  @NonNull
  public final TextView arrowStart;

  @NonNull
  public final TextView datePickerDurationDays;

  @NonNull
  public final EditText datePickerDurationDaysEt;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this name.
   */
  @NonNull
  public final AccessibleLinearLayout datePickerDurationLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationDay;

  private SdrpDurationBinding(@NonNull AccessibleLinearLayout rootView, @NonNull TextView arrowEnd,
      @NonNull TextView arrowStart, @NonNull TextView datePickerDurationDays,
      @NonNull EditText datePickerDurationDaysEt,
      @NonNull AccessibleLinearLayout datePickerDurationLayout, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationDay) {
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.arrowStart = arrowStart;
    this.datePickerDurationDays = datePickerDurationDays;
    this.datePickerDurationDaysEt = datePickerDurationDaysEt;
    this.datePickerDurationLayout = datePickerDurationLayout;
    this.tvDuration = tvDuration;
    this.tvDurationDay = tvDurationDay;
  }

  @Override
  @NonNull
  public AccessibleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. The parent is still used to build layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.sdrp_duration, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpDurationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, so only a complete set of views reaches
    // the return inside it. Lookups run in field-name order: if both arrow_end and tv_duration are
    // missing, arrow_end is the one reported.
    missingId: {
      id = R.id.arrow_end;
      TextView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.arrow_start;
      TextView arrowStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowStart == null) {
        break missingId;
      }

      id = R.id.date_picker_duration_days;
      TextView datePickerDurationDays = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDurationDays == null) {
        break missingId;
      }

      id = R.id.date_picker_duration_days_et;
      EditText datePickerDurationDaysEt = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDurationDaysEt == null) {
        break missingId;
      }

      AccessibleLinearLayout datePickerDurationLayout = (AccessibleLinearLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_day;
      TextView tvDurationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDay == null) {
        break missingId;
      }

      return new SdrpDurationBinding((AccessibleLinearLayout) rootView, arrowEnd, arrowStart,
          datePickerDurationDays, datePickerDurationDaysEt, datePickerDurationLayout, tvDuration,
          tvDurationDay);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
