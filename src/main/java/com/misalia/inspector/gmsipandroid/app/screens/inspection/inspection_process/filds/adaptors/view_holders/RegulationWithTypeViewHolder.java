/*
 * Extends the regulation row with a type chosen from a spinner. init shows the type container,
 * sets its title, and picks one of two string arrays by the field's specific-type localization
 * key; only those two keys get a new adapter. The spinner position is stored on the field model as
 * an index. showError flags the container when no index is stored and the type is required.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.SpinnerAdapter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

public class RegulationWithTypeViewHolder extends RegulationViewHolder {

    @BindView(R.id.tilTypeContainer)
    TextInputLayout tilTypeContainer;

    @BindView(R.id.spType)
    AppCompatSpinner spType;

    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;

    public RegulationWithTypeViewHolder(View item, Context context) {
        super(item, context);
        ButterKnife.bind(item);
    }

    @CallSuper
    @Override
    public void init(BaseFieldDBModel item, View.OnLongClickListener longItemClickListener, boolean editable) {
        super.init(item, longItemClickListener, editable);

        tilTypeContainer.setVisibility(View.VISIBLE);

        tvTypeTitle.setText(parseTitle(item.getSpecificTypeLocalizationKey()));

        List<String> types = null;
        // The key is dereferenced directly, so any field reaching this holder needs a non-null
        // specific-type key. Any other key leaves types null, and the spinner gets no new adapter.
        if (item.getSpecificTypeLocalizationKey().equals("AMP.INSPECTION.PART_D.SEA_AREAS_CERTIFICATE_TYPE")) {
            types = Arrays.asList(context.getResources().getStringArray(R.array.inspection_sea_areas));
        } else if (item.getSpecificTypeLocalizationKey().equals("AMP.INSPECTION.PART_D.INMARSAT_SES_INSTALLATION_TYPE")) {
            types = Arrays.asList(context.getResources().getStringArray(R.array.inspection_inmarsat_ses));
        }

        if (types != null) {
            SpinnerAdapter adapter = new SpinnerAdapter(context, types);
            spType.setAdapter(adapter);
            // The stored value is an index into the chosen array and is restored as the spinner
            // position.
            if (item.getSpecificType() != null) {
                spType.setSelection(item.getSpecificType());
            }
        }
    }

    public void setTitle() {
        super.setTitle();

        tvTypeTitle.setText(parseTitle(this.field.getSpecificTypeLocalizationKey()));
    }

    @CallSuper
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        spType.setEnabled(enabled);
    }

    @OnItemSelected(R.id.spType)
    void onTypeSelected(int position) {
        // Writes the raw position, so the stored value keeps its meaning only while the string
        // array order stays the same. A spinner with an adapter also reports its initial selection
        // through this callback, so the stored index can be set without a tap.
        if(field != null) {
            field.setSpecificType(position);
        }
    }

    @CallSuper
    @Override
    public void showError() {
        super.showError();

        if(!isValidationEnable()) {
            disableError(tilTypeContainer);
            return;
        }

        // Only a null index counts as missing; position 0 is a valid choice.
        if (field.getSpecificType() == null && isTypeRequired()) {
            enableError(tilTypeContainer, R.string.insp_view_field_is_required);
        } else {
            disableError(tilTypeContainer);
        }
    }

    /**
     * A null validation object or a null flag means the type is optional.
     */
    private boolean isTypeRequired() {
        return field != null
                && field.getValidation() != null
                && field.getValidation().isSpecificTypeRequired() != null
                && field.getValidation().isSpecificTypeRequired();
    }
}
