/*
 * Shows one date-and-time field as a button and edits it through a date picker followed by a time
 * picker. init reads the field's UTC value into valueDateMilliseconds. Tapping the button opens a
 * date dialog seeded with that value; its callback stores the picked date, writes it to the field
 * and opens a 24-hour time picker. The time picker's callback then sets the hour and minute and
 * writes the field again. A Clear button on the date dialog empties the value, and canUseOnDateSet
 * with a one-second timer makes further date callbacks do nothing for a second after one is
 * handled.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateTimeViewHolder extends BaseInspectionViewHolder {
    @BindView(R.id.btnValue)
    Button btnValue;

    private long valueDateMilliseconds;
    /**
     * Cleared when a date callback is handled, and set back by the timer or by Clear; while it is
     * false, date callbacks do nothing.
     */
    private boolean canUseOnDateSet=true;

    /**
     * Fixed at construction, so the time picker opens on that hour and minute, not on the stored
     * value's.
     */
    private Calendar dateAndTime=Calendar.getInstance();

    /**
     * Set by the Clear button, so a date callback that follows it in the same dialog stores an
     * empty value instead of a date. Reset whenever the dialog is opened again.
     */
    private boolean clearPending;

    public DateTimeViewHolder(View itemView, Context context) {
        super(itemView,context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void setEnabled(boolean enabled) {
        btnValue.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Zero means empty; both Clear and a stored value that converts to 0 produce it.
        return valueDateMilliseconds != 0;
    }

    @Override
    public void init(BaseFieldDBModel fieldDBModel,View.OnLongClickListener longClickListener, boolean canUnBind) {
        super.init(fieldDBModel, longClickListener, canUnBind);

        String value = fieldDBModel.getValue();
        valueDateMilliseconds = DateConverterManager.convertFromUtcToMillis(value);
        if(valueDateMilliseconds != 0) {
            String dateWithTime= DateConverterManager.convertFromMillisToUIDateWithTimeFormat(valueDateMilliseconds);
            btnValue.setText(dateWithTime);
        } else {
            btnValue.setText("");
        }
    }

    @OnClick(R.id.btnValue)
    void onClickDate() {
        clearPending = false;
        onCreateDateDialog(valueDateMilliseconds).show();
    }

    private TimePickerDialog.OnTimeSetListener timeCallBack=(view, hourOfDay, minute) -> {
        Calendar calendar=Calendar.getInstance();
        // Keeps the picked date and replaces only hour and minute; with no date stored, the result
        // falls on today.
        if (valueDateMilliseconds !=0)calendar.setTimeInMillis(valueDateMilliseconds);
        calendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
        calendar.set(Calendar.MINUTE,minute);
        valueDateMilliseconds = calendar.getTimeInMillis();
        String dateWithTime= DateConverterManager.convertFromMillisToUIDateWithTimeFormat(valueDateMilliseconds);
        btnValue.setText(dateWithTime);

        if (field != null) {
            field.setValue(DateConverterManager.convertTimeMillisToUtc(valueDateMilliseconds));
        }

    };
    private DatePickerDialog.OnDateSetListener dateCallBack = (view, year, monthOfYear, dayOfMonth) -> {

        if (canUseOnDateSet) {
            canUseOnDateSet = false;

            // After Clear, a date callback stores an empty string, opens no time
            // picker and leaves valueDateMilliseconds at 0.
            if (clearPending) {
                clearPending = false;
                if (field != null) field.setValue("");
            } else {
                // The calendar from getStartOfToday has its date replaced by the picked one; its
                // time of day is kept until the time picker sets hour and minute.
                Calendar calendar = DateConverterManager.getStartOfToday();
                calendar.set(year, monthOfYear, dayOfMonth);
                valueDateMilliseconds = calendar.getTimeInMillis();
                String dateWithTime= DateConverterManager.convertFromMillisToUIDateWithTimeFormat(valueDateMilliseconds);
                btnValue.setText(dateWithTime);

                // The date alone is saved first, so closing the time picker without choosing a
                // time still leaves the chosen date stored.
                if (field != null) {
                    field.setValue(DateConverterManager.convertTimeMillisToUtc(valueDateMilliseconds));
                }

                new TimePickerDialog(context, timeCallBack,
                        dateAndTime.get(Calendar.HOUR_OF_DAY),
                        dateAndTime.get(Calendar.MINUTE), true)
                        .show();
            }

            // Date callbacks are re-enabled after 1000 ms on the main thread, where the dialogs
            // also deliver their callbacks; errors from the timer are only printed.
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        canUseOnDateSet = true;
                    }, Throwable::printStackTrace);
        }
    };

    private Dialog onCreateDateDialog(long valueDateMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        if (valueDateMilliseconds != 0) calendar.setTimeInMillis(valueDateMilliseconds);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateCallBack, year,
                month, day);
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, context.getString(R.string.clear),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The holder value, the field and the button text are cleared together, so
                        // isHasValue and the stored value agree.
                        DateTimeViewHolder.this.valueDateMilliseconds = 0;
                        field.setValue("");
                        clearPending = true;
                        btnValue.setText("");
                        // Re-enabling date callbacks lets a following date callback run, so
                        // clearPending can be consumed there.
                        canUseOnDateSet = true;
                    }
                });
        return datePickerDialog;
    }

}
