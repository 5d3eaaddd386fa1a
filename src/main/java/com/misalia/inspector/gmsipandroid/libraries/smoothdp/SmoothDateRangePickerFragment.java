/*
 * Shows a start header, an end header and a DatePicker. Clicking a header calls edit, which points
 * the picker at that date. Each picker change goes through onDatePicked into the start or end
 * Calendar, and then showDates refreshes both headers. These methods share the two Calendars,
 * editingEnd and the bindings, so edit can only run after onCreateView has built the headers and
 * the picker. OK passes both dates to the listener and dismisses; Cancel only dismisses.
 */
package com.misalia.inspector.gmsipandroid.libraries.smoothdp;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.misalia.inspector.gmsipandroid.databinding.SdrpDialogBinding;
import com.misalia.inspector.gmsipandroid.databinding.SdrpDoneButtonBinding;
import com.misalia.inspector.gmsipandroid.databinding.SdrpSelectedDateBinding;
import com.misalia.inspector.gmsipandroid.databinding.SdrpSelectedDateEndBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog for picking a date range: two headers show the start and the end date, a tap on a
 * header chooses which of the two the date picker below edits, and OK reports both dates
 * (months zero-based, as Calendar counts them). The end is never before the start, and neither
 * is after the max date when one is set.
 */
public class SmoothDateRangePickerFragment extends DialogFragment {

    public interface OnDateRangeSetListener {
        void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart,
                            int yearEnd, int monthEnd, int dayEnd);
    }

    /**
     * Set only through newInstance; a fragment that the system re-creates through its no-argument
     * constructor has none, and OK then only dismisses.
     */
    private OnDateRangeSetListener listener;
    private Calendar maxDate;
    /**
     * Both start at the current moment, time of day included; set(year, month, day) keeps that
     * time, so before and after compare full moments, not only days.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean editingEnd;

    private SdrpSelectedDateBinding startHeader;
    private SdrpSelectedDateEndBinding endHeader;
    private DatePicker datePicker;

    public static SmoothDateRangePickerFragment newInstance(OnDateRangeSetListener listener) {
        SmoothDateRangePickerFragment fragment = new SmoothDateRangePickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Start and end are clamped here at once, but the picker gets the max only in onCreateView, so
     * this must be called before the dialog is shown.
     */
    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
        if (start.after(maxDate)) start.setTimeInMillis(maxDate.getTimeInMillis());
        if (end.after(maxDate)) end.setTimeInMillis(maxDate.getTimeInMillis());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is embedded rather than shown as a dialog.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        SdrpDialogBinding binding = SdrpDialogBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        root.setOrientation(LinearLayout.VERTICAL);

        // the headers stand either side of the hyphen in layout_container
        startHeader = SdrpSelectedDateBinding.inflate(inflater, binding.layoutContainer, false);
        // Index 0 puts the start header before what layoutContainer already holds; the end header,
        // inflated with attach true, goes after it.
        binding.layoutContainer.addView(startHeader.getRoot(), 0);
        endHeader = SdrpSelectedDateEndBinding.inflate(inflater, binding.layoutContainer, true);
        startHeader.getRoot().setOnClickListener(v -> edit(false));
        endHeader.getRoot().setOnClickListener(v -> edit(true));

        datePicker = new DatePicker(getActivity());
        if (maxDate != null) datePicker.setMaxDate(maxDate.getTimeInMillis());
        root.addView(datePicker);

        SdrpDoneButtonBinding buttons = SdrpDoneButtonBinding.inflate(inflater, root, true);
        buttons.ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateRangeSet(this, start.get(Calendar.YEAR), start.get(Calendar.MONTH),
                        start.get(Calendar.DAY_OF_MONTH), end.get(Calendar.YEAR), end.get(Calendar.MONTH),
                        end.get(Calendar.DAY_OF_MONTH));
            }
            dismiss();
        });
        buttons.cancel.setOnClickListener(v -> dismiss());

        // The dialog opens editing the start, with the end header dimmed.
        edit(false);
        return binding.getRoot();
    }

    /**
     * Points the date picker at the start or at the end date.
     */
    private void edit(boolean endDate) {
        editingEnd = endDate;
        Calendar date = endDate ? end : start;
        // the end may not be set before the start
        datePicker.setMinDate(endDate ? start.getTimeInMillis() : 0);
        // init moves the picker and replaces its change listener; that listener is the only path
        // from picker changes to the Calendars.
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> onDatePicked(year, month, day));
        startHeader.getRoot().setAlpha(endDate ? 0.5f : 1f);
        endHeader.getRoot().setAlpha(endDate ? 1f : 0.5f);
        showDates();
    }

    private void onDatePicked(int year, int month, int day) {
        Calendar date = editingEnd ? end : start;
        date.set(year, month, day);
        // Example: with a range from the 10th to the 12th, moving the start to the 15th puts the
        // end before the start, so the end becomes the 15th as well. Moving the end needs no
        // check, because edit set the picker's minimum to the start.
        if (!editingEnd && end.before(start)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
        showDates();
    }

    private void showDates() {
        startHeader.datePickerHeader.setText(format("EEEE", start));
        startHeader.datePickerMonth.setText(format("MMM", start));
        startHeader.datePickerDay.setText(format("dd", start));
        startHeader.datePickerYear.setText(format("yyyy", start));
        endHeader.datePickerHeaderEnd.setText(format("EEEE", end));
        endHeader.datePickerMonthEnd.setText(format("MMM", end));
        endHeader.datePickerDayEnd.setText(format("dd", end));
        endHeader.datePickerYearEnd.setText(format("yyyy", end));
    }

    private static String format(String pattern, Calendar date) {
        // A new formatter is made on each call in the default locale, so weekday and month names
        // follow the device language; EEEE gives the full weekday and MMM the short month.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date.getTime());
    }
}
