/*
 * Wraps the sdrp_selected_date layout, whose LinearLayout root holds day, header, month and year
 * text views plus two AccessibleLinearLayout groups. inflate builds the layout and passes its root
 * to bind. bind looks up six children by ID, reuses the root as dayPickerSelectedDateLayout, and
 * returns a binding only if every lookup found a view. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class SdrpSelectedDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datePickerDay;

  @NonNull
  public final TextView datePickerHeader;

  @NonNull
  public final TextView datePickerMonth;

  @NonNull
  public final AccessibleLinearLayout datePickerMonthAndDay;

  @NonNull
  public final AccessibleLinearLayout datePickerMonthAndDay1;

  @NonNull
  public final AccessibleTextView datePickerYear;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout dayPickerSelectedDateLayout;

  private SdrpSelectedDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView datePickerDay, @NonNull TextView datePickerHeader,
      @NonNull TextView datePickerMonth, @NonNull AccessibleLinearLayout datePickerMonthAndDay,
      @NonNull AccessibleLinearLayout datePickerMonthAndDay1,
      @NonNull AccessibleTextView datePickerYear,
      @NonNull LinearLayout dayPickerSelectedDateLayout) {
    this.rootView = rootView;
    this.datePickerDay = datePickerDay;
    this.datePickerHeader = datePickerHeader;
    this.datePickerMonth = datePickerMonth;
    this.datePickerMonthAndDay = datePickerMonthAndDay;
    this.datePickerMonthAndDay1 = datePickerMonthAndDay1;
    this.datePickerYear = datePickerYear;
    this.dayPickerSelectedDateLayout = dayPickerSelectedDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdrpSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdrpSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The parent only lends layout
    // params until addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sdrp_selected_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdrpSelectedDateBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure path can name it.
    int id;
    // Lookups go in field-name order and stop at the first miss. With date_picker_month and
    // date_picker_year both missing, the message names date_picker_month.
    missingId: {
      id = R.id.date_picker_day;
      TextView datePickerDay = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDay == null) {
        break missingId;
      }

      id = R.id.date_picker_header;
      TextView datePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (datePickerHeader == null) {
        break missingId;
      }

      id = R.id.date_picker_month;
      TextView datePickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonth == null) {
        break missingId;
      }

      id = R.id.date_picker_month_and_day;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment, not with the missing-view message.
      AccessibleLinearLayout datePickerMonthAndDay = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthAndDay == null) {
        break missingId;
      }

      id = R.id.date_picker_month_and_day1;
      AccessibleLinearLayout datePickerMonthAndDay1 = ViewBindings.findChildViewById(rootView, id);
      if (datePickerMonthAndDay1 == null) {
        break missingId;
      }

      id = R.id.date_picker_year;
      AccessibleTextView datePickerYear = ViewBindings.findChildViewById(rootView, id);
      if (datePickerYear == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is this layout; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout dayPickerSelectedDateLayout = (LinearLayout) rootView;

      return new SdrpSelectedDateBinding((LinearLayout) rootView, datePickerDay, datePickerHeader,
          datePickerMonth, datePickerMonthAndDay, datePickerMonthAndDay1, datePickerYear,
          dayPickerSelectedDateLayout);
    }
    // Only a break gets here, and id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
