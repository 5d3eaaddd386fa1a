/*
 * Shows one inspection field as a pair of start and finish buttons, each opening a 24-hour time
 * picker. The constructor binds the views, stores the context, and reads the model's from and to
 * values as epoch milliseconds. setDefinedValueFields then labels the buttons, using the
 * inspection start time passed in when no start is stored. The timeStart and timeFinish listeners
 * replace the held values, and getValue writes both into the same model object.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class ViewTempInspDateRange extends BaseViewTempItem {

    @NonNull
    @BindView(R.id.tvTitle)
    TextView titleView;

    @NonNull
    @BindView(R.id.btnStartTime)
    Button btnStartTime;

    @NonNull
    @BindView(R.id.btnFinishTime)
    Button btnFinishTime;

    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;

    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    /**
     * Assigned in the constructor. The click handlers and setTitle read it, so it must be set
     * before any picker opens.
     */
    Context mContext;

    private long startValueDateMillis = 0;
    private long endValueDateMillis = 0;
    /**
     * Fallback start time taken from the constructor argument. 0 means there is none.
     */
    private long startInspectionTimeMillis = 0;
    /**
     * Captured once at construction and never updated, so both pickers open at that hour and
     * minute, not at a stored value.
     */
    Calendar dateAndTime = Calendar.getInstance();

    private BaseFieldDBModel currentField;

    @OnClick(R.id.btnStartTime)
    public void onClickBtnStartTime() {
        new TimePickerDialog(mContext, timeStart,
                dateAndTime.get(Calendar.HOUR_OF_DAY),
                dateAndTime.get(Calendar.MINUTE), true).show();
    }
    private TimePickerDialog.OnTimeSetListener timeStart = (v, hourOfDay, minute) -> {
        // Uses today's date with the picked hour and minute, while seconds and milliseconds stay
        // those of the current moment. Picking 09:05 therefore yields today at 09:05 and some
        // seconds, whatever day was stored before.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        time.set(Calendar.MINUTE, minute);
        startValueDateMillis = time.getTimeInMillis();
        btnStartTime.setText(DateConverterManager.convertFromMillisToUIDateWithTimeFormat(startValueDateMillis));
    };

    @OnClick(R.id.btnFinishTime)
    public void onClickBtnFinishTime() {
        new TimePickerDialog(mContext, timeFinish,
                dateAndTime.get(Calendar.HOUR_OF_DAY),
                dateAndTime.get(Calendar.MINUTE), true).show();
    }
    private TimePickerDialog.OnTimeSetListener timeFinish = (v, hourOfDay, minute) -> {
        // Follows the same rule as the start listener, applied to the finish value.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        time.set(Calendar.MINUTE, minute);
        endValueDateMillis = time.getTimeInMillis();
        btnFinishTime.setText(DateConverterManager.convertFromMillisToUIDateWithTimeFormat(endValueDateMillis));
    };

    public ViewTempInspDateRange(Context context, BaseFieldDBModel itemValue, LayoutInflater inflater, long preValueMillis) {
        super(context, itemValue.getValidation(), itemValue.getFieldNumber(),
                itemValue.getDispatcherFoundMistake(), itemValue.getDispatcherComment(),
                itemValue.isReadOnly());
        layout = inflater.inflate(R.layout.view_item_temp_date_range, null);
        bindViews(layout);
        mContext = context;
        currentField = itemValue;
        // Kept separately so setDefinedValueFields can tell a stored start from the fallback.
        startInspectionTimeMillis = preValueMillis;

        startValueDateMillis = DateConverterManager.convertFromUtcToMillis(currentField.getFrom());
        endValueDateMillis = DateConverterManager.convertFromUtcToMillis(currentField.getTo());

        // Must run after both values are loaded, because the fallback applies only when the stored
        // start is 0.
        setDefinedValueFields();

        setEnabled(!isReadonly());
        setMistakesError();
    }

    private void setDefinedValueFields() {
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), mContext));

        // Without a stored start time, fall back to the inspection start time
        if (startValueDateMillis != 0){
            btnStartTime.setText(DateConverterManager.convertFromMillisToUIDateWithTimeFormat(startValueDateMillis));
        } else if (startInspectionTimeMillis != 0) {
            // Copying the fallback into the start value means isHasValue returns true and getValue
            // saves it, rather than the fallback only being displayed.
            startValueDateMillis = startInspectionTimeMillis;
            btnStartTime.setText(DateConverterManager.convertFromMillisToUIDateWithTimeFormat(startInspectionTimeMillis));
        }

        // The finish time has no fallback. At 0, the button keeps its layout text.
        if (endValueDateMillis != 0) {
            btnFinishTime.setText(DateConverterManager.convertFromMillisToUIDateWithTimeFormat(endValueDateMillis));
        }
    }

    @NonNull
    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean isEnable) {
        btnStartTime.setEnabled(isEnable);
        btnFinishTime.setEnabled(isEnable);
    }

    @Override
    public boolean isHasValue() {
        // Only the start time counts. A range with a finish but no start reports no value.
        return startValueDateMillis != 0;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    @Override
    public LinearLayout getLlMistakesContainer() {
        return llMistakesContainer;
    }

    @Override
    public TextView getTvMistakesComments() {
        return tvMistakesComments;
    }

    @Override
    public BaseFieldDBModel getValue() {
        // Writes the start and finish times into the model.
        currentField.setFrom(DateConverterManager.convertTimeMillisToUtc(startValueDateMillis));
        // An unset finish is also passed to the converter, as 0.
        currentField.setTo(DateConverterManager.convertTimeMillisToUtc(endValueDateMillis));
        return currentField;
    }

    public void setTitle(String title) {
        titleView.setText(TextViewUtils.getTextForTextView(mContext, title));
    }

}
