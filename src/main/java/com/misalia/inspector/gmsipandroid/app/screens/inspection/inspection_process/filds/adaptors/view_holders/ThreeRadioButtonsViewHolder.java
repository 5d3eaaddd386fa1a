/*
 * Shows one inspection field as a three-way radio choice with an optional remarks box. The choice
 * is kept in the field's value as "1", "2", "3", or "0" for none. init() detaches the
 * checked-change listener, loads the stored value and remark, and sets button labels by field
 * type. It reattaches the listener only at the end, so loading never writes back to the field.
 * After that, every check change rewrites the value. When the field has a regulation and the row
 * is editable, each change also posts an NaCheckedChangedEvent on the default EventBus.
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

public class ThreeRadioButtonsViewHolder extends BaseInspectionViewHolder implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.etRemarks)
    public EditText etRemarks;
    @BindView(R.id.rb_no)
    public RadioButton rbNo;
    @BindView(R.id.rb_error_found)
    public RadioButton rbErrorFound;
    @BindView(R.id.rb_n_a)
    public RadioButton rbNA;

    /**
     * The raw stored value as read at init(); it is parsed once to set the radio state and not
     * updated afterwards.
     */
    private String operativityContent;
    /**
     * Held so the next init() can dispose it; otherwise each rebind would add another text
     * subscription to the same EditText.
     */
    private Disposable remarksDisposable;

    public ThreeRadioButtonsViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isReadOnly) {
        super.init(field, onLongClickListener, isReadOnly);
        // Detached before clearCheck() and setValue() run. With it attached, loading stored "2"
        // would first fire a clear and write "0" into the field.
        radioGroup.setOnCheckedChangeListener(null);
        if (remarksDisposable != null) {
            remarksDisposable.dispose();
        }

        operativityContent = field.getValue();
        etRemarks.setHint(R.string.remarks);
        etRemarks.setVisibility(View.VISIBLE);
        // Remarks always start disabled here; setEnabled() is the only method in this class that
        // turns them on.
        etRemarks.setEnabled(false);

        if (!TextUtils.isEmpty(field.getRemark())) {
            etRemarks.setText(field.getRemark());
        } else {
            etRemarks.setText("");
        }

        // The subscription is made after the stored remark is set, and each edit then reaches
        // onRemarkChanged.
        remarksDisposable = RxTextView.afterTextChangeEvents(etRemarks)
                .subscribe(textViewAfterTextChangeEvent -> onRemarkChanged(textViewAfterTextChangeEvent.editable()));

        // Cleared first so a reused row shows no stale choice. Stored "2" checks rbErrorFound;
        // "abc" or "5" leaves nothing checked.
        radioGroup.clearCheck();
        if (operativityContent != null) {
            // A stored value that is not a number is ignored, and the group stays cleared.
            try {
                int value = Integer.parseInt(operativityContent);
                setValue(value);
            } catch (NumberFormatException exception) {
                // ignore
            }
        }
        // Button labels depend on the field type
        if (context != null && field.getType()!= null && field.getType().intValue() == 26) {
            // Type 26 relabels the three buttons as a good / regular / bad scale and keeps remarks
            // visible.
            rbNo.setText(context.getString(R.string.good));
            rbErrorFound.setText(context.getString(R.string.regular));
            rbNA.setText(context.getString(R.string.bad));
        }else if (context != null && field.getType()!= null && field.getType().intValue() == 25) {
            rbNo.setText(context.getString(R.string.satisfactory));
            rbErrorFound.setText(context.getString(R.string.not_satisfactory));
            rbNA.setText(context.getString(R.string.n_a));
            etRemarks.setVisibility(View.GONE);
        }else if (context != null && field.getType()!= null && field.getType().intValue() == 44) {
            rbNo.setText(context.getString(R.string.btn_off_board));
            rbErrorFound.setText(context.getString(R.string.btn_internal));
            rbNA.setText(context.getString(R.string.n_a));
            etRemarks.setVisibility(View.GONE);
        } else {
            rbNo.setText(context.getString(R.string.no));
            rbErrorFound.setText(context.getString(R.string.error_found));
            rbNA.setText(context.getString(R.string.n_a));
        }
        // Only the two buttons that setListeners() wires carry the field, so the click listener
        // can read it from the tag.
        rbNA.setTag(R.id.view_tag_base_field, this.field);
        rbErrorFound.setTag(R.id.view_tag_base_field, this.field);
        // Reattached last, so only changes made after binding update the field.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        rbErrorFound.setEnabled(enabled);
        rbNA.setEnabled(enabled);
        rbNo.setEnabled(enabled);
        etRemarks.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Reads the field, not the radio group. "3" (the third button) counts as a value, while
        // "", null or "0" do not.
        return !TextUtils.isEmpty(field.getValue()) && !field.getValue().equals("0");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        onCheckChanged();
    }

    private void onCheckChanged() {
        if (field == null) return;
        if (rbNo.isChecked()) {
            field.setValue("1");
        } else  if (rbErrorFound.isChecked()) {
            field.setValue("2");
        } else if (rbNA.isChecked()){
            field.setValue("3");
        } else {
            field.setValue("0");
        }
        if ((field != null) && (!TextUtils.isEmpty(field.getRegulation())) && !isReadOnly()) {
            // The flag is true unless the third button is checked, e.g. choosing rbNo sends true
            // and choosing rbNA sends false.
            EventBus.getDefault().post(new NaCheckedChangedEvent(field.getFullFieldNumber(), !rbNA.isChecked()));
        }
    }

    /**
     * Values outside 0–3 change nothing. Called after init(), it fires onCheckedChanged and so
     * also writes the field.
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
                 radioGroup.check(rbErrorFound.getId());
                break;
            case 3:
                radioGroup.check(rbNA.getId());
                break;
        }
    }

    /**
     * rbErrorFound and rbNA receive the external click listener.
     */
    public void setListeners(View.OnClickListener listener) {
        rbErrorFound.setOnClickListener(listener);
        rbNA.setOnClickListener(listener);
    }

}
