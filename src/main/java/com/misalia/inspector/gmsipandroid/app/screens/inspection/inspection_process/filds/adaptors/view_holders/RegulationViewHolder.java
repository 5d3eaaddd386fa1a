/*
 * Shows a regulation field as a four-way radio choice plus a remarks box, and writes the choice
 * back to the field as a numeric code string. init is called each time the holder is bound to a
 * field. It restores the check from the stored value, fills the remarks and tags the buttons with
 * the field. It also disposes the previous bind's subscriptions and subscribes again to remark
 * edits and check changes. setListeners attaches outside click and remark listeners. Subclasses
 * extend init, setEnabled and showError, and use isValidationEnable to drop their errors when the
 * answer is N/A.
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

public class RegulationViewHolder extends BaseInspectionViewHolder {
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_n_a)
    RadioButton rbNa;
    @BindView(R.id.rb_info)
    RadioButton rbInfo;
    @BindView(R.id.etRemarks)
    EditText etRemarks;

    private OnEditTextChangeListener editTextChangeListener;

    /**
     * Holds the code parsed from the stored value at the last init, or 0 when that value was not a
     * number.
     */
    private int pikedRadioButton;

    /**
     * Held so the next init can dispose these subscriptions before subscribing again; otherwise a
     * reused holder would keep running the old bind's subscriptions alongside the new ones.
     */
    private Disposable remarksDisposable;
    private Disposable checkDisposable;

    public RegulationViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener xrayListener, boolean isTestMode) {
        super.init(field, xrayListener, isTestMode);
        etRemarks.setHint(R.string.remarks);
        if (field.getValue() != null) {
            // A non-numeric stored value is shown as nothing checked. A null value clears the
            // group's check too.
            try {
                pikedRadioButton = Integer.parseInt(field.getValue());
            } catch (NumberFormatException e) {
                pikedRadioButton = 0;
            }
            setValue(pikedRadioButton);
        } else {
            radioGroup.clearCheck();
        }
        etRemarks.setVisibility(View.VISIBLE);
        etRemarks.setEnabled(false);
        // An empty or null remark sets the box to "", so text left from the field this holder
        // showed before does not carry over.
        if (!TextUtils.isEmpty(field.getRemark())) {
            etRemarks.setText(field.getRemark());
        } else {
            etRemarks.setText("");
        }

        if (remarksDisposable != null) {
            remarksDisposable.dispose();
        }
        remarksDisposable = RxTextView.afterTextChangeEvents(etRemarks)
                .subscribe(editable -> onRemarkChanged(editable.editable()));
        // The No and Info buttons carry the field and its number as tags, Yes and N/A the field. A
        // click listener on them can then tell which field was clicked.
        rbNo.setTag(R.id.view_tag_base_field, this.field);
        rbNo.setTag(R.id.view_tag_related_field_id, this.field.getFieldNumber());

        rbInfo.setTag(R.id.view_tag_base_field, this.field);
        rbInfo.setTag(R.id.view_tag_related_field_id, this.field.getFieldNumber());
        rbYes.setTag(R.id.view_tag_base_field, this.field);
        rbNa.setTag(R.id.view_tag_base_field, this.field);

        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        // Each checked change on the group re-derives the code from the buttons and stores it in
        // the field.
        checkDisposable = RxRadioGroup.checkedChanges(radioGroup)
                .subscribe(checkedId -> onCheckChanged());

    }

    @Override
    protected void onValueChanged(Editable editable) {
        super.onValueChanged(editable);
    }

    // Stored codes: 1 = yes, 2 = no, 3 = n/a, 4 = info, 0 = nothing checked
    private void onCheckChanged() {
        // With no field bound there is nothing to write to, so the change is dropped.
        if (field == null) {
            return;
        }

        // The code follows from which button is checked, not from the id the group emitted. For
        // example, checking No stores "2", and clearing the group stores "0".
        if (rbYes.isChecked()) {
            field.setValue("1");
        } else if (rbNo.isChecked()) {
            field.setValue("2");
        } else if (rbNa.isChecked()) {
            field.setValue("3");
        } else if (rbInfo.isChecked()) {
            field.setValue("4");
        } else {
            field.setValue("0");
        }
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Does not call super.setEnabled, so only the four buttons and the remarks box change
        // state. A later call with true also re-enables the remarks box that init disabled.
        rbYes.setEnabled(enabled);
        rbNa.setEnabled(enabled);
        rbNo.setEnabled(enabled);
        rbInfo.setEnabled(enabled);
        etRemarks.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // True only for a non-empty value other than "0": "2" counts as answered, while null, ""
        // and "0" do not.
        return ((!TextUtils.isEmpty((field.getValue()))) && (!field.getValue().equals("0")));
    }

    public void setValue(int pikedRadioButton) {
        // Codes outside 0 to 4 match no case and leave the group's current check as it is; for
        // example, 7 changes nothing.
        switch (pikedRadioButton) {
            case 1:
                radioGroup.check(rbYes.getId());
                break;
            case 2:
                radioGroup.check(rbNo.getId());
                break;
            case 3:
                radioGroup.check(rbNa.getId());
                break;
            case 4:
                radioGroup.check(rbInfo.getId());
                break;
            case 0:
                radioGroup.clearCheck();
                break;
        }
    }

    /**
     * onNoListener goes on the No, Info, Yes and N/A buttons. Each call adds another watcher to
     * etRemarks.
     */
    public void setListeners(View.OnClickListener onNoListener, OnEditTextChangeListener listener) {
        rbNo.setOnClickListener(onNoListener);
        rbInfo.setOnClickListener(onNoListener);
        rbYes.setOnClickListener(onNoListener);
        rbNa.setOnClickListener(onNoListener);
        editTextChangeListener = listener;
        etRemarks.addTextChangedListener(textWatcher);
    }

    /**
     * Only afterTextChanged acts. It hands the container, the bound field and the full new text to
     * the listener set by setListeners, and does nothing while no listener is set.
     */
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

    protected boolean isValidationEnable() {
        // False only when the stored value is "3" (N/A), so an N/A answer turns off the date,
        // quantity and input checks in subclasses. Null or "" keeps validation on.
        return TextUtils.isEmpty(field.getValue()) || !field.getValue().equals("3");
    }
}
