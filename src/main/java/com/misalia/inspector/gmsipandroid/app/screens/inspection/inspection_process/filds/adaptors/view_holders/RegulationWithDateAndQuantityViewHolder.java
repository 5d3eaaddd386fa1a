/*
 * Extends the dated regulation holder with a quantity box whose hint comes from the field's
 * quantity localization key. init first runs the regulation and date setup. It then shows the
 * quantity container, fills in the stored quantity and subscribes again to its edits. showError
 * adds a quantity check and re-checks the date using the quantity-with-date flag as its required
 * flag. So in this holder that flag, not the date-required flag, decides the date's required
 * error.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

public class RegulationWithDateAndQuantityViewHolder extends RegulationWithDateViewHolder {
    @BindView(R.id.tilQuantityContainer)
    TextInputLayout tilQuantityContainer;
    @BindView(R.id.etQuantity)
    EditText etQuantity;
    private Disposable quantityDisposable;

    public RegulationWithDateAndQuantityViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener xrayListener, boolean isTestMode) {
        super.init(field, xrayListener, isTestMode);

        tilQuantityContainer.setVisibility(View.VISIBLE);

        etQuantity.setHint(parseTitle(field.getQuantityLocalizationKey()));
        // An empty or null stored quantity is shown as "0"; the field itself is not changed here.
        fillQuantity(field.getQuantity());
        if (quantityDisposable != null) {
            quantityDisposable.dispose();
        }
        quantityDisposable = RxTextView.afterTextChangeEvents(etQuantity)
                .subscribe(editable -> onQualityChanged(editable.editable()));
    }

    private void fillQuantity(String quantity) {
        if (TextUtils.isEmpty(quantity)) {
            etQuantity.setText("0");
        } else {
            etQuantity.setText(quantity);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        etQuantity.setEnabled(enabled);
    }

    @Override
    public void showError() {
        super.showError();

        // Runs after the parent's date check and replaces its result for the same container.
        showError(tilDateContainer, isRequiredDateAndQuantity(), btnDateValueMillis, validation.getMinDate(), validation.getMaxDate());

        // With an N/A answer the quantity error is cleared and no quantity checks run.
        if (!isValidationEnable()) {
            disableError(tilQuantityContainer);
            return;
        }
        if (TextUtils.isEmpty(field.getQuantity()) && isRequiredDateAndQuantity()) {
            enableError(tilQuantityContainer, R.string.insp_view_field_is_required);
        } else {
            // A filled quantity must parse as an int: "12" clears the error, while "1.5" or "12a"
            // shows the not-valid message.
            try {
                Integer.parseInt(field.getQuantity());
                disableError(tilQuantityContainer);
            } catch (NumberFormatException e) {
                enableError(tilQuantityContainer, R.string.insp_view_value_is_not_valid);
            }
        }
    }

    private boolean isRequiredDateAndQuantity() {
        // A null validation or a null flag counts as not required.
        return field != null
                && field.getValidation() != null
                && field.getValidation().getQuantityWithDateRequired() != null
                && field.getValidation().getQuantityWithDateRequired();
    }

}
