/*
 * Builds an inspection form row for a certificate: an organization spinner, three date buttons for
 * issuance, expiration and last endorsement, a note and a not-applicable box, all filled from one
 * BaseFieldDBModel. The constructor copies the model's three dates into millisecond fields, fills
 * the spinner, restores saved values, then applies read-only state and mistake display through the
 * base class. Each date button opens a DatePickerDialog whose callback writes the matching
 * millisecond field and button text. getValue copies the widgets and those millisecond fields back
 * into the same model object and returns it, so edits reach the model only when it is called.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnDeficiencyListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.InspSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.List;

public class ViewTempInspCertificate extends BaseViewTempItem {

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.spValue)
    Spinner spValue;
    @BindView(R.id.btnIssuance)
    Button btnIssuance;
    @BindView(R.id.btnExpiration)
    Button btnExpiration;
    @BindView(R.id.btnLastEndorsement)
    Button btnLastEndorsement;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.cbIsNotApplicable)
    CheckBox cbIsNotApplicable;
    /**
     * Set only by the spinner listener; getValue stores it as the selected organization and
     * isHasValue checks it for null.
     */
    OrganizationDBModel selectedValue;
    List<OrganizationDBModel> organizationList;
    private BaseFieldDBModel currentField;
    /**
     * Dates as epoch milliseconds, where 0 means no date: the button text stays unset and the
     * picker opens on today.
     */
    private long btnIssuanceValueMillis;
    private long btnExpirationValueMillis;
    private long btnLastEndorsementValueMillis;
    /**
     * Told when a picked expiration date lies before today; may be null, so every call is guarded.
     */
    private OnDeficiencyListener mOnDeficiencyListener;

    //region listeners
    private final AdapterView.OnItemSelectedListener itemSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The position indexes organizationList, so this is right only while the adapter shows
            // that same list in the same order.
            selectedValue = organizationList.get(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            selectedValue = null;
        }
    };

    /*date picker callback Listeners*/
    DatePickerDialog.OnDateSetListener myCallBackBtnIssuance
            = (DatePicker datePicker, int year, int month, int day) -> {

        // Calendar.getInstance starts at the current time and only the date is replaced, so the
        // stored value carries the clock time of the moment of picking.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(year, month, day);

        btnIssuanceValueMillis = calendar1.getTimeInMillis();
        btnIssuance.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnIssuanceValueMillis));
    };

    DatePickerDialog.OnDateSetListener myCallBackBtnExpiration
            = (DatePicker datePicker, int year, int month, int day) -> {

        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(year, month, day);
        // The expiration is pushed to the last millisecond of the picked day, so a certificate
        // expiring today stays valid for the whole day.
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 999);
        btnExpirationValueMillis = calendar1.getTimeInMillis();

        btnExpiration.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnExpirationValueMillis));
        // The same calendar is reused to get today's local midnight for the comparison.
        calendar1.setTimeInMillis(System.currentTimeMillis());
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        // Only a day before today reports a deficiency: picking yesterday gives yesterday
        // 23:59:59.999, below today's 00:00:00.000, while picking today or later reports nothing.
        if (btnExpirationValueMillis < calendar1.getTimeInMillis()) {
            if (mOnDeficiencyListener != null && currentField != null) {
                mOnDeficiencyListener.onDeficiencyClick(currentField, false);
            }
        }
    };

    DatePickerDialog.OnDateSetListener myCallBackBtnLastEndorsement
            = (DatePicker datePicker, int year, int month, int day) -> {

        Calendar calendar1 = Calendar.getInstance();
        // Like issuance, the current time of day is kept alongside the picked date.
        calendar1.set(year, month, day);

        btnLastEndorsementValueMillis = calendar1.getTimeInMillis();
        btnLastEndorsement.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnLastEndorsementValueMillis));
    };
    //endregion

    public ViewTempInspCertificate(Context context, BaseFieldDBModel currentField, List<OrganizationDBModel> organizationList, LayoutInflater inflater, OnDeficiencyListener deficiencyListener) {
        // The model must be non-null here, since its validation, number, mistake data and
        // read-only flag are read before any view exists.
        super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(), currentField.getDispatcherComment(), currentField.isReadOnly());
        // Inflated with no parent; bindViews must run before any widget field is touched.
        this.layout = inflater.inflate(R.layout.view_item_temp_certificate, null);

        bindViews(this.layout);

        // Assigned before updateDataSet and setDefinedValueFields, which both read these fields.
        this.currentField = currentField;
        this.organizationList = organizationList;
        btnIssuanceValueMillis = DateConverterManager.convertFromUtcToMillis(currentField.getIssuanceDate());
        btnExpirationValueMillis = DateConverterManager.convertFromUtcToMillis(this.currentField.getExpirationDate());
        btnLastEndorsementValueMillis = DateConverterManager.convertFromUtcToMillis(this.currentField.getEndorsementDate());
        mOnDeficiencyListener = deficiencyListener;

        // With a null or empty list no adapter or listener is set, so selectedValue stays null.
        if (organizationList != null && organizationList.size() > 0) {
            updateDataSet(organizationList);
        }

        // Saved values are restored first, then enabling and mistake display run on the filled
        // widgets.
        setDefinedValueFields();
        setEnabled(!isReadonly());
        setMistakesError();
    }

    private void setDefinedValueFields() {

        if (currentField.getName() != null) {
            tvTitle.setText(currentField.getName());
        }

        // Matches by id ignoring case and stops at the first match; with no match the spinner
        // keeps its default position.
        if (currentField.getSelectedOrganization() != null && organizationList != null) {
            OrganizationDBModel selectedOrganization = currentField.getSelectedOrganization();
            for (int i = 0; i < organizationList.size(); i++) {
                if (organizationList.get(i).getId().equalsIgnoreCase(selectedOrganization.getId())) {
                    // This moves the spinner only; selectedValue changes when the spinner reports
                    // the selection to the listener.
                    spValue.setSelection(i);
                    break;
                }
            }
        }

        // An empty or null remark leaves the note as inflated.
        if (!TextUtils.isEmpty(currentField.getRemark())) {
            etNote.setText(currentField.getRemark());
        }

        if (btnIssuanceValueMillis != 0) {
            btnIssuance.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnIssuanceValueMillis));
        }
        if (btnExpirationValueMillis != 0) {
            // The expiration millis are also kept as a tag under this key; the tag is set only
            // here, not when a new date is picked.
            btnExpiration.setTag(R.id.view_tag_current_inspection_id, btnExpirationValueMillis);
            btnExpiration.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnExpirationValueMillis));
        }
        if (btnLastEndorsementValueMillis != 0) {
            btnLastEndorsement.setText(DateConverterManager.convertFromMillisToUIDateFormat(btnLastEndorsementValueMillis));
        }

        cbIsNotApplicable.setChecked(currentField.isNotApplicable());
    }

    public void updateDataSet(List<OrganizationDBModel> organizationList) {
        // A new adapter is built on every call; the listener still reads from the organizationList
        // field.
        InspSpinnerAdapter adapter = new InspSpinnerAdapter(mContext, organizationList);
        spValue.setAdapter(adapter);
        spValue.setOnItemSelectedListener(itemSelectListener);
    }

    @OnClick(R.id.btnIssuance)
    public void onClickIssuance() {
        // The stored millis are passed so the picker opens on the last chosen date.
        onCreateDialog(R.id.btnIssuance, btnIssuanceValueMillis).show();
    }

    @OnClick(R.id.btnExpiration)
    public void onClickExpiration() {
        onCreateDialog(R.id.btnExpiration, btnExpirationValueMillis).show();
    }

    @OnClick(R.id.btnLastEndorsement)
    public void onClickLastEndorsement() {
        onCreateDialog(R.id.btnLastEndorsement, btnLastEndorsementValueMillis).show();
    }

    /**
     * Opens on valueMillis, or on today when it is 0; Calendar.MONTH is zero-based, as
     * DatePickerDialog also expects. Each button id gets its own callback; any other id leaves the
     * result null.
     */
    protected Dialog onCreateDialog(int buttonId, long valueMillis) {
        Dialog dialog = null;
        Calendar datetime = Calendar.getInstance();
        if (valueMillis != 0) {
            datetime.setTimeInMillis(valueMillis);
        }
        int day = datetime.get(Calendar.DAY_OF_MONTH);
        int month = datetime.get(Calendar.MONTH);
        int year = datetime.get(Calendar.YEAR);

        switch (buttonId) {
            case R.id.btnIssuance:
                dialog = new DatePickerDialog(mContext, myCallBackBtnIssuance, year, month, day);
                break;

            case R.id.btnExpiration:
                dialog = new DatePickerDialog(mContext, myCallBackBtnExpiration, year, month, day);
                break;

            case R.id.btnLastEndorsement:
                dialog = new DatePickerDialog(mContext, myCallBackBtnLastEndorsement, year, month, day);
                break;
        }

        return dialog;
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Title, text-input container and mistake views are left as they are.
        spValue.setEnabled(enabled);
        btnIssuance.setEnabled(enabled);
        btnExpiration.setEnabled(enabled);
        btnLastEndorsement.setEnabled(enabled);
        etNote.setEnabled(enabled);
        cbIsNotApplicable.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Only the organization choice counts; dates, note and the not-applicable box are not
        // checked.
        return selectedValue != null;
    }

    @Override
    public BaseFieldDBModel getValue() {
        currentField.setNotApplicable(cbIsNotApplicable.isChecked());
        // The selected organization is overwritten even with null, while issuedBy keeps its old
        // value in that case.
        currentField.setSelectedOrganization(selectedValue);

        if (selectedValue != null) {
            currentField.setIssuedBy(selectedValue.getId());
        }

        // All three dates are written on every call, including ones still at 0.
        currentField.setEndorsementDate(DateConverterManager.convertTimeMillisToUtc(btnLastEndorsementValueMillis));
        currentField.setIssuanceDate(DateConverterManager.convertTimeMillisToUtc(btnIssuanceValueMillis));
        currentField.setExpirationDate(DateConverterManager.convertTimeMillisToUtc(btnExpirationValueMillis));
        currentField.setRemark(etNote.getText().toString());
        return currentField;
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

    public void setTitle(String title) {
        // Unlike the constructor, which shows the raw name, this passes the text through
        // TextViewUtils.
        tvTitle.setText(TextViewUtils.getTextForTextView(mContext, title));
    }
}
