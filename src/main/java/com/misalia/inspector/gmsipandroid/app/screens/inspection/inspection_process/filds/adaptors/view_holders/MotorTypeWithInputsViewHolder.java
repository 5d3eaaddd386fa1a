/*
 * Edits three parts of one field: the motor choice as a code in the value, and the engine number
 * and the power through their own setters. The listeners are attached once in the constructor and
 * write edits back. The binding flag mutes them while init loads a recycled row. Choosing n/a
 * locks both text inputs through setEnabled and also exempts them from the required check in
 * showError.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.databinding.ViewItemTempMotorTypeWithInputsBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Motor type (type 37): off board stores "1", internal "2", n/a "3", nothing "0" as the field
 * value; the engine number and the power are kept in their own properties of the field and are
 * locked while n/a is checked.
 */
public class MotorTypeWithInputsViewHolder extends BaseInspectionViewHolder {

    private final RadioGroup radioGroup;
    private final RadioButton rbOffBoard;
    private final RadioButton rbInternal;
    private final RadioButton rbNA;
    private final EditText etEngineNoValue;
    private final EditText etPowerValue;
    private final TextView tvEngineNoTitle;
    private final TextView tvPowerTitle;
    private final TextInputLayout tilEngineNoContainer;
    private final TextInputLayout tilPowerContainer;
    /**
     * Set only while init runs, so the radio and text listeners ignore the view updates made
     * there.
     */
    private boolean binding;

    public MotorTypeWithInputsViewHolder(View itemView, Context context) {
        super(itemView, context);
        ViewItemTempMotorTypeWithInputsBinding views = ViewItemTempMotorTypeWithInputsBinding.bind(itemView);
        radioGroup = views.radioGroup;
        rbOffBoard = views.rbOffBoard;
        rbInternal = views.rbInternal;
        rbNA = views.rbNA;
        etEngineNoValue = views.etEngineNoValue;
        etPowerValue = views.etPowerValue;
        tvEngineNoTitle = views.tvEngineNoTitle;
        tvPowerTitle = views.tvPowerTitle;
        tilEngineNoContainer = views.tilEngineNoContainer;
        tilPowerContainer = views.tilPowerContainer;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding || field == null) return;
            // For example, rbNA checked gives "3". setEnabled then runs so that the inputs lock or
            // unlock together with the choice.
            field.setValue(rbOffBoard.isChecked() ? "1" : rbInternal.isChecked() ? "2" : rbNA.isChecked() ? "3" : "0");
            setEnabled(!isReadOnly());
        });
        RxTextView.afterTextChangeEvents(etEngineNoValue).skipInitialValue().subscribe(event -> {
            // The write happens only when checkFieldAndValue accepts the edit; the text is stored
            // as typed, without parsing.
            if (!binding && checkFieldAndValue(event.editable())) field.setMotorNumber(event.editable().toString());
        });
        RxTextView.afterTextChangeEvents(etPowerValue).skipInitialValue().subscribe(event -> {
            if (!binding && checkFieldAndValue(event.editable())) field.setPower(event.editable().toString());
        });
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        binding = true;
        super.init(field, onLongClickListener, isViewMode);
        // The button labels are set on every bind, before the stored choice is restored.
        rbOffBoard.setText(R.string.btn_off_board);
        rbInternal.setText(R.string.btn_internal);
        rbNA.setText(R.string.n_a);
        // Any other value, including null or "0", clears the choice.
        if ("1".equals(field.getValue())) {
            radioGroup.check(rbOffBoard.getId());
        } else if ("2".equals(field.getValue())) {
            radioGroup.check(rbInternal.getId());
        } else if ("3".equals(field.getValue())) {
            radioGroup.check(rbNA.getId());
        } else {
            radioGroup.clearCheck();
        }
        // A null or empty stored text shows as an empty box.
        etEngineNoValue.setText(TextUtils.isEmpty(field.getMotorNumber()) ? "" : field.getMotorNumber());
        etPowerValue.setText(TextUtils.isEmpty(field.getPower()) ? "" : field.getPower());
        // Runs after the choice is restored, so a stored n/a locks the inputs as soon as the row
        // is shown.
        setEnabled(!isReadOnly());
        binding = false;
    }

    @Override
    public void setTitle() {
        super.setTitle();
        // The two input titles come from their own localization keys and are parsed like the row
        // title.
        tvEngineNoTitle.setText(parseTitle(field.getMotorNumberLocalization()));
        tvPowerTitle.setText(parseTitle(field.getPowerLocalization()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        rbOffBoard.setEnabled(enabled);
        rbInternal.setEnabled(enabled);
        rbNA.setEnabled(enabled);
        etEngineNoValue.setEnabled(enabled && !rbNA.isChecked());
        etPowerValue.setEnabled(enabled && !rbNA.isChecked());
    }

    @Override
    public boolean isHasValue() {
        // Any stored code other than "0" counts as answered; an empty or null value does not.
        return !TextUtils.isEmpty(field.getValue()) && !field.getValue().equals("0");
    }

    @Override
    public void showError() {
        super.showError();
        // engine number and power are asked for on an editable required row unless it is n/a
        boolean check = !isReadOnly() && isRequired() && !rbNA.isChecked();
        showInputError(tilEngineNoContainer, check && TextUtils.isEmpty(field.getMotorNumber()));
        showInputError(tilPowerContainer, check && TextUtils.isEmpty(field.getPower()));
    }

    /**
     * Shows the required message on the container when the input is missing, and otherwise removes
     * any earlier error so that a filled input clears it.
     */
    private void showInputError(TextInputLayout container, boolean missing) {
        if (missing) {
            enableError(container, R.string.insp_view_field_is_required);
        } else {
            disableError(container);
        }
    }
}
