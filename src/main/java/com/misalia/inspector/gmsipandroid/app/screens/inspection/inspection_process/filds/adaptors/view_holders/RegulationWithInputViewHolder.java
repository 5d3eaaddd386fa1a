/*
 * Adds a free-text input box to the regulation holder. Its hint comes from the field's input
 * localization key and its text from the field's stored input. init runs the regulation setup
 * first, then shows the container, fills the box and subscribes again to its edits. showError adds
 * an input check after the inherited checks. The error is cleared for an N/A answer, and an empty
 * input is flagged only when the field's validation requires one.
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

public class RegulationWithInputViewHolder extends RegulationViewHolder {

    @BindView(R.id.tilInputContainer)
    TextInputLayout tilInputContainer;
    @BindView(R.id.etInput)
    EditText etInput;

    private Disposable inputDisposable;

    public RegulationWithInputViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener xrayListener, boolean isTestMode) {
        super.init(field, xrayListener, isTestMode);

        tilInputContainer.setVisibility(View.VISIBLE);

        etInput.setHint(parseTitle(field.getInputLocalizationKey()));
        etInput.setText(field.getInput());
        if (inputDisposable != null) {
            inputDisposable.dispose();
        }
        // Disposing first keeps a reused holder from reporting edits through two subscriptions.
        inputDisposable = RxTextView.afterTextChangeEvents(etInput)
                .subscribe(editable -> onInputChanged(editable.editable()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        etInput.setEnabled(enabled);
    }

    @Override
    public void showError() {
        super.showError();


        // For example, an empty input with input required and answer "1" shows the required error,
        // while the same input with answer "3" clears it.
        if (!isValidationEnable()) {
            disableError(tilInputContainer);
        } else if (TextUtils.isEmpty(field.getInput()) && isRegulationInputRequired()) {
            enableError(tilInputContainer, R.string.insp_view_field_is_required);
        } else {
            disableError(tilInputContainer);
        }
    }

    private boolean isRegulationInputRequired() {
        // A null validation or a null flag counts as not required.
        return field != null
                && field.getValidation() != null
                && field.getValidation().isInputRequired() != null
                && field.getValidation().isInputRequired();
    }


}
