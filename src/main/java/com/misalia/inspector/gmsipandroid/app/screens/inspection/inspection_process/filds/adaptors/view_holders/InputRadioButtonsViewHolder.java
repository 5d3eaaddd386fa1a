/*
 * Row with a free-text input and a no/yes radio pair. The choice is stored in the field's
 * operativity code as "1" for no, "2" for yes and "0" for neither. init shows the stored value,
 * restores the check, tags the no button with the field, then replaces its check and text
 * subscriptions. The check subscription writes the code back, and the text subscription passes
 * edits to onValueChanged. setListeners adds a TextWatcher that also reports each edit to the
 * given listener, and routes clicks on the no button to the given handler.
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

import io.reactivex.disposables.Disposable;

public class InputRadioButtonsViewHolder extends BaseInspectionViewHolder {

    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.rb_no)
    public RadioButton rbNo;
    @BindView(R.id.rb_yes)
    public RadioButton rbYes;
    @BindView(R.id.etRemarks)
    public EditText etRemarks;

    @BindView(R.id.etInputText)
    EditText editValueView;
    private OnEditTextChangeListener editTextChangeListener;

    private int pikedRadioButton;

    private Disposable checkDisposable;
    private Disposable textDisposable;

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

    public InputRadioButtonsViewHolder(View view, Context context) {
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

        // A non-numeric code is shown as nothing checked. A null code clears the group too.
        if (newField.getOperativity() != null) {
            try {
                pikedRadioButton = Integer.parseInt(newField.getOperativity());
            } catch (NumberFormatException e) {
                pikedRadioButton = 0;
            }
            // Codes other than 0, 1 and 2 leave whatever check the reused view still holds.
            setValue(pikedRadioButton);
        } else {
            radioGroup.clearCheck();
        }

        // These tags let a click handler passed to setListeners read this row's field and field
        // number from the clicked no button. They are reset on every bind, so they follow the row
        // now shown.
        rbNo.setTag(R.id.view_tag_base_field, field);
        rbNo.setTag(R.id.view_tag_related_field_id, field.getFieldNumber());

        // Disposing the previous subscriptions keeps one of each per holder across rebinds.
        // checkedChanges then emits the current check at once, so the code is rewritten from the
        // restored state. For example, a stored "5" with yes still checked is saved as "2".
        if (checkDisposable != null) checkDisposable.dispose();
        checkDisposable = RxRadioGroup.checkedChanges(radioGroup)
                .subscribe(radioButtonId -> {
                    onCheckChanged();
                });
        etRemarks.setVisibility(View.GONE);
        if (textDisposable != null) textDisposable.dispose();
        // The text stream also emits once on subscribe, passing the text shown above to
        // onValueChanged.
        textDisposable = RxTextView.afterTextChangeEvents(editValueView).subscribe(textViewAfterTextChangeEvent -> {
            onValueChanged(textViewAfterTextChangeEvent.editable());
        });
    }

    @Override
    public void setEnabled(boolean isEnable) {
        radioGroup.setEnabled(isEnable);
        etRemarks.setEnabled(isEnable);
        rbNo.setEnabled(isEnable);
        rbYes.setEnabled(isEnable);
        editValueView.setEnabled(isEnable);
    }

    @Override
    public boolean isHasValue() {
        return true;
    }

    public void setValue(int value) {
        switch (value) {
            case 0:
                radioGroup.clearCheck();
                break;
            case 1:
                radioGroup.check(rbNo.getId());
                break;
            case 2:
                radioGroup.check(rbYes.getId());
                break;
        }
    }

    private void onCheckChanged() {
        if (field == null) return;
        // Example: clearCheck leaves both buttons unchecked, so "0" is written.
        if (rbNo.isChecked()) {
            field.setOperativity("1");
        } else if (rbYes.isChecked()) {
            field.setOperativity("2");
        } else {
            field.setOperativity("0");
        }
    }

    public void setListeners(OnEditTextChangeListener editTextListener, View.OnClickListener onClickListener) {
        this.editTextChangeListener = editTextListener;
        // The watcher reads field at each change, so edits are reported for the row bound at that
        // time.
        editValueView.addTextChangedListener(this.textWatcher);
        rbNo.setOnClickListener(onClickListener);
    }
}
