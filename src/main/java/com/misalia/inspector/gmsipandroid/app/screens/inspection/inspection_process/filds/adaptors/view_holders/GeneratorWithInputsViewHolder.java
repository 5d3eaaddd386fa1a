/*
 * Shows two editable values of a field, the generator type and kW, and writes each edit straight
 * back into the field model. init restores both texts and then subscribes. setTitle sets the two
 * hints from the field's localization keys through ResourceUtil. When the field is required and
 * not read-only, showError marks each empty input on its own. The row always counts as having a
 * value, so only showError reports missing input.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

public class GeneratorWithInputsViewHolder extends BaseInspectionViewHolder {
    @BindView(R.id.etKWValue)
    EditText etKWValue;
    @BindView(R.id.etTypeValue)
    EditText etTypeValue;
    @BindView(R.id.tilKWContainer)
    TextInputLayout tilKWContainer;
    @BindView(R.id.tilTypeContainer)
    TextInputLayout tilTypeContainer;
    // the inputs' subscriptions of the last bind, cleared before the next one
    private final CompositeDisposable textSubscriptions = new CompositeDisposable();

    public GeneratorWithInputsViewHolder(View view, Context context) {
        super(view, context);
    }

    @Override
    public void init(BaseFieldDBModel newField, View.OnLongClickListener longClickListener, boolean readOnly) {
        super.init(newField, longClickListener, readOnly);
        // Uses clear rather than dispose because a disposed CompositeDisposable would dispose
        // every later add at once, which would leave the inputs unsubscribed after the first
        // rebind.
        textSubscriptions.clear();
        setValue(etTypeValue, newField.getGeneratorType());
        setValue(etKWValue, newField.getGeneratorKw());
        // Each stream emits the current text on subscribe, so the value just shown goes through
        // checkFieldAndValue and may be written back at once. The lambdas write to newField
        // itself, not to the base field.
        textSubscriptions.add(RxTextView.afterTextChangeEvents(etTypeValue).subscribe(t -> {
            if (checkFieldAndValue(t.editable())) {
                newField.setGeneratorType(t.editable().toString());
            }
        }));
        textSubscriptions.add(RxTextView.afterTextChangeEvents(etKWValue).subscribe(t -> {
            if (checkFieldAndValue(t.editable())) {
                newField.setGeneratorKw(t.editable().toString());
            }
        }));
    }

    /**
     * A null value and an empty value both show as empty text.
     */
    private void setValue(EditText editText, String newValue) {
        if (TextUtils.isEmpty(newValue)) {
            editText.setText("");
        } else {
            editText.setText(newValue);
        }
    }

    @Override
    public void setTitle() {
        super.setTitle();
        tilTypeContainer.setHint(ResourceUtil.getResourceStringWithPlaceHolder(field.getGeneratorTypeLocalization(), context));
        tilKWContainer.setHint(ResourceUtil.getResourceStringWithPlaceHolder(field.getGeneratorKwLocalization(), context));
    }

    @Override
    public void setEnabled(boolean isEnable) {
        etTypeValue.setEnabled(isEnable);
        etKWValue.setEnabled(isEnable);
    }

    @Override
    public boolean isHasValue() {
        return true;
    }

    @Override
    public void showError() {
        // Example: the field is required and editable, the type is "" and the kW is "5". The type
        // layout shows the required error, and the kW layout has its error cleared.
        if (!isReadOnly() && isRequired()) {
            showError(tilTypeContainer, etTypeValue.getText().toString());
            showError(tilKWContainer, etKWValue.getText().toString());
        } else {
            disableError(tilTypeContainer);
            disableError(tilKWContainer);
        }
    }

    private void showError(TextInputLayout textInputLayout, String dataForCheck) {
        if (TextUtils.isEmpty(dataForCheck)) {
            enableError(textInputLayout, R.string.insp_view_field_is_required);
        } else {
            disableError(textInputLayout);
        }
    }
}
