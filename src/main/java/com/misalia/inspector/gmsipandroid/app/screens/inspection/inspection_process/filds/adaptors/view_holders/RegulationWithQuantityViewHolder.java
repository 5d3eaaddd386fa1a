/*
 * Extends the regulation row with a quantity input. On bind it shows the quantity container, fills
 * the text box from the field model, and subscribes to text changes so edits reach
 * onQualityChanged. setEnabled and showError each call the base version first and then apply the
 * same logic to the quantity box. The box's error state is judged from the model's stored quantity
 * string, not from the on-screen text.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

public class RegulationWithQuantityViewHolder extends RegulationViewHolder {

    @BindView(R.id.etQuantity)
    EditText etQuantity;

    @BindView(R.id.tilQuantityContainer)
    TextInputLayout tilQuantityContainer;

    /**
     * Subscription to the quantity box's text changes. It is kept so the next init can dispose it
     * before subscribing again, because a recycled holder is rebound with a new item.
     */
    private Disposable quantityDisposable;

    public RegulationWithQuantityViewHolder(View item, Context context) {
        super(item, context);
        ButterKnife.bind(item);
    }

    @CallSuper
    @Override
    public void init(BaseFieldDBModel item, View.OnLongClickListener longItemClickListener, boolean editable) {
        super.init(item, longItemClickListener, editable);

        tilQuantityContainer.setVisibility(View.VISIBLE);

        etQuantity.setHint(parseTitle(item.getQuantityLocalizationKey()));
        fillQuantity(item.getQuantity());

        // Without this dispose, each rebind would add another live subscription on the same
        // EditText, and one edit would then call onQualityChanged once for every past bind.
        if (quantityDisposable != null) {
            quantityDisposable.dispose();
        }
        quantityDisposable = RxTextView.afterTextChangeEvents(etQuantity)
                .subscribe(event -> onQualityChanged(event.editable()));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing quantity shows as "0" and the
     * box never starts blank.
     */
    private void fillQuantity(final String quantity) {
        if(TextUtils.isEmpty(quantity)) {
            etQuantity.setText("0");
        } else {
            etQuantity.setText(quantity);
        }
    }

    @CallSuper
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        etQuantity.setEnabled(isEnabled);
    }

    @CallSuper
    @Override
    public void showError() {
        super.showError();

        // With validation off, any earlier error on the quantity box is cleared instead of being
        // left on screen.
        if(!isValidationEnable()) {
            disableError(tilQuantityContainer);
            return;
        }

        // The required error appears only when the stored quantity is null or empty and the
        // validation flag asks for it; an empty but optional quantity falls through to the parse
        // check below.
        if (TextUtils.isEmpty(field.getQuantity())
                && isRegulationWithQuantityRequired()) {
            enableError(tilQuantityContainer, R.string.insp_view_field_is_required);
        } else {
            // An empty quantity is parsed as "0" and so passes. For example, "12" clears the
            // error, while "1.5", "abc" or "3000000000" (beyond int range) throw
            // NumberFormatException and show the invalid-value message instead.
            try {
                Integer.parseInt(TextUtils.isEmpty(field.getQuantity()) ? "0" : field.getQuantity());
                disableError(tilQuantityContainer);
            } catch (NumberFormatException e) {
                enableError(tilQuantityContainer, R.string.insp_view_value_is_not_valid);
            }
        }
    }

    /**
     * A null validation object or a null Boolean flag counts as not required; the chain stops
     * before it would unbox a null.
     */
    private boolean isRegulationWithQuantityRequired() {
        return field != null
                && field.getValidation() != null
                && field.getValidation().isQuantityRequired() != null
                && field.getValidation().isQuantityRequired();
    }
}
