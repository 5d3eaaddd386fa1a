/*
 * Shows an organization spinner together with a text input that is visible only while the selected
 * organization is the one whose initials start with "OTHER". init records the stored id and
 * subscribes to text changes in etInput. setOrganizationsList fills the spinner and finds that
 * organization. Each selection stores the organization id in the field and recomputes whether the
 * input is shown.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.DropDownOrganizationSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class DropDownWithInputViewHolder extends BaseInspectionViewHolder {
    public static final String FIELD_CERT_ISS_ORG_PSC = "AMP.INSPECTION.PAGE_ONE.CERT_ISS_ORG";
    public static final String FIELD_FLAG_CERT_ISS_ORG_PSC = "AMP.INSPECTION.PAGE_ONE.FLAG_CERT_ISS_ORG";

    @BindView(R.id.spValue)
    Spinner spValue;
    @BindView(R.id.tilContainerInput)
    TextInputLayout tilContainerInput;
    @BindView(R.id.etInput)
    EditText etInput;

    private List<String> itemsList;
    /**
     * Holds the text-change subscription so a later init can end it before starting a new one.
     */
    private Disposable inputDisposable;

    private String selectedItemId;
    private List<OrganizationDBModel> organizationsList;

    private final AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (field != null) {
                String localizationKey = field.getLocalizationKey();
                // Both the certificate-issuing and the flag certificate-issuing keys share this
                // organization handling.
                if (FIELD_CERT_ISS_ORG_PSC.equals(localizationKey) || FIELD_FLAG_CERT_ISS_ORG_PSC.equals(localizationKey)) {
                    OrganizationDBModel organizationDBModel = organizationsList.get(position);
                    if (organizationDBModel != null) {
                        selectedItemId = organizationDBModel.getId();
                        field.setValue(selectedItemId);
                        showOtherOrganization();
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * The first organization whose initials start with "OTHER", found in setOrganizationsList; it
     * stays null until a list is given.
     */
    private OrganizationDBModel otherOrganization;

    public DropDownWithInputViewHolder(View parent, Context context) {
        super(parent, context);
        ButterKnife.bind(parent);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isFilled) {
        super.init(field, onLongClickListener, isFilled);

        itemsList = new ArrayList<>();

        // This runs before the current field's id is assigned below, so it uses whatever
        // selectedItemId and otherOrganization hold at this point.
        showOtherOrganization();

        if (FIELD_CERT_ISS_ORG_PSC.equals(field.getLocalizationKey()) || FIELD_FLAG_CERT_ISS_ORG_PSC.equals(field.getLocalizationKey())) {
            selectedItemId = field.getValue();
        }

        spValue.setOnItemSelectedListener(onItemSelectedListener);
        // Ending the previous subscription means a recycled holder has only one subscription
        // forwarding text to onInputChanged.
        if (inputDisposable != null)
            inputDisposable.dispose();
        inputDisposable = RxTextView.afterTextChangeEvents(etInput).subscribe(textViewAfterTextChangeEvent -> onInputChanged(textViewAfterTextChangeEvent.editable()));
    }

    /**
     * Compares the selected id with the id of the "OTHER" organization. On a match it shows the
     * input with the field's stored input text; otherwise it hides the input and clears it.
     */
    private void showOtherOrganization() {
        if (otherOrganization != null && otherOrganization.getId() != null && otherOrganization.getId().equals(selectedItemId)) {
            tilContainerInput.setVisibility(View.VISIBLE);
            if (field != null)
                etInput.setText(field.getInput());
            else
                etInput.setText("");
        } else {
            tilContainerInput.setVisibility(View.GONE);
            // Clearing the text also counts as a text change, so the subscription set up in init
            // sees it.
            etInput.setText("");
        }
    }

    public void setOrganizationsList(List<OrganizationDBModel> organizationsList) {
        this.organizationsList = organizationsList;
        updateOrganizationsSet(organizationsList);
        // The loop stops at the first match, so when several organizations start with "OTHER",
        // only the earliest in the list is used.
        for (OrganizationDBModel organizationDBModel : organizationsList) {
            if (organizationDBModel != null && organizationDBModel.getInitials().startsWith("OTHER")) {
                this.otherOrganization = organizationDBModel;
                break;
            }
        }
    }

    private void updateOrganizationsSet(List<OrganizationDBModel> organizationsList) {
        DropDownOrganizationSpinnerAdapter adapter = new DropDownOrganizationSpinnerAdapter(context, organizationsList);
        // The selection is made by id, so selectedItemId must already belong to the bound field,
        // which init ensures.
        spValue.setAdapter(adapter);
        spValue.setSelection(adapter.getPositionById(selectedItemId));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        spValue.setEnabled(isEnabled);
        etInput.setEnabled(isEnabled);
    }

    @Override
    public boolean isHasValue() {
        // Counts as filled only when an item is selected and a non-empty organization list has
        // been given; the text in the input does not affect it.
        return spValue.getSelectedItem() != null && organizationsList != null && (!organizationsList.isEmpty());
    }
}
