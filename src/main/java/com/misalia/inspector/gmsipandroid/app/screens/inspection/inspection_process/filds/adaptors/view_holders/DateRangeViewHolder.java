/*
 * Shows a start and finish time for an inspection field as two buttons, each inside a
 * TextInputLayout that carries validation errors. init loads the field's from and to UTC values
 * into startValueDateMillis and endValueDateMillis. setExtraData then supplies the inspection
 * start time, fills an empty from value with it and writes both button texts. Each button opens a
 * 24-hour time picker whose callback applies the chosen hour and minute to today's date, shows the
 * result and writes it back to the field. showError checks the start against the validation
 * minimum and the finish against the maximum.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class DateRangeViewHolder extends BaseInspectionViewHolder{
    @BindView(R.id.tilStartTimeContainer)
    TextInputLayout tilStartTimeContainer;
    @BindView(R.id.btnStartTime)
    Button btnStartTime;
    @BindView(R.id.tilFinishTimeContainer)
    TextInputLayout tilFinishTimeContainer;
    @BindView(R.id.btnFinishTime)
    Button btnFinishTime;

    private long startValueDateMillis;
    private long endValueDateMillis;

    /**
     * Read once at construction, so both pickers open on the hour and minute from that moment, not
     * on the stored values.
     */
    private Calendar dateAndTime=Calendar.getInstance();

    /**
     * Zero until setExtraData is called; a zero value means no inspection start is available as a
     * fallback.
     */
    private long startInspectionTimeMillis;

    public DateRangeViewHolder(View itemView,Context context) {
        super(itemView,context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel fieldDBModel, View.OnLongClickListener longClickListener, boolean canUnBind) {
        super.init(fieldDBModel, longClickListener, canUnBind);
        startValueDateMillis = DateConverterManager.convertFromUtcToMillis(fieldDBModel.getFrom());
        endValueDateMillis=DateConverterManager.convertFromUtcToMillis(fieldDBModel.getTo());
    }

    /**
     * Button texts are written here rather than in init, and this runs only from setExtraData, so
     * the texts are set only once that call is made.
     */
    private void setDefinedValueFields() {
        String dateWithTime="";
        if (startValueDateMillis != 0) {
            dateWithTime = DateConverterManager.convertFromMillisToUIDateWithTimeFormat(startValueDateMillis);
            btnStartTime.setText(dateWithTime);
        } else if (startInspectionTimeMillis != 0) {
            startValueDateMillis = startInspectionTimeMillis;
            dateWithTime = DateConverterManager.convertFromMillisToUIDateWithTimeFormat(startInspectionTimeMillis);
            btnStartTime.setText(dateWithTime);
        } else {
            btnStartTime.setText("");
        }

        if (endValueDateMillis != 0) {
            dateWithTime = DateConverterManager.convertFromMillisToUIDateWithTimeFormat(endValueDateMillis);
            btnFinishTime.setText(dateWithTime);
        } else {
            btnFinishTime.setText("");
        }
    }

    public void setExtraData(long startInspectionTimeMillis) {
        this.startInspectionTimeMillis=startInspectionTimeMillis;
        // Only an empty from value is filled, so a start already stored on the field is not
        // overwritten.
        if (field != null && TextUtils.isEmpty(field.getFrom())) {
            field.setFrom(DateConverterManager.convertTimeMillisToUtc(this.startInspectionTimeMillis));
        }
        setDefinedValueFields();
    }

    @Override
    public void setEnabled(boolean enabled) {
        btnStartTime.setEnabled(enabled);
        btnFinishTime.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Only the start decides; a missing finish time still counts as having a value.
        return startValueDateMillis != 0;
    }

    private TimePickerDialog.OnTimeSetListener timeStart=(view, hourOfDay, minute) -> {
        String dateWithTime;Calendar calendar=Calendar.getInstance();
        // Only hour and minute change, so the date is the current day, and seconds and
        // milliseconds stay at those of the current moment.
        calendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
        calendar.set(Calendar.MINUTE,minute);
        startValueDateMillis=calendar.getTimeInMillis();
        dateWithTime= DateConverterManager.convertFromMillisToUIDateWithTimeFormat(startValueDateMillis);
        btnStartTime.setText(dateWithTime);
        if (field != null) {
            field.setFrom(DateConverterManager.convertTimeMillisToUtc(startValueDateMillis));
        }
    };
    private TimePickerDialog.OnTimeSetListener timeFinish=(view, hourOfDay, minute) -> {
        String dateWithTime;
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
        calendar.set(Calendar.MINUTE,minute);
        endValueDateMillis=calendar.getTimeInMillis();
        dateWithTime=DateConverterManager.convertFromMillisToUIDateWithTimeFormat(endValueDateMillis);
        btnFinishTime.setText(dateWithTime);
        if (field != null) {
            field.setTo(DateConverterManager.convertTimeMillisToUtc(endValueDateMillis));
        }
    };

    @OnClick(R.id.btnStartTime)
    void onClickBtnStartTime() {
        new TimePickerDialog(context, timeStart,
                dateAndTime.get(Calendar.HOUR_OF_DAY),
                dateAndTime.get(Calendar.MINUTE), true)
                .show();
    }

    @OnClick(R.id.btnFinishTime)
    void onClickBtnFinishTime() {
        new TimePickerDialog(context, timeFinish,
                dateAndTime.get(Calendar.HOUR_OF_DAY),
                dateAndTime.get(Calendar.MINUTE), true)
                .show();
    }

    @Override
    public void showError() {
        // A minimum that converts to 0 turns the lower-bound check off.
        long minDateMills=DateConverterManager.convertFromUtcToMillis(validation.getMin());
        // A missing required start takes priority over the minimum check.
        if (startValueDateMillis==0&&isRequired()){
            enableError(tilStartTimeContainer,R.string.insp_view_field_is_required);
        } else if (minDateMills!=0&&startValueDateMillis<minDateMills){
            // The error text is the resource string followed by the raw minimum exactly as stored
            // in validation.
            enableError(tilStartTimeContainer,context.getString(R.string.min_date_error)+validation.getMin());
        } else {disableError(tilStartTimeContainer);}

        // Likewise, a maximum that converts to 0 turns off the upper-bound check on the finish
        // time.
        long maxDateMills=DateConverterManager.convertFromUtcToMillis(validation.getMax());
        if (startValueDateMillis==0&&isRequired()){
            enableError(tilFinishTimeContainer,R.string.insp_view_field_is_required);
        } else if (maxDateMills!=0&&endValueDateMillis>maxDateMills){
            enableError(tilFinishTimeContainer,context.getString(R.string.max_date_error)+validation.getMax());
        } else {disableError(tilFinishTimeContainer);}
    }
}
