/*
 * Binds one battery field record to three text inputs for count, voltage and location, and writes
 * each edit straight back into that record. On each bind, init fills the inputs from the record,
 * drops the previous bind's listeners, then subscribes one after-text-change listener per input.
 * Each listener calls the matching setter when checkFieldAndValue accepts the text. setTitle takes
 * the three hints from the record's localization keys, and setEnabled toggles only the three
 * inputs. showError marks each empty input as required unless the field is read-only or not
 * required.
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

public class BatteriesWithInputsViewHolder extends BaseInspectionViewHolder {

    @BindView(R.id.tilVoltageContainer)
    TextInputLayout tilVoltageContainer;
    @BindView(R.id.tilLocationContainer)
    TextInputLayout tilLocationContainer;
    @BindView(R.id.tilNumberContainer)
    TextInputLayout tilNumberContainer;

    @BindView(R.id.etNumberValue)
    EditText etNumberValue;
    @BindView(R.id.etVoltageValue)
    EditText etVoltageValue;
    @BindView(R.id.etLocationValue)
    EditText etLocationValue;
    // the inputs' subscriptions of the last bind, cleared before the next one
    private final CompositeDisposable textSubscriptions = new CompositeDisposable();

    public BatteriesWithInputsViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public boolean isHasValue() {
        // Always true, whatever the three inputs hold, so emptiness shows up only through
        // showError.
        return true;
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isReadOnly) {
        super.init(field, onLongClickListener, isReadOnly);
        // Cleared before the new subscriptions are added, or a recycled holder would keep the
        // previous record's listeners and typing would also write into that old record. Unlike
        // dispose, clear leaves the composite usable for the adds below.
        textSubscriptions.clear();
        // The inputs are filled before subscribing, so these setText calls cannot reach the
        // listeners added below.
        setValue(etNumberValue, field.getBatteriesNumber());
        setValue(etVoltageValue, field.getBatteriesVoltage());
        setValue(etLocationValue, field.getBatteriesLocation());
        // A handler writes only when checkFieldAndValue accepts the editable; rejected text leaves
        // the record's earlier value in place. Typing 12 stores the string "12", since all three
        // values are kept as text.
        textSubscriptions.add(RxTextView.afterTextChangeEvents(etNumberValue).subscribe(textViewAfterTextChangeEvent -> {
            if (checkFieldAndValue(textViewAfterTextChangeEvent.editable())) {
                field.setBatteriesNumber(textViewAfterTextChangeEvent.editable().toString());
            }
        }));

        textSubscriptions.add(RxTextView.afterTextChangeEvents(etVoltageValue).subscribe(textViewAfterTextChangeEvent -> {
            if (checkFieldAndValue(textViewAfterTextChangeEvent.editable())) {
                field.setBatteriesVoltage(textViewAfterTextChangeEvent.editable().toString());
            }
        }));

        textSubscriptions.add(RxTextView.afterTextChangeEvents(etLocationValue).subscribe(textViewAfterTextChangeEvent -> {
            if (checkFieldAndValue(textViewAfterTextChangeEvent.editable())) {
                field.setBatteriesLocation(textViewAfterTextChangeEvent.editable().toString());
            }
        }));
    }

    private void setValue(EditText editText, String value) {
        // Null and empty both end as empty text, so a null from the record never reaches setText.
        if (TextUtils.isEmpty(value)) {
            editText.setText("");
        } else {
            editText.setText(value);

        }
    }

    @Override
    public void setTitle() {
        super.setTitle();
        // The hints are resolved from the record's localization keys, so field must already be set
        // when this runs.
        tilNumberContainer.setHint(ResourceUtil.getResourceStringWithPlaceHolder(field.getBatteriesNumberLocalization(), context));
        tilVoltageContainer.setHint(ResourceUtil.getResourceStringWithPlaceHolder(field.getBatteriesVoltageLocalization(), context));
        tilLocationContainer.setHint(ResourceUtil.getResourceStringWithPlaceHolder(field.getBatteriesLocationLocalization(), context));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Only the three inputs are toggled; the base class's views are left as they are.
        etNumberValue.setEnabled(isEnabled);
        etVoltageValue.setEnabled(isEnabled);
        etLocationValue.setEnabled(isEnabled);
    }

    @Override
    public void showError() {
        // Each input is checked on its own, so a blank input shows its required message while
        // filled ones are cleared. Read-only or optional fields clear all three.
        if (!isReadOnly() && isRequired()) {
            showError(tilNumberContainer, etNumberValue.getText().toString());
            showError(tilVoltageContainer, etVoltageValue.getText().toString());
            showError(tilLocationContainer, etLocationValue.getText().toString());
        } else {
            disableError(tilNumberContainer);
            disableError(tilVoltageContainer);
            disableError(tilLocationContainer);
        }
    }

    private void showError(TextInputLayout textInputLayout, String fieldValue) {
        // TextUtils.isEmpty treats only null or zero length as empty, so an input holding a single
        // space counts as filled.
        if (TextUtils.isEmpty(fieldValue)) {
            enableError(textInputLayout, R.string.insp_view_field_is_required);
        } else {
            disableError(textInputLayout);
        }
    }
}
