/*
 * Row with a free-text input and a single n/a radio button. init shows the stored value, checks or
 * clears the group from the field's operativity code, hides the remarks input and subscribes to
 * check and text changes. A check change writes the operativity back as "3" or "0", and a text
 * change goes to onValueChanged. setListeners adds a TextWatcher that also reports each edit, with
 * the base tilContainer, to the given listener, and routes n/a clicks to the given handler.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.OnEditTextChangeListener;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class InputRadioButtonViewHolder extends BaseInspectionViewHolder {

    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.rb_n_a)
    public RadioButton rbNa;
    @BindView(R.id.etRemarks)
    public EditText etRemarks;
    @BindView(R.id.etInputText)
    EditText editValueView;
    private OnEditTextChangeListener editTextChangeListener;
    private int pikedRadioButton;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editTextChangeListener != null) {
                editTextChangeListener.onTextChanged(tilContainer, field, s.toString());
            }
        }
    };

    public InputRadioButtonViewHolder(View view, Context context) {
        super(view, context);
        ButterKnife.bind(view);
    }

    @Override
    public void init(BaseFieldDBModel newField, View.OnLongClickListener onLongClickListener, boolean isBaseField) {
        super.init(newField, onLongClickListener, isBaseField);

        if (!TextUtils.isEmpty(newField.getValue())) {
            editValueView.setText(newField.getValue());
        } else {
            editValueView.setText("");
        }

        if (newField.getOperativity() != null) {
            // The operativity must be a decimal integer string, since parseInt is not guarded
            // here. A null code leaves the group as it was.
            pikedRadioButton = Integer.parseInt(newField.getOperativity());
            setValue(pikedRadioButton);
        }

        // Every check change, including a clear, writes the operativity from the button state.
        RxRadioGroup.checkedChanges(radioGroup)
                .subscribe(radioButtonId -> {
                    // checkedChanges also emits the current check on subscribe, so the code is
                    // rewritten at once. For example, a stored "1" leaves the check unchanged in
                    // setValue, and is then saved as "3" if n/a was still checked, else as "0".
                    onCheckChanged();
                });
        etRemarks.setVisibility(View.GONE);
        // The text stream emits once on subscribe, so onValueChanged also sees the text set above.
        RxTextView.afterTextChangeEvents(editValueView).subscribe(textViewAfterTextChangeEvent -> {
            onValueChanged(textViewAfterTextChangeEvent.editable());
        });
    }

    @Override
    public void setEnabled(boolean isEnable) {
        radioGroup.setEnabled(isEnable);
        etRemarks.setEnabled(isEnable);
        rbNa.setEnabled(isEnable);
        editValueView.setEnabled(isEnable);
    }

    @Override
    public boolean isHasValue() {
        return true;
    }

    public void setValue(int value) {
        // 0 clears the group and 3 checks n/a. Any other code leaves the current check as it is.
        switch (value) {
            case 0:
                radioGroup.clearCheck();
                break;
            case 3:
                radioGroup.check(rbNa.getId());
                break;
        }
    }

    private void onCheckChanged() {
        // Check changes that arrive before the base holder has a field are ignored.
        if (field == null) return;
        field.setOperativity(rbNa.isChecked() ? "3" : "0");
    }

    public void setListeners(OnEditTextChangeListener editTextChangeListener, View.OnClickListener onClickListener) {
        this.editTextChangeListener = editTextChangeListener;
        // The watcher reads field each time the text changes, so it reports against the row bound
        // at that moment, not the one bound when this ran.
        editValueView.addTextChangedListener(this.textWatcher);
        rbNa.setOnClickListener(onClickListener);
    }
}
