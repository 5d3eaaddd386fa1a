/*
 * Extends the regulation row with two service dates, initial deployment and last date of service,
 * each held as epoch millis where 0 means no date. init reads both UTC strings from the field
 * model into millis and shows them on their buttons. A tap on either button opens a date picker
 * seeded from that value, and the picker's callback updates the millis, the button text and the
 * matching UTC string on the model. showError then checks each stored UTC string against the
 * service-dates required flag and puts the result on the matching container.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class RegulationWithServiceDatesViewHolder extends RegulationViewHolder {

    @BindView(R.id.tilServiceDatesContainer)
    TextInputLayout tilServiceDatesContainer;

    @BindView(R.id.tilInitialDeploymentContainer)
    TextInputLayout tilInitialDeploymentContainer;

    @BindView(R.id.tilLastDateOfServiceContainer)
    TextInputLayout tilLastDateOfServiceContainer;

    @BindView(R.id.tvInitialDeploymentTitle)
    TextView tvInitialDeploymentTitle;

    @BindView(R.id.btnInitialDeployment)
    Button btnInitialDeployment;

    @BindView(R.id.tvLastDateOfServiceTitle)
    TextView tvLastDateOfServiceTitle;

    @BindView(R.id.btnLastDateOfService)
    Button btnLastDateOfService;

    /**
     * Millis of the chosen dates. The code treats 0 as unset, both when labelling the buttons and
     * when seeding the picker. Both are refreshed on every init, so values from a previous item do
     * not carry over.
     */
    private long btnInitialDeploymentValueMillis;
    private long btnLastDateOfServiceValueMillis;

    public RegulationWithServiceDatesViewHolder(View item, Context context) {
        super(item, context);
        ButterKnife.bind(item);
    }

    @CallSuper
    @Override
    public void init(BaseFieldDBModel item, View.OnLongClickListener longItemClickListener, boolean editable) {
        super.init(item, longItemClickListener, editable);

        tilServiceDatesContainer.setVisibility(View.VISIBLE);

        // setup service date buttons
        btnInitialDeploymentValueMillis = DateConverterManager.convertFromUtcToMillis(item.getInitialDate());
        btnLastDateOfServiceValueMillis = DateConverterManager.convertFromUtcToMillis(item.getLastDate());

        // A stored value of 0 blanks the button text. Setting "" explicitly matters, because a
        // recycled holder would otherwise keep the previous item's date label.
        if (btnInitialDeploymentValueMillis != 0) {
            btnInitialDeployment.setText(DateConverterManager.convertFromMillisToUIDateFormat
                    (btnInitialDeploymentValueMillis));
        } else {
            btnInitialDeployment.setText("");
        }

        if (btnLastDateOfServiceValueMillis != 0) {
            btnLastDateOfService.setText(DateConverterManager.convertFromMillisToUIDateFormat
                    (btnLastDateOfServiceValueMillis));
        } else {
            btnLastDateOfService.setText("");
        }
    }

    @OnClick(R.id.btnInitialDeployment)
    void onClickInitialDeployment() {
        // Passes the current millis so the picker opens on the date already chosen.
        onCreateDialog(R.id.btnInitialDeployment, btnInitialDeploymentValueMillis).show();
    }

    @OnClick(R.id.btnLastDateOfService)
    void onClickLastDateOfService() {
        onCreateDialog(R.id.btnLastDateOfService, btnLastDateOfServiceValueMillis).show();
    }

    protected Dialog onCreateDialog(int id, long millis) {
        // With millis of 0 the calendar stays at the current moment, so an unset date opens the
        // picker on today.
        final Calendar calendar = Calendar.getInstance();
        if (millis != 0) {
            calendar.setTimeInMillis(millis);
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is needed; January is passed as 0.
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        switch (id) {
            case R.id.btnInitialDeployment:
                return new DatePickerDialog(context, myCallBackBtnInitialDeployment,
                        year, month, day);
            case R.id.btnLastDateOfService:
                return new DatePickerDialog(context, myCallBackBtnLastDateOfService,
                        year, month, day);
        }
        // Reached only for an id other than the two buttons. Both click handlers call show() on
        // the result directly, so they depend on passing one of those two ids.
        return null;
    }

    private DatePickerDialog.OnDateSetListener myCallBackBtnInitialDeployment =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // set(year, month, day) leaves hour, minute, second and millisecond at the
                    // current time. Picking a date at 14:30 therefore stores that date at 14:30
                    // local time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);

                    btnInitialDeploymentValueMillis = calendar.getTimeInMillis();
                    btnInitialDeployment.setText(DateConverterManager.convertFromMillisToUIDateFormat
                            (btnInitialDeploymentValueMillis));
                    // The millis and the button text update even with no bound field; only the
                    // write to the model is skipped.
                    if (field != null) {
                        field.setInitialDate(DateConverterManager.convertTimeMillisToUtc
                                (btnInitialDeploymentValueMillis));
                    }
                }
            };

    private DatePickerDialog.OnDateSetListener myCallBackBtnLastDateOfService =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // As in the initial-deployment callback, the stored millis keep the current
                    // time of day.
                    calendar.set(year, monthOfYear, dayOfMonth);

                    btnLastDateOfServiceValueMillis = calendar.getTimeInMillis();
                    btnLastDateOfService.setText(DateConverterManager.convertFromMillisToUIDateFormat
                            (btnLastDateOfServiceValueMillis));
                    if (field != null) {
                        field.setLastDate(DateConverterManager.convertTimeMillisToUtc
                                (btnLastDateOfServiceValueMillis));
                    }
                }
            };

    @CallSuper
    @Override
    public void setTitle() {
        super.setTitle();

        // Both date titles are re-read from the field's localization keys. field must already be
        // set here, because it is dereferenced without a null check.
        tvInitialDeploymentTitle.setText(parseTitle(field.getInitialDateLocalizationKey()));
        tvLastDateOfServiceTitle.setText(parseTitle(field.getLastDateLocalizationKey()));
    }

    @CallSuper
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        btnInitialDeployment.setEnabled(isEnabled);
        btnLastDateOfService.setEnabled(isEnabled);
    }

    @CallSuper
    @Override
    public void showError() {
        super.showError();
        // Both dates share one required flag, but each date is checked on its own, so an empty
        // date raises the error only on its own container.
        showError(tilInitialDeploymentContainer, isRequiredServiceDates(), field.getInitialDate());
        showError(tilLastDateOfServiceContainer, isRequiredServiceDates(), field.getLastDate());
    }

    private void showError(TextInputLayout container, boolean isNecessaryCheck, String valueUTC) {
        if (!isValidationEnable()) {
            disableError(container);
            return;
        }

        // The check converts the model's UTC string, not the button's millis, so it reflects what
        // the date callbacks have written back to the field.
        long value = DateConverterManager.convertFromUtcToMillis(valueUTC);

        if (value == 0 && isNecessaryCheck) {
            enableError(container, R.string.insp_view_field_is_required);
        } else {
            disableError(container);
        }
    }

    /**
     * A missing validation object or a null flag means the service dates are optional.
     */
    private boolean isRequiredServiceDates() {
        return field != null && field.getValidation() != null
                && field.getValidation().isServiceDatesRequired() != null
                && field.getValidation().isServiceDatesRequired();
    }

}
