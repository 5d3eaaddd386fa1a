/*
 * Shows a certificate field whose title is picked from a spinner of certificate types instead of
 * fixed text, building on the certificate holder it extends. After init hides the title text and
 * shows the spinner, setExtraData stores the type list, fills the spinner and preselects the type
 * whose id matches the field's certificate type id. When the user picks an item, the binding calls
 * onTitleSelected, which writes that type's id and name back into the field, so the stored name
 * follows the spinner choice.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnDeficiencyListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.InspCertificateTypeSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;

import java.util.List;

public class AdditionalCertificateViewHolder extends CertificateViewHolder {

    @BindView(R.id.spTitle)
    AppCompatSpinner spTitle;

    private List<CertificateTypeDBModel> certificateTypes;
    private CertificateTypeDBModel selectedCertificateType;

    public AdditionalCertificateViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        super.init(field, onLongClickListener, isViewMode);
        tvTitle.setVisibility(View.GONE);
        spTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The parent gets null as its third argument, so certificate types are handled only here. The
     * adapter is replaced only for a non-empty list; a null or empty list keeps whatever adapter
     * the spinner already had. The selection step still runs, and it does nothing when there is no
     * list or the list is empty.
     */
    public void setExtraData(List<OrganizationDBModel> organizations, OnDeficiencyListener onDeficiencyListener, List<CertificateTypeDBModel> certificateTypeDBModels) {
        super.setExtraData(organizations, onDeficiencyListener, null);
        this.certificateTypes = certificateTypeDBModels;
        if (certificateTypeDBModels != null && certificateTypeDBModels.size() > 0) {
            updateCertificateTypes();
        }
        setSelectedCertificateType();
    }

    private void updateCertificateTypes() {
        InspCertificateTypeSpinnerAdapter adapter = new InspCertificateTypeSpinnerAdapter(context, certificateTypes);

        spTitle.setAdapter(adapter);

    }

    /**
     * Selects the first type whose id equals the field's certificate type id. For example, id "B"
     * in the types [A, B, C] selects position 1. Nothing is selected when the field has no id.
     */
    private void setSelectedCertificateType() {
        if (field != null && !TextUtils.isEmpty(field.getCertificateTypeId()) && this.certificateTypes != null) {
            for (int i = 0; i < this.certificateTypes.size(); i++) {
                selectedCertificateType = certificateTypes.get(i);
                if (selectedCertificateType != null && field.getCertificateTypeId().equals(selectedCertificateType.getId())) {
                    // Changing the selection can fire the spinner's listener, which writes the
                    // same type's id and name back into the field.
                    spTitle.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * The position indexes certificateTypes, so it lines up with the spinner only while the
     * adapter was built from this same list.
     */
    public void onTitleSelected(int position) {
        if (certificateTypes != null && !certificateTypes.isEmpty()) {
            selectedCertificateType = certificateTypes.get(position);
            if (field != null && selectedCertificateType != null) {
                field.setCertificateTypeId(selectedCertificateType.getId());
                field.setName(selectedCertificateType.getName());
            }
        }
    }

}
