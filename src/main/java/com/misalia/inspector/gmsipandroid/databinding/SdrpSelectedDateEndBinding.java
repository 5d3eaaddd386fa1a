/*
 * Wraps the sdrp_selected_date_end layout: a LinearLayout root with day, header, month and year
 * text views and two AccessibleLinearLayout groups. The inflate overloads produce the root and
 * pass it to bind. bind resolves six children by ID and reuses the root for
 * dayPickerSelectedDateLayoutEnd. It either returns the full binding or throws a
 * NullPointerException with the first missing ID's resource name.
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
import com.misalia.inspector.gmsipandroid.libraries.smoothdp.AccessibleLinearLayout;
import com.misalia.inspector.gmsipandroid.libraries.smoothdp.AccessibleTextView;

public final class SdrpSelectedDateEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datePickerDayEnd;

  @NonNull
  public final TextView datePickerHeaderEnd;

  @NonNull
  public final AccessibleLinearLayout datePickerMonthAndDayEnd;

  @NonNull
  public final AccessibleLinearLayout datePickerMonthAndDayEnd1;

  @NonNull
  public final TextView datePickerMonthEnd;

  @NonNull
  public final AccessibleTextView datePickerYearEnd;

  @NonNull
  public final LinearLayout dayPickerSelectedDateLayoutEnd;

  /**
   * Private: bind is the only path that creates a binding, and it passes only non-null views.
   */
  private SdrpSelectedDateEndBinding(@NonNull LinearLayout rootView,
          @NonNull TextView datePickerDayEnd, @NonNull TextView datePickerHeaderEnd,
          @NonNull AccessibleLinearLayout datePickerMonthAndDayEnd,
          @NonNull AccessibleLinearLayout datePickerMonthAndDayEnd1,
          @NonNull TextView datePickerMonthEnd, @NonNull AccessibleTextView datePickerYearEnd,
          @NonNull LinearLayout dayPickerSelectedDateLayoutEnd) {
    this.rootView = rootView;
    this.datePickerDayEnd = datePickerDayEnd;
    this.datePickerHeaderEnd = datePickerHeaderEnd;
    this.datePickerMonthAndDayEnd = datePickerMonthAndDayEnd;
    this.datePickerMonthAndDayEnd1 = datePickerMonthAndDayEnd1;
    this.datePickerMonthEnd = datePickerMonthEnd;
    this.datePickerYearEnd = datePickerYearEnd;
    this.dayPickerSelectedDateLayoutEnd = dayPickerSelectedDateLayoutEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpSelectedDateEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpSelectedDateEndBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout's root, not the parent. Adding to the
    // parent is done below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.sdrp_selected_date_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpSelectedDateEndBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // The order here is alphabetical by field name, so the month-and-day groups are checked before
    // date_picker_month_end. If date_picker_month_and_day_end1 and date_picker_year_end are both
    // missing, the first of them is reported.
    missingId: {
      id = R.id.date_picker_day_end;
      TextView datePickerDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDayEnd == null) {
        break missingId;
      }

      id = R.id.date_picker_header_end;
      TextView datePickerHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (datePickerHeaderEnd == null) {
        break missingId;
      }

      id = R.id.date_picker_month_and_day_end;
      AccessibleLinearLayout datePickerMonthAndDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthAndDayEnd == null) {
        break missingId;
      }

      id = R.id.date_picker_month_and_day_end1;
      AccessibleLinearLayout datePickerMonthAndDayEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthAndDayEnd1 == null) {
        break missingId;
      }

      id = R.id.date_picker_month_end;
      TextView datePickerMonthEnd = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthEnd == null) {
        break missingId;
      }

      id = R.id.date_picker_year_end;
      // The generic lookup is cast on assignment, so a plain TextView under this ID would throw
      // ClassCastException here instead of the missing-view error.
      AccessibleTextView datePickerYearEnd = ViewBindings.findChildViewById(rootView, id);
      if (datePickerYearEnd == null) {
        break missingId;
      }

      // The root is this layout, so it is cast rather than searched for.
      LinearLayout dayPickerSelectedDateLayoutEnd = (LinearLayout) rootView;

      return new SdrpSelectedDateEndBinding((LinearLayout) rootView, datePickerDayEnd,
          datePickerHeaderEnd, datePickerMonthAndDayEnd, datePickerMonthAndDayEnd1,
          datePickerMonthEnd, datePickerYearEnd, dayPickerSelectedDateLayoutEnd);
    }
    // Resolving the resource name gives an error that names the layout ID rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
