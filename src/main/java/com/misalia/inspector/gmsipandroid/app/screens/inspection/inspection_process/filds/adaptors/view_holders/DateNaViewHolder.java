/*
 * Shows one date field in an inspection list row as a button, with an N/A radio option beside it.
 * init reads the field's stored UTC value into valueDateMilliseconds and shows it on the button.
 * Tapping the button opens a date picker seeded with that value; the picker callback updates the
 * button text and writes the new date back to the field as UTC. Checking N/A disables the date
 * button, and the field counts as having a value only when a date is set and N/A is not checked.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

import java.util.Calendar;

public class DateNaViewHolder extends BaseInspectionViewHolder {
    @BindView(R.id.btn_n_a)
    RadioButton btnNa;
    @BindView(R.id.btnValue)
    Button btnValue;
    /**
     * Zero means no date; init and the picker callback are the only places that write it.
     */
    private long valueDateMilliseconds;

    public DateNaViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel fieldDBModel, View.OnLongClickListener longClickListener, boolean canUnBind) {
        super.init(fieldDBModel, longClickListener, canUnBind);
        valueDateMilliseconds = DateConverterManager.convertFromUtcToMillis(fieldDBModel.getValue());
        // A result of 0 is treated as no date, so the button is blanked instead of showing a
        // formatted zero time.
        if (valueDateMilliseconds != 0) {
            btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMilliseconds));
        } else {
            btnValue.setText("");
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        btnValue.setEnabled(enabled);
        btnNa.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Checking N/A hides an existing date from this test without erasing
        // valueDateMilliseconds, so unchecking N/A makes the field count as filled again.
        return valueDateMilliseconds != 0 && !btnNa.isChecked();
    }

    private DatePickerDialog.OnDateSetListener myCallBack = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.set with year, month and day leaves the time of day from getInstance, so
            // the stored millis carry the moment the date was picked, not midnight.
            calendar.set(year, monthOfYear, dayOfMonth);
            valueDateMilliseconds = calendar.getTimeInMillis();
            btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMilliseconds));
            // Without a bound field, only the local value and the button text change.
            if (field != null) {
                field.setValue(DateConverterManager.convertTimeMillisToUtc(valueDateMilliseconds));
            }
        }
    };

    @OnClick(R.id.btnValue)
    void onClick() {
        onCreateDialog(valueDateMilliseconds).show();
    }

    @OnCheckedChanged(R.id.btn_n_a)
    public void onNaChecked(CompoundButton button) {
        btnValue.setEnabled(!button.isChecked());
    }

    protected Dialog onCreateDialog(long valueDateMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        // With no date stored, the picker opens on today.
        if (valueDateMilliseconds != 0) calendar.setTimeInMillis(valueDateMilliseconds);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        return new DatePickerDialog(context, myCallBack, year, month, day);
    }
}
