/*
 * Shows an inspection field as a two-way radio choice with remarks. The choice is kept in the
 * field value as "1" for rbNo, "2" for rbYes, and "0" otherwise. init() parses the stored value
 * and checks the matching button while the change listener is detached. It then renews the remarks
 * subscription, sets labels by field type, and tags the buttons with the field before reattaching
 * the listener. After binding, check changes rewrite the value, and fields with a regulation in
 * editable rows post an NaCheckedChangedEvent.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.NaCheckedChangedEvent;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class TwoRadioButtonsViewHolder extends BaseInspectionViewHolder implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.rb_no)
    public RadioButton rbNo;
    @BindView(R.id.rb_n_a)
    public RadioButton rbNA;
    @BindView(R.id.rb_yes)
    public RadioButton rbYes;
    @BindView(R.id.etRemarks)
    public EditText etRemarks;

    /**
     * The parsed stored choice, reset to 0 on every init() and also 0 when the value is missing or
     * not a number.
     */
    private int pikedRadioButton;
    private Disposable remarksDisposable;

    public TwoRadioButtonsViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isReadOnly) {
        super.init(field, onLongClickListener, isReadOnly);
        // Detached so that setValue() below only shows the stored choice and does not write it
        // back to the field.
        radioGroup.setOnCheckedChangeListener(null);
        etRemarks.setHint(R.string.remarks);
        pikedRadioButton = 0;
        if (field.getValue() != null) {
            // A non-numeric stored value is shown as neither choice checked.
            try {
                pikedRadioButton = Integer.parseInt(field.getValue());
            } catch (NumberFormatException e) {
                pikedRadioButton = 0;
            }
        }
        // E.g. stored "x" gives 0 and clears the group; stored "2" checks rbYes.
        setValue(pikedRadioButton);
        rbNA.setVisibility(View.VISIBLE);
        etRemarks.setVisibility(View.VISIBLE);
        etRemarks.setEnabled(false);
        if (!TextUtils.isEmpty(field.getRemark())) {
            etRemarks.setText(field.getRemark());
        } else {
            etRemarks.setText("");
        }
        // Disposed before subscribing again, so a recycled row keeps exactly one remarks
        // subscription.
        if (remarksDisposable != null) {
            remarksDisposable.dispose();
        }
        remarksDisposable = RxTextView.afterTextChangeEvents(etRemarks)
                .subscribe(textViewAfterTextChangeEvent -> onRemarkChanged(textViewAfterTextChangeEvent.editable()));
        // Field types 25 and 40 use satisfactory / not satisfactory labels
        if (context != null && field.getType()!= null
                && (field.getType().intValue() == 25
                || field.getType().intValue() == 40)) {
            rbNo.setText(context.getString(R.string.satisfactory));
            rbYes.setText(context.getString(R.string.not_satisfactory));
        } else {
            rbNo.setText(context.getString(R.string.btn_no));
            rbYes.setText(context.getString(R.string.btn_yes));
        }
        // All three buttons carry the field for the listener passed to setListeners(). rbNo also
        // carries the field number under a second tag.
        rbNo.setTag(R.id.view_tag_base_field, this.field);
        rbNo.setTag(R.id.view_tag_related_field_id, this.field.getFieldNumber());
        rbYes.setTag(R.id.view_tag_base_field, this.field);
        rbNA.setTag(R.id.view_tag_base_field, this.field);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        radioGroup.setEnabled(enabled);
        etRemarks.setEnabled(enabled);
        rbNo.setEnabled(enabled);
        rbYes.setEnabled(enabled);
        rbNA.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Reads the live radio group rather than the field value; -1 means no button is checked.
        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        onCheckChanged();
    }

    private void onCheckChanged() {
        if (field == null) return;
        if (rbNo.isChecked()) {
            field.setValue("1");
        } else  if (rbYes.isChecked()) {
            field.setValue("2");
        } else {
            field.setValue("0");
        }
        if ((field != null) && (!TextUtils.isEmpty(field.getRegulation())) && !isReadOnly()) {
            // The flag is true whenever rbNo is not checked, e.g. choosing rbYes sends true.
            EventBus.getDefault().post(new NaCheckedChangedEvent(field.getFullFieldNumber(), !rbNo.isChecked()));
        }
    }

    public void setTitle(String title) {
        // tvTitle is inherited from the base holder.
        tvTitle.setText(title);
    }

    /**
     * Values other than 0–2 are ignored. Once init() has reattached the listener, a call here also
     * updates the field.
     */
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

    public void setListeners(View.OnClickListener listener) {
        rbNo.setOnClickListener(listener);
        rbYes.setOnClickListener(listener);
        rbNA.setOnClickListener(listener);
    }
}
