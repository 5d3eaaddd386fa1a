/*
 * Date field. A button opens a DatePickerDialog that starts at the current choice, or today if
 * none, and is bounded by the optional min and max dates from the settings. The chosen day is
 * stored as epoch milliseconds and shown on the button in UI date format. Zero is the shared
 * marker for both "no value" and "no limit".
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class ViewInspDate extends BaseViewItem {
    /**
     * 0 means nothing has been picked yet; getValue then returns 0 and isHasValue returns false.
     */
    private long valueDateMiliseconds = 0;
    private long minDate;
    private long maxDate;

    @BindView(R.id.btnValue)
    Button btnValue;
    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    public ViewInspDate(Context mContext, Settings fieldSettings, LayoutInflater inflater) {
        super(mContext,fieldSettings);
        layout = inflater.inflate(R.layout.view_item_date_picker, null);
        bindViews(layout);
        setTitle(fieldSettings.getLabel());

        // Limits are converted to milliseconds here; a result of 0 disables that limit in
        // onCreateDialog.
        setMinDate(DateConverterManager.convertFromUtcToMillis(fieldSettings.getMinDate()));
        setMaxDate(DateConverterManager.convertFromUtcToMillis(fieldSettings.getMaxDate()));
    }

    @OnClick(R.id.btnValue)
    public void onClick() {
        onCreateDialog(valueDateMiliseconds).show();
    }

    protected Dialog onCreateDialog(long milisDate) {
        final Calendar c = Calendar.getInstance();

        // With no stored value the calendar keeps the current moment, so the picker opens on
        // today.
        if(milisDate != 0){
            c.setTimeInMillis(milisDate);
        }

        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed
        // unchanged.
        int mMonth = c.get(Calendar.MONTH);
        int mYear = c.get(Calendar.YEAR);
        
        DatePickerDialog dpd = new DatePickerDialog(mContext, myCallBack,
                mYear, mMonth, mDay);

        // A min or max of 0 is skipped, leaving the picker unbounded on that side.
        if(minDate != 0){
            dpd.getDatePicker().setMinDate(minDate);
        }

        if(maxDate != 0){
            dpd.getDatePicker().setMaxDate(maxDate);
        }
        return dpd;
    }

    DatePickerDialog.OnDateSetListener myCallBack = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // set changes only year, month and day, so the stored millis are the picked day at the
            // current time of day, not midnight. monthOfYear arrives zero-based, for example March
            // as 2, matching Calendar.
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(year, monthOfYear, dayOfMonth);
            valueDateMiliseconds = selectedDate.getTimeInMillis();
            // The button text is updated with the stored millis, so what is shown always matches
            // what getValue returns.
            btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMiliseconds));
        }
    };

    @Override
    public Long getValue() {
        return valueDateMiliseconds;
    }

    @Override
    public boolean isHasValue() {
        return valueDateMiliseconds != 0;
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    public void setTitle(String title) {
        titleView.setText(TextViewUtils.getTextForTextView(mContext,title));
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }
}
