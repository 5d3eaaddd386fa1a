/*
 * Binds one certificate field record to an issuing-organization spinner, three date buttons, a
 * not-applicable checkbox and a remarks area, and writes the user's choices back into that record.
 * Each date is kept twice: as local millis in a member, used for display and as the picker
 * default, and as a UTC value in the record. setExtraData supplies the organization list, the
 * deficiency listener and the remark collector, and init reloads state from the record and rewires
 * the listeners. Picking an issuance date, or an expiration date before today, notifies the
 * deficiency listener. showError checks required data and the issuance date range.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnDeficiencyListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.InspSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.InspectionErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

public class CertificateViewHolder extends BaseInspectionViewHolder {

    @BindView(R.id.etInput)
    EditText etInput;

    @BindView(R.id.etRemarks)
    EditText etRemarks;

    @BindView(R.id.btnExpiration)
    Button btnExpiration;

    @BindView(R.id.btnIssuance)
    Button btnIssuance;

    @BindView(R.id.btnLastEndorsement)
    Button btnLastEndorsement;

    @BindView(R.id.spValue)
    Spinner spValue;

    @BindView(R.id.tilExpirationContainer)
    TextInputLayout tilExpirationContainer;

    @BindView(R.id.tilIssuanceContainer)
    TextInputLayout tilIssuanceContainer;

    @BindView(R.id.tilLastEndorsementContainer)
    TextInputLayout tilLastEndorsementContainer;

    @BindView(R.id.tilContainerInput)
    TextInputLayout tilContainerInput;

    @BindView(R.id.cbIsNotApplicable)
    CheckBox cbIsNotApplicable;

    @BindView(R.id.tvRemarks)
    View tvRemarks;

    @BindView(R.id.tvRemarksText)
    TextView tvRemarksText;


    /**
     * Local millis of the three dates. A value of 0 means no date, which shows as empty text and
     * opens the picker on today.
     */
    private long btnIssuanceValueMillis;
    private long btnExpirationValueMillis;
    private long btnLastEndorsementValueMillis;

    /**
     * Spinner rows in order; the position passed to onOrganizationSelected indexes into this list.
     */
    private List<OrganizationDBModel> organizations;
    /**
     * First organization whose initials start with OTHER; selecting it reveals the free-text
     * input.
     */
    private OrganizationDBModel otherOrganization;
    private OnDeficiencyListener onDeficiencyListener;
    private RemarkCalculatedCollector calculatedCollector;
    /**
     * Current choice. While it is null, the field counts as having no value and as not base-valid.
     */
    private OrganizationDBModel selectedOrganization;
    /**
     * Remarks listener of the last bind, disposed at the next init so the holder keeps at most
     * one.
     */
    private Disposable remarksDisposable;

    private DatePickerDialog.OnDateSetListener myCallBackBtnIssuance = (view, year, monthOfYear, dayOfMonth) -> {
        // Calendar keeps the current time of day and only the date parts are replaced, so the
        // stored instant is the chosen date at the moment of picking. Every pick notifies the
        // deficiency listener with false, whatever the date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        btnIssuanceValueMillis = calendar.getTimeInMillis();

        btnIssuance.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnIssuanceValueMillis));
        if (field != null) {
            field.setIssuanceDate(DateConverterManager.convertTimeMillisToUtc(btnIssuanceValueMillis));
        }

        if (onDeficiencyListener != null) {
            onDeficiencyListener.onDeficiencyClick(field, false);
        }
    };

    private DatePickerDialog.OnDateSetListener myCallBackBtnExpiration = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        // Expiration is pinned to 23:59:59.999 local time, so the comparison below does not treat
        // the chosen day as past while that day is still today.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        btnExpirationValueMillis = calendar.getTimeInMillis();
        btnExpiration.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnExpirationValueMillis));
        if (field != null) {
            field.setExpirationDate(DateConverterManager.convertTimeMillisToUtc(btnExpirationValueMillis));
        }


        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        // Today is truncated to local midnight. Picking yesterday gives yesterday 23:59:59.999,
        // which is below today 00:00, so the listener is called. Picking today gives today
        // 23:59:59.999, which is not below, so there is no call.
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);

        if (btnExpirationValueMillis < currentDate.getTimeInMillis()) {
            if (onDeficiencyListener != null && field != null) {
                onDeficiencyListener.onDeficiencyClick(field, false);
            }
        }
    };

    private DatePickerDialog.OnDateSetListener myCallBackBtnLastEndorsement = (view, year, monthOfYear, dayOfMonth) -> {
        // Works like the issuance picker but sends no deficiency notification.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        btnLastEndorsementValueMillis = calendar.getTimeInMillis();
        btnLastEndorsement.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnLastEndorsementValueMillis));
        if (field != null) {
            field.setEndorsementDate(DateConverterManager.convertTimeMillisToUtc(btnLastEndorsementValueMillis));
        }
    };

    public void onOrganizationSelected(int position) {
        // Ignored until a list is loaded, and position must be a valid index or get throws. The
        // record's selected organization is set even when the entry is null, but issuedBy is set
        // only for a non-null entry.
        if (organizations == null || organizations.isEmpty()) return;
        selectedOrganization = organizations.get(position);
        if (field != null) {
            field.setSelectedOrganization(selectedOrganization);
            if (selectedOrganization != null) {
                field.setIssuedBy(selectedOrganization.getId());
            }
        }
        showOtherOrganization();
    }

    public CertificateViewHolder(View view, Context context) {
        super(view, context);
        ButterKnife.bind(view);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isReadOnly) {
        super.init(field, onLongClickListener, isReadOnly);

        tvTitle.setVisibility(View.VISIBLE);

        //rename remarks hint
        etRemarks.setHint(R.string.remarks);
        // The dates are reloaded from the record on every bind, so a recycled holder does not keep
        // the previous record's dates.
        btnIssuanceValueMillis = DateConverterManager.convertFromUtcToMillis(field.getIssuanceDate());
        btnExpirationValueMillis = DateConverterManager.convertFromUtcToMillis(field.getExpirationDate());
        btnLastEndorsementValueMillis = DateConverterManager.convertFromUtcToMillis(field.getEndorsementDate());
        selectedOrganization = field.getSelectedOrganization();

        tilLastEndorsementContainer.setVisibility(View.VISIBLE);

        // The free-text input starts hidden; showOtherOrganization at the end of init reveals it
        // only for the OTHER entry. The remarks editor ends hidden and the clickable remarks view
        // is shown in its place.
        tilContainerInput.setVisibility(View.GONE);
        etRemarks.setVisibility(View.VISIBLE);
        etRemarks.setVisibility(View.GONE);
        tvRemarks.setVisibility(View.VISIBLE);
        tvRemarks.setOnClickListener(view -> {
            // A tap opens the deficiency flow only when setExtraData has provided both the
            // listener and the collector, and the collector has no remark for this field's number.
            if (onDeficiencyListener != null && calculatedCollector != null) {
                if (calculatedCollector.getRemarkCalculated(field.getFullFieldNumber()) == null) {
                    onDeficiencyListener.onDeficiencyClick(field, true);
                }
            }
            etRemarks.clearFocus();
        });
        // Without a collector the remark text is not set here, so the text from an earlier bind
        // stays.
        if (calculatedCollector != null) {
            tvRemarksText.setText(calculatedCollector.getRemarkCalculated(field.getFullFieldNumber()));
        }
        // The old subscription is disposed before a new one is made, so remark edits are not also
        // handled through an earlier bind's subscription.
        if (remarksDisposable != null) {
            remarksDisposable.dispose();
        }
        remarksDisposable = RxTextView.afterTextChangeEvents(etRemarks).subscribe(event -> onRemarkChanged(event.editable()));
        setDefinedValueFields();
        showOtherOrganization();
    }

    private void onInputChangedEvent(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
        onInputChanged(textViewAfterTextChangeEvent.editable());
    }

    private void setDefinedValueFields() {
        if (field == null) return;
        // A stored value of 0 shows blank text. Only the expiration button also stores its millis
        // under a view tag.
        if (btnIssuanceValueMillis != 0) {
            btnIssuance.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnIssuanceValueMillis));

        } else {
            btnIssuance.setText("");
        }

        if (btnExpirationValueMillis != 0) {

            btnExpiration.setTag(R.id.view_tag_current_inspection_id, btnExpirationValueMillis);
            btnExpiration.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnExpirationValueMillis));

        } else {
            btnExpiration.setText("");
        }

        if (btnLastEndorsementValueMillis != 0) {
            btnLastEndorsement.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnLastEndorsementValueMillis));
        } else {
            btnLastEndorsement.setText("");
        }

        cbIsNotApplicable.setChecked(field.isNotApplicable());
        // A click toggles the record's flag instead of reading the checkbox, so the two flip
        // together only while they start equal, which the setChecked above ensures.
        RxView.clicks(cbIsNotApplicable).subscribe(ignored -> onCheckBoxClicked());
    }

    private void showOtherOrganization() {
        // The input is shown only when an OTHER organization with a non-null id exists and the
        // selected one has the same id, compared case-sensitively. Otherwise it is hidden and
        // emptied.
        if (otherOrganization == null || otherOrganization.getId() == null || selectedOrganization == null || !otherOrganization.getId().equals(selectedOrganization.getId())) {
            tilContainerInput.setVisibility(View.GONE);
            etInput.setText("");
        } else {
            tilContainerInput.setVisibility(View.VISIBLE);
            if (field != null) {
                etInput.setText(field.getInput());
            }
        }
    }

    private void onCheckBoxClicked() {
        if (field != null) {
            field.setNotApplicable(!field.isNotApplicable());
        }
    }

    @Override
    public void setTitle() {
        if (field != null) {
            tvTitle.setText(field.getName());
        }
    }

    public void setExtraData(List<OrganizationDBModel> organizations, OnDeficiencyListener deficiencyListener, RemarkCalculatedCollector calculatedCollector) {
        this.organizations = organizations;
        // The search skips null entries and keeps the first match.
        for (OrganizationDBModel organization : organizations) {
            if (organization == null) continue;
            if (organization.getInitials().startsWith("OTHER")) {
                otherOrganization = organization;
                break;
            }
        }
        onDeficiencyListener = deficiencyListener;
        this.calculatedCollector = calculatedCollector;
        // The adapter is replaced only for a non-empty list, so an empty list leaves the spinner's
        // previous rows.
        if (this.organizations != null && this.organizations.size() > 0) {
            updateDataSet();
        }
        setSelectedOrganization();
    }

    private void setSelectedOrganization() {
        // Ids are matched ignoring case, unlike in showOtherOrganization, and the first matching
        // row is selected. With no match, the spinner keeps its current position.
        if (field == null || field.getSelectedOrganization() == null) return;
        selectedOrganization = field.getSelectedOrganization();
        for (int i = 0; i < organizations.size(); i++) {
            OrganizationDBModel currentOrganization = organizations.get(i);
            if (currentOrganization != null && currentOrganization.getId().equalsIgnoreCase(selectedOrganization.getId())) {
                spValue.setSelection(i);
                break;
            }
        }
    }

    private void updateDataSet() {
        InspSpinnerAdapter adapter = new InspSpinnerAdapter(context, organizations);
        spValue.setAdapter(adapter);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        spValue.setEnabled(isEnabled);
        btnIssuance.setEnabled(isEnabled);
        btnExpiration.setEnabled(isEnabled);
        btnLastEndorsement.setEnabled(isEnabled);
        etRemarks.setEnabled(isEnabled);
        cbIsNotApplicable.setEnabled(isEnabled);
        etInput.setEnabled(isEnabled);
    }

    @Override
    public boolean isHasValue() {
        // Only the organization counts; the dates and the checkbox do not affect this.
        return selectedOrganization != null;
    }

    @OnClick(R.id.btnIssuance)
    void onClickIssuance() {
        Dialog dialog = onCreateDialog(R.id.btnIssuance, btnIssuanceValueMillis);
        dialog.show();
    }

    @OnClick(R.id.btnExpiration)
    void onClickExpiration() {
        Dialog dialog = onCreateDialog(R.id.btnExpiration, btnExpirationValueMillis);
        dialog.show();
    }

    @OnClick(R.id.btnLastEndorsement)
    void onClickLastEndorsement() {
        Dialog dialog = onCreateDialog(R.id.btnLastEndorsement, btnLastEndorsementValueMillis);
        dialog.show();
    }

    protected Dialog onCreateDialog(int id, long currentMillis) {

        Calendar c = Calendar.getInstance();
        // The picker opens on the stored date, or on today when the value is 0. A stored 5 March
        // gives year, month 2 (the months count from zero) and day 5.
        if (currentMillis != 0) {
            c.setTimeInMillis(currentMillis);
        }
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        switch (id) {
            case R.id.btnIssuance:
                return new DatePickerDialog(context, myCallBackBtnIssuance, mYear, mMonth, mDay);

            case R.id.btnExpiration:
                return new DatePickerDialog(context, myCallBackBtnExpiration, mYear, mMonth, mDay);
            case R.id.btnLastEndorsement:
                return new DatePickerDialog(context, myCallBackBtnLastEndorsement, mYear, mMonth, mDay);
        }

        return null;
    }

    @Override
    public void showError() {
        // The general container error depends on isRequiredFieldFilled unless the field is
        // read-only or marked not applicable. The issuance check after it runs even when
        // read-only, and the issuance date is the only one that is range-checked.
        if (!isReadOnly() && !cbIsNotApplicable.isChecked()) {
            if (!isRequiredFieldFilled()) {
                enableError(tilContainer, R.string.insp_view_field_is_required);
            } else {
                disableError(tilContainer);
            }
        } else {
            disableError(tilContainer);
        }
        showError(tilIssuanceContainer, validation.isIssuanceDateRequired(), btnIssuanceValueMillis, validation.getMinIssuanceDate(), validation.getMaxIssuanceDate());
    }

    private void showError(TextInputLayout tilContainer, Boolean isRequired, long date, String minDate, String maxDate) {
        // A null required flag counts as false. A missing required date takes precedence over the
        // range check; otherwise isDateRangeValid decides, using bounds converted from UTC text.
        // Marking not applicable clears the error.
        if (isRequired == null) {
            isRequired = false;
        }
        if (!cbIsNotApplicable.isChecked()) {
            long minDateMillis = DateConverterManager.convertFromUtcToMillis(minDate);
            long maxDateMillis = DateConverterManager.convertFromUtcToMillis(maxDate);
            if (date == 0 && isRequired) {
                enableError(tilContainer, R.string.insp_view_field_is_required);
            } else if (!ValidationUtil.isDateRangeValid(date, minDateMillis, maxDateMillis)) {
                enableError(tilContainer, InspectionErrorUtils.getMinMaxError(context, date, minDateMillis, maxDateMillis));
            } else {
                disableError(tilContainer);
            }
        } else {
            disableError(tilContainer);
        }
    }

    @Override
    protected boolean isBaseValid() {
        // Base validity rests only on a chosen organization.
        return selectedOrganization != null;
    }


    /**
     * Returns the calculated remark for a field number. A null result means there is none, and
     * only then does a tap on the remarks view open the deficiency flow.
     */
    public interface RemarkCalculatedCollector {
        String getRemarkCalculated(String parentFieldNumber);
    }
}
