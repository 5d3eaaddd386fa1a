/*
 * Adds a date to the regulation holder: a title, a container for errors, and a button that shows
 * the chosen date and opens a date picker. The chosen date is kept in btnDateValueMillis, where 0
 * means no date, and is written to the field as a UTC value. showError checks it against the
 * field's required flag and its min and max dates. The protected showError overload lets
 * subclasses check a date with their own required flag.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.InspectionErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class RegulationWithDateViewHolder extends RegulationViewHolder {
    @BindView(R.id.tvDateTitle)
    TextView tvDateTitle;
    @BindView(R.id.tilDateContainer)
    TextInputLayout tilDateContainer;
    @BindView(R.id.btnDate)
    Button btnDate;

    /**
     * Epoch millis of the shown date. 0 means no date, both when the field has none and before one
     * is picked.
     */
    protected long btnDateValueMillis;

    public RegulationWithDateViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener xrayListener, boolean isTestMode) {
        super.init(field, xrayListener, isTestMode);

        tilDateContainer.setVisibility(View.VISIBLE);

        long date = DateConverterManager.convertFromUtcToMillis(field.getDate());
        btnDateValueMillis = date;
        // A field date that converts to 0 leaves the button blank.
        if (date != 0) {
            btnDate.setText(DateConverterManager.convertFromMillisToUIDateFormat(date));
        } else {
            btnDate.setText("");
        }
        tvDateTitle.setText(parseTitle(field.getDateLocalizationKey()));
    }

    @OnClick(R.id.btnDate)
    void onDate() {
        Calendar calendar = Calendar.getInstance();
        // With no date yet the picker opens on today, otherwise on the stored date. Calendar
        // months start at 0, as DatePickerDialog expects, so month passes through unchanged.
        if (btnDateValueMillis != 0) {
            calendar.setTimeInMillis(btnDateValueMillis);
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        new DatePickerDialog(context,
                myCallBackBtnDate, year, month, day).show();
    }

    private DatePickerDialog.OnDateSetListener myCallBackBtnDate = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar cal = Calendar.getInstance();
        // set(year, month, day) keeps the hour, minute and second of the current time, so the
        // stored millis carry today's time of day.
        cal.set(year, monthOfYear, dayOfMonth);
        btnDateValueMillis = cal.getTimeInMillis();
        btnDate.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnDateValueMillis));
        // The button shows the date even with no field bound; only the write-back to the field is
        // skipped.
        if (field == null) {
            return;
        }
        field.setDate(DateConverterManager.convertTimeMillisToUtc(btnDateValueMillis));
    };

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        btnDate.setEnabled(enabled);

    }

    @Override
    public void showError() {
        super.showError();
        showError(tilDateContainer, validation.isDateRequired(), btnDateValueMillis, validation.getMinDate(), validation.getMaxDate());
    }

    protected void showError(TextInputLayout tilDate, Boolean isRequired, long current, String from, String to) {
        if (!isValidationEnable()) {
            disableError(tilDate);
            return;
        }
        long mFromL = DateConverterManager.convertFromUtcToMillis(from);
        long mToL = DateConverterManager.convertFromUtcToMillis(to);

        // A null required flag counts as not required. A missing required date reports only the
        // required error. Otherwise the range check runs; for example, a date after the max date
        // gets the min-max message.
        if ((current == 0 && isRequired != null && isRequired)) {
            enableError(tilDate, R.string.insp_view_field_is_required);
        } else if (isValidationEnable() && !ValidationUtil.isDateRangeValid(current, mFromL, mToL)) {
            enableError(tilDate, InspectionErrorUtils.getMinMaxError(context, current, mFromL, mToL));
        } else {
            disableError(tilDate);
        }
    }
}
