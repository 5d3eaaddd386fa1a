/*
 * Binds one survey or certificate field of an inspection to its row, and writes every user change
 * straight into the bound BaseFieldDBModel. setExtraData must run first: it supplies the
 * organization and certificate-type lists and builds the spinner adapters, and init then reads
 * that organization list to restore the selections. init loads the three dates, the port and the
 * selections from the model and re-attaches the text listeners, so a recycled row edits only its
 * current field. Spinner picks arrive through the public on*Selected methods as positions in the
 * organization or certificate-type list. Dates are kept as millisecond fields where 0 means unset.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnDeficiencyListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.InspCertificateTypeSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.InspSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.InspectionErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

public class SurveyViewHolder extends BaseInspectionViewHolder {

    /**
     * The issuance and expiration date errors are shown on their own layouts, apart from the
     * tilContainer that the base class validates.
     */
    @BindView(R.id.tilExpirationContainer) TextInputLayout tilExpirationContainer;
    @BindView(R.id.tilIssuanceContainer) TextInputLayout tilIssuanceContainer;
    @BindView(R.id.spNameValue) Spinner spNameValue;
    @BindView(R.id.spTitle) Spinner spTitle;
    @BindView(R.id.spValue) Spinner spValue;
    @BindView(R.id.etPortValue) EditText etPort;
    @BindView(R.id.btnDataOfSurvey) Button btnDataOfSurvey;
    @BindView(R.id.btnIssuance) Button btnIssuance;
    @BindView(R.id.btnExpiration) Button btnExpiration;
    @BindView(R.id.cbIsNotApplicable) CheckBox cbIsNotApplicable;
    @BindView(R.id.etIssuingOtherValue) EditText etIssuingOtherValue;
    @BindView(R.id.etSurveyingOtherValue) EditText etSurveyingOtherValue;
    /**
     * Both organization spinners use adapters over this list, so a spinner position is also an
     * index into it.
     */
    private List<OrganizationDBModel> organizations;
    private List<CertificateTypeDBModel> certificateTypes;
    private OrganizationDBModel selectedOrganization;
    private OrganizationDBModel selectedOrganizationName;
    private CertificateTypeDBModel selectedCertificateType;
    /**
     * Set by findOtherOrganization and not read anywhere else in this class.
     */
    private OrganizationDBModel otherOrganization;

    /**
     * Each of these three holds 0 when its date is unset, and then its dialog opens on today and
     * its button shows empty text.
     */
    private long btnIssuanceValueMillis;
    private long btnExpirationValueMillis;
    private long valueDateMilliseconds;

    /**
     * Calendar.getInstance() keeps the current time of day, so the stored issuance instant is the
     * picked date at the moment of picking, not at midnight.
     */
    private DatePickerDialog.OnDateSetListener myCallBackBtnIssuance = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        btnIssuanceValueMillis = cal.getTimeInMillis();
        btnIssuance.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnIssuanceValueMillis));
        if (field != null) {
            field.setIssuanceDate(DateConverterManager.convertTimeMillisToUtc(btnIssuanceValueMillis));
        }
    };
    /**
     * Expiration is pushed to 23:59:59.999 of the picked day, so the whole last day still falls
     * within the validity.
     */
    private DatePickerDialog.OnDateSetListener myCallBackBtnExpiration = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        btnExpirationValueMillis = cal.getTimeInMillis();
        btnExpiration.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnExpirationValueMillis));
        if (field != null) {
            field.setExpirationDate(DateConverterManager.convertTimeMillisToUtc(btnExpirationValueMillis));
        }
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    };
    TextWatcher surveyingTextWatcher;
    TextWatcher issuingTextWatcher;
    private Disposable portDisposable;

    /**
     * This picker starts on the stored issuance date, or on today when that date is 0.
     */
    @OnClick(R.id.btnIssuance)
    void onClickIssuance() {
        onCreateDialog(R.id.btnIssuance, btnIssuanceValueMillis).show();
    }

    @OnClick(R.id.btnExpiration)
    void onClickExpiration() {
        onCreateDialog(R.id.btnExpiration, btnExpirationValueMillis).show();
    }

    /**
     * Only the two date button ids produce a dialog, and any other id returns null. Cancelling the
     * dialog does more than close it: it resets the date to 0, empties the button and writes the
     * converted 0 into the model, so the back key clears the date.
     */
    protected Dialog onCreateDialog(int id, long valueMillis) {
        Dialog dialog = null;
        Calendar cal = Calendar.getInstance();
        if (valueMillis != 0) {
            cal.setTimeInMillis(valueMillis);
        }
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        switch (id) {
            case R.id.btnIssuance:
                dialog = new DatePickerDialog(context, myCallBackBtnIssuance, year, month, day);
                dialog.setOnCancelListener(dialog1 -> {
                    btnIssuanceValueMillis = 0;
                    btnIssuance.setText("");
                    if (field != null) {
                        field.setIssuanceDate(DateConverterManager.convertTimeMillisToUtc(btnIssuanceValueMillis));
                    }
                    dialog1.dismiss();
                });
                break;
            case R.id.btnExpiration:
                dialog = new DatePickerDialog(context, myCallBackBtnExpiration, year, month, day);
                dialog.setOnCancelListener(dialog12 -> {
                    btnExpirationValueMillis = 0;
                    btnExpiration.setText("");
                    if (field != null) {
                        field.setExpirationDate(DateConverterManager.convertTimeMillisToUtc(btnExpirationValueMillis));
                    }
                    dialog12.dismiss();
                });
                break;
        }
        return dialog;
    }

    public SurveyViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    /**
     * The anonymous watchers below use the field parameter, which shadows the inherited member, so
     * each watcher writes only into the model passed to this call.
     */
    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isInPhotoMode) {
        super.init(field, onLongClickListener, isInPhotoMode);
        // field type 24 picks its title from the certificate type spinner
        tvTitle.setVisibility(field.getType() == 24 ? View.GONE : View.VISIBLE);
        spTitle.setVisibility(field.getType() == 24 ? View.VISIBLE : View.GONE);
        btnIssuanceValueMillis = DateConverterManager.convertFromUtcToMillis(field.getIssuanceDate());
        btnExpirationValueMillis = DateConverterManager.convertFromUtcToMillis(field.getExpirationDate());
        valueDateMilliseconds = DateConverterManager.convertFromUtcToMillis(field.getSurveyDate());
        selectedOrganization = field.getSelectedOrganization();
        selectedOrganizationName = field.getSelectedOrganizationName();
        if (valueDateMilliseconds != 0) {
            btnDataOfSurvey.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMilliseconds));
        } else {
            btnDataOfSurvey.setText("");
        }
        if (!TextUtils.isEmpty(field.getPort())) {
            etPort.setText(field.getPort());
        } else {
            etPort.setText("");
        }
        // Reads organizations without a null check, so setExtraData must already have run for this
        // holder.
        setSelectedOrganization();

        // The old subscription is disposed first, so port edits made after rebinding are not also
        // delivered to a previous field.
        if (portDisposable != null) {
            portDisposable.dispose();
        }
        portDisposable = RxTextView.afterTextChangeEvents(etPort)
                .subscribe(event -> onPortChanged(event.editable()));

        // The previous watcher is removed before the new one is made, so only one listener per box
        // writes to the model.
        etSurveyingOtherValue.removeTextChangedListener(surveyingTextWatcher);
        surveyingTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                field.setSurveyingAuthority(etSurveyingOtherValue.getText().toString());
            }
        };
        etSurveyingOtherValue.addTextChangedListener(surveyingTextWatcher);

        etIssuingOtherValue.removeTextChangedListener(issuingTextWatcher);
        issuingTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                field.setInput(etIssuingOtherValue.getText().toString());
            }
        };
        etIssuingOtherValue.addTextChangedListener(issuingTextWatcher);

        // Runs after the listeners are in place and fills in the issuance, expiration and checkbox
        // values.
        setDefinedValueFields();
    }

    private void setDefinedValueFields() {
        if (field == null) {
            return;
        }
        if (btnIssuanceValueMillis != 0) {
            btnIssuance.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnIssuanceValueMillis));
        } else {
            btnIssuance.setText("");
        }
        if (btnExpirationValueMillis != 0) {
            // The expiration millis are also stored on the button as a tag under this id key.
            btnExpiration.setTag(R.id.view_tag_current_inspection_id, btnExpirationValueMillis);
            btnExpiration.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnExpirationValueMillis));
        } else {
            btnExpiration.setText("");
        }
        // Set before the click subscription below, so restoring the state does not count as a user
        // toggle.
        cbIsNotApplicable.setChecked(field.isNotApplicable());

        // A click flips the model's flag rather than reading the checkbox, so the model and the
        // box stay in step only if they agreed beforehand.
        RxView.clicks(cbIsNotApplicable)
                .subscribe(unit -> onCheckBoxClicked());
    }

    @Override
    public void setEnabled(boolean enabled) {
        btnDataOfSurvey.setEnabled(enabled);
        etPort.setEnabled(enabled);
        spNameValue.setEnabled(enabled);
        spValue.setEnabled(enabled);
        spTitle.setEnabled(enabled);
        btnIssuance.setEnabled(enabled);
        btnExpiration.setEnabled(enabled);
        cbIsNotApplicable.setEnabled(enabled);
        etIssuingOtherValue.setEnabled(enabled);
        etSurveyingOtherValue.setEnabled(enabled);
    }

    @Override
    public void setTitle() {
        if (field == null) {
            return;
        }
        // For type 24 the adapter is rebuilt from certificateTypes before the stored type is
        // selected, and only when that list is non-empty.
        if (field.getType() == 24) {
            if (certificateTypes != null && certificateTypes.size() > 0) {
                updateCertificateTypes();
            }
            setSelectedCertificateType();
        } else {
            tvTitle.setText(field.getName());
        }
    }

    /**
     * Only the issuing-organization pick counts as a value. The surveying name, dates and port are
     * ignored here.
     */
    @Override
    public boolean isHasValue() {
        return selectedOrganization != null;
    }

    /**
     * idx is a position in organizations, since both spinners are backed by that list. Only the
     * last ("other") pick shows the "other issuing" box; any other pick hides it and empties the
     * field's input.
     */
    public void onOrganizationSelected(int idx) {
        if (organizations != null && !organizations.isEmpty()) {
            selectedOrganization = organizations.get(idx);
            if (field != null) {
                field.setSelectedOrganization(selectedOrganization);
                if (selectedOrganization != null) {
                    // issuedBy is updated only for a non-null entry, so a null list item leaves
                    // the previous id in place.
                    field.setIssuedBy(selectedOrganization.getId());
                }
            }
        }
        updateOtherIssuingAuthority(idx);
    }

    /**
     * Picking a name other than the last ("other") one hides the "other surveying" box and empties
     * the stored surveying authority.
     */
    public void onOrganizationNameSelected(int idx) {
        // The surveying-name spinner shares the organizations list, so idx indexes the same list
        // as in onOrganizationSelected.
        if (organizations != null && !organizations.isEmpty()) {
            selectedOrganizationName = organizations.get(idx);
            if (field != null) {
                field.setSelectedOrganizationName(selectedOrganizationName);
            }
        }
        updateOtherSurveyingAuthority(idx);
    }

    private void updateOtherSurveyingAuthority(int idx) {
        // The last position means "other". With 5 organizations, idx 4 shows the free-text box and
        // idx 0 to 3 clear it.
        boolean isLastSelected = field != null && organizations.size() > 0 && idx == organizations.size() - 1;
        clearOtherSurveying(!isLastSelected);
    }

    private void clearOtherSurveying(boolean shouldClear) {
        // The watcher is detached while the text is set in code, so clearing or refilling the box
        // does not echo back into the model through afterTextChanged.
        etSurveyingOtherValue.removeTextChangedListener(surveyingTextWatcher);
        if (shouldClear) {
            field.setSurveyingAuthority("");
            etSurveyingOtherValue.setText(null);
            etSurveyingOtherValue.setVisibility(View.GONE);
        } else {
            etSurveyingOtherValue.setVisibility(View.VISIBLE);
            // When shown, the box is refilled from the model, with null shown as empty.
            etSurveyingOtherValue.setText(field.getSurveyingAuthority() != null ?
                    field.getSurveyingAuthority() : ""
            );
        }
        etSurveyingOtherValue.addTextChangedListener(surveyingTextWatcher);
    }

    private void updateOtherIssuingAuthority(int idx) {
        // The same test as for surveying, written in the negative: clear unless the last ("other")
        // organization is picked.
        boolean shouldClear = field == null || organizations.size() <= 0 || idx != organizations.size() - 1;
        clearOtherIssuing(shouldClear);
    }

    private void clearOtherIssuing(boolean shouldClear) {
        // Detached for the same reason as in clearOtherSurveying: setting the text in code must
        // not rewrite the model's input.
        etIssuingOtherValue.removeTextChangedListener(issuingTextWatcher);
        if (shouldClear) {
            field.setInput("");
            etIssuingOtherValue.setText(null);
            etIssuingOtherValue.setVisibility(View.GONE);
        } else {
            etIssuingOtherValue.setVisibility(View.VISIBLE);
            etIssuingOtherValue.setText(field.getInput() != null ?
                    field.getInput() : ""
            );
        }
        etIssuingOtherValue.addTextChangedListener(issuingTextWatcher);
    }

    private void onCheckBoxClicked() {
        if (field != null) {
            field.setNotApplicable(!field.isNotApplicable());
        }
    }

    private void onPortChanged(Editable editable) {
        // The port is written only when checkFieldAndValue accepts the field and the text, so a
        // rejected edit leaves the previous port in the model.
        if (checkFieldAndValue(editable)) {
            field.setPort(editable.toString());
        }
    }

    private void onAuthorityChanged(Editable editable) {
        if (checkFieldAndValue(editable)) {
            field.setSurveyingAuthority(editable.toString());
        }
    }

    /**
     * The survey date uses the one-argument overload below, which has no id switch.
     */
    @OnClick(R.id.btnDataOfSurvey)
    void onClick() {
        onCreateDialog(valueDateMilliseconds).show();
    }

    /**
     * The organization adapters are rebuilt only for a non-empty list. The certificate-type
     * adapter is built later, in setTitle.
     */
    public void setExtraData(
            List<OrganizationDBModel> organizations,
            OnDeficiencyListener listener,
            List<CertificateTypeDBModel> certificateTypes) {
        this.organizations = organizations;
        // Iterates organizations directly, so a null list cannot be passed here.
        findOtherOrganization();
        this.certificateTypes = certificateTypes;
        if (this.organizations != null && this.organizations.size() > 0) {
            updateDataSet();
        }
    }

    private void findOtherOrganization() {
        // The first entry whose initials start with "OTHER" wins. If none matches, the value from
        // an earlier call is kept.
        for (OrganizationDBModel item : organizations) {
            if (item != null && item.getInitials().startsWith("OTHER")) {
                otherOrganization = item;
                break;
            }
        }
    }

    /**
     * Ids are compared without regard to case, and the loop has no break, so if several entries
     * match, the last one decides the spinner position. With no match the spinner keeps its
     * current position.
     */
    private void setSelectedOrganization() {
        if (field == null) {
            return;
        }
        selectedOrganization = field.getSelectedOrganization();
        selectedOrganizationName = field.getSelectedOrganizationName();
        for (int i = 0; i < organizations.size(); i++) {
            OrganizationDBModel item = organizations.get(i);
            if (item != null) {
                if (selectedOrganization != null && item.getId().equalsIgnoreCase(selectedOrganization.getId())) {
                    spValue.setSelection(i);
                }
                if (selectedOrganizationName != null && item.getId().equalsIgnoreCase(selectedOrganizationName.getId())) {
                    spNameValue.setSelection(i);
                }
            }
        }
    }

    /**
     * Two separate adapters over the same list give both spinners identical positions, which the
     * on*Selected handlers rely on.
     */
    private void updateDataSet() {
        InspSpinnerAdapter spinnerAdapter = new InspSpinnerAdapter(context, organizations);
        spValue.setAdapter(spinnerAdapter);

        InspSpinnerAdapter spinnerNameAdapter = new InspSpinnerAdapter(context, organizations);
        spNameValue.setAdapter(spinnerNameAdapter);
    }

    /**
     * Works like the two-argument overload, but for the survey date: cancelling resets it to 0 and
     * writes that into the model.
     */
    protected Dialog onCreateDialog(long valueMillis) {
        Calendar cal = Calendar.getInstance();
        if (valueMillis != 0) {
            cal.setTimeInMillis(valueMillis);
        }
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        DatePickerDialog dialog = new DatePickerDialog(context, myCallBack, year, month, day);
        dialog.setOnCancelListener(dialog1 -> {
            valueDateMilliseconds = 0;
            btnDataOfSurvey.setText("");
            if (field != null) {
                field.setSurveyDate(DateConverterManager.convertTimeMillisToUtc(valueDateMilliseconds));
            }
            dialog1.dismiss();
        });
        return dialog;
    }

    /**
     * Like the issuance callback, this keeps the current time of day on the picked survey date.
     */
    private DatePickerDialog.OnDateSetListener myCallBack = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth);
            valueDateMilliseconds = cal.getTimeInMillis();
            btnDataOfSurvey.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMilliseconds));
            if (field != null) {
                field.setSurveyDate(DateConverterManager.convertTimeMillisToUtc(valueDateMilliseconds));
            }
        }
    };

    /**
     * The main required-field error is skipped when the row is read-only or marked not applicable.
     * The issuance date is then checked on its own layout.
     */
    @Override
    public void showError() {
        if (!isReadOnly() && !cbIsNotApplicable.isChecked()) {
            if (!isRequiredFieldFilled()) {
                enableError(tilContainer, R.string.insp_view_field_is_required);
            } else {
                disableError(tilContainer);
            }
        } else {
            disableError(tilContainer);
        }
        // Only the issuance date gets a required and range check here.
        showError(tilIssuanceContainer, validation.isIssuanceDateRequired(),
                btnIssuanceValueMillis,
                validation.getMinIssuanceDate(), validation.getMaxIssuanceDate());
    }

    /**
     * A null required flag counts as false. Not applicable clears the error first. An unset date
     * (0) that is required gets the required message, and any other value, 0 included when not
     * required, goes through the min/max range check with both bounds converted from the
     * validation strings.
     */
    private void showError(TextInputLayout parent, Boolean isValueRequired, long field, String dateFrom, String dateTo) {
        if (isValueRequired == null) {
            isValueRequired = false;
        }
        if (cbIsNotApplicable.isChecked()) {
            disableError(parent);
        } else {
            long min = DateConverterManager.convertFromUtcToMillis(dateFrom);
            long max = DateConverterManager.convertFromUtcToMillis(dateTo);
            if (field == 0 && isValueRequired) {
                enableError(parent, R.string.insp_view_field_is_required);
            } else if (!ValidationUtil.isDateRangeValid(field, min, max)) {
                enableError(parent, InspectionErrorUtils.getMinMaxError(context, field, min, max));
            } else {
                disableError(parent);
            }
        }
    }

    private void updateCertificateTypes() {
        InspCertificateTypeSpinnerAdapter spinnerAdapter = new InspCertificateTypeSpinnerAdapter(context, certificateTypes);
        spTitle.setAdapter(spinnerAdapter);
    }

    private void setSelectedCertificateType() {
        // Returns without selecting anything when no type id is stored, so the spinner keeps its
        // default position.
        if (field == null || TextUtils.isEmpty(field.getCertificateTypeId()) || certificateTypes == null) {
            return;
        }
        // Ids are compared here with case-sensitive equals, unlike the organization ids. The first
        // match wins. With no match, selectedCertificateType is left as the last entry examined.
        for (int i = 0; i < certificateTypes.size(); i++) {
            selectedCertificateType = certificateTypes.get(i);
            if (selectedCertificateType != null && field.getCertificateTypeId().equals(selectedCertificateType.getId())) {
                spTitle.setSelection(i);
                break;
            }
        }
    }

    /**
     * A picked type copies both its id and its name into the model, so the name becomes the
     * field's title. A null entry empties both.
     */
    public void onTitleSelected(int idx) {
        if (certificateTypes == null || certificateTypes.isEmpty()) {
            return;
        }
        selectedCertificateType = certificateTypes.get(idx);
        if (field != null && selectedCertificateType != null) {
            field.setCertificateTypeId(selectedCertificateType.getId());
            field.setName(selectedCertificateType.getName());
        } else if (selectedCertificateType == null) {
            field.setCertificateTypeId("");
            field.setName("");
        }
    }
}
