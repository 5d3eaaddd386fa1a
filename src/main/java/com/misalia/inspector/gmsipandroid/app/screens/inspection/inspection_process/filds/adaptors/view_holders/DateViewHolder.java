/*
 * Shows a date field as a button whose text is the stored date, and lets the user pick a new date
 * in a dialog. init turns the field's UTC string into milliseconds and formats it; a click opens a
 * DatePickerDialog seeded from those milliseconds. The dialog's callback updates the milliseconds
 * and the label, and writes the date back to the field as a UTC string. A value of 0 stands for
 * "no date" throughout.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

import java.util.Calendar;

public class DateViewHolder extends BaseInspectionViewHolder {

    @BindView(R.id.btnValue)
    Button btnValue;
    /**
     * Shared by init, the click handler and the picker callback; 0 means empty, which isHasValue
     * and onCreateDialog both test for.
     */
    private long valueDateMilliseconds;

    public DateViewHolder(View parent, Context context) {
        super(parent, context);
        ButterKnife.bind(parent);
    }

    @Override
    public void setEnabled(boolean enabled) {
        btnValue.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        return valueDateMilliseconds != 0L;
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isFilled) {
        super.init(field, onLongClickListener, isFilled);

        // A result of 0 leads to an empty label below instead of a formatted date.
        valueDateMilliseconds = DateConverterManager.convertFromUtcToMillis(field.getValue());
        if (valueDateMilliseconds != 0L) {
            // certain fields with Date type show only the year
            if (field.getType().equals(2)) {
                if (field.getLocalizationKey().equals("AMP.INSPECTION.ANNUAL.MAIN_INFO.BUILD")
                        || field.getLocalizationKey().equals("AMP.INSPECTION.PART_A.YEAR_KEEL_LAID"))
                    btnValue.setText(DateConverterManager.convertFromMillisToYearFormat(valueDateMilliseconds));
                else
                    btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMilliseconds));
            } else {
                btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMilliseconds));
            }
        } else {
            btnValue.setText("");
        }
    }

    @OnClick(R.id.btnValue)
    void onClick() {
        Dialog dialog = onCreateDialog(valueDateMilliseconds);
        dialog.show();
    }

    /**
     * With 0 the picker opens on the current date; otherwise it opens on the stored date.
     * Calendar.MONTH is zero-based, as DatePickerDialog expects, so 5 March 2020 is passed as
     * month 2.
     */
    protected Dialog onCreateDialog(long timeInMilliseconds) {
        Calendar c = Calendar.getInstance();
        if (timeInMilliseconds != 0) {
            c.setTimeInMillis(timeInMilliseconds);
        }
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        return new DatePickerDialog(context, myCallBack, year, month, day);
    }

    /**
     * Runs when the user confirms a date; the field is only written when one is bound.
     */
    private DatePickerDialog.OnDateSetListener myCallBack = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            // set(year, month, day) keeps the current time of day from getInstance, so the stored
            // milliseconds include the hour and minute of the pick.
            c.set(year, month, dayOfMonth);
            valueDateMilliseconds = c.getTimeInMillis();
            btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMilliseconds));
            if (field != null) {
                field.setValue(DateConverterManager.convertTimeMillisToUtc(valueDateMilliseconds));
            }
        }
    };
}
