/*
 * Shows a field answered by one of four radio buttons (yes, no, n/a, info) plus a remarks box, and
 * stores the choice as a digit in the field's value. init reads the stored digit and checks the
 * matching button while the change listener is detached, fills the remarks and subscribes to their
 * edits, then reattaches the listener. From then on, onCheckChanged encodes the checked button
 * back into the field. For editable fields that have a regulation, it also posts an event saying
 * whether n/a is not chosen. The buttons and remarks box carry the field and its number as view
 * tags for click handlers.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.Editable;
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

public class AvailabilityViewHolder extends BaseInspectionViewHolder implements RadioGroup.OnCheckedChangeListener {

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

    private View.OnClickListener onClickListener;
    /**
     * Digit last read from the field's value in init; 0 means no button is checked.
     */
    private int pikedRadioButton;
    /**
     * Subscription to remark edits. It is replaced on each init.
     */
    private Disposable remarksDisposable;
    /**
     * Captions taken from the layout once, so that a row reused after a "part_s" field can get its
     * normal captions back.
     */
    private CharSequence defaultYesText;
    private CharSequence defaultNoText;


    public AvailabilityViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        super.init(field, onLongClickListener, isViewMode);
        // Detached while the stored answer is restored, so that setValue does not call
        // onCheckChanged and post an event for a value that has not changed.
        radioGroup.setOnCheckedChangeListener(null);

        etRemarks.setHint(R.string.remarks);
        if (field.getValue() != null) {
            try {
                // A value that is not a number is treated as 0, which clears the selection. A null
                // value also clears the selection.
                pikedRadioButton = Integer.parseInt(field.getValue());
            } catch (NumberFormatException e) {
                pikedRadioButton = 0;
            }
            setValue(pikedRadioButton);
        } else {
            pikedRadioButton = 0;
            setValue(pikedRadioButton);
        }

        rbInfo.setVisibility(View.GONE);
        etRemarks.setFocusable(true);
        etRemarks.setOnClickListener(null);
        etRemarks.setVisibility(View.VISIBLE);
        rbNa.setVisibility(View.VISIBLE);
        // This runs after super.init, so the remarks box ends up disabled whatever setEnabled
        // decided there.
        etRemarks.setEnabled(false);
        if (!TextUtils.isEmpty(field.getRemark())) {
            etRemarks.setText(field.getRemark());
        } else {
            etRemarks.setText("");
        }

        // Disposing the old subscription first keeps a recycled row from writing remark edits into
        // the field it showed before.
        if (remarksDisposable != null) {
            remarksDisposable.dispose();
        }
        remarksDisposable = RxTextView.afterTextChangeEvents(etRemarks).subscribe(textViewAfterTextChangeEvent -> onRemarkChanged(textViewAfterTextChangeEvent.editable()));
        if (defaultYesText == null) {
            defaultYesText = rbYes.getText();
            defaultNoText = rbNo.getText();
        }
        // Matches "part_s" anywhere in the key, ignoring case. Such fields get "is" and "is not"
        // captions and no n/a button; all other fields get the saved default captions back.
        if (field.getLocalizationKey().toLowerCase().contains("PART_S".toLowerCase())) {
            rbYes.setText(context.getString(R.string.is));
            rbNo.setText(context.getString(R.string.is_not));
            rbNa.setVisibility(View.GONE);
        } else {
            rbYes.setText(defaultYesText);
            rbNo.setText(defaultNoText);
        }

        // The field and its number are stored under keyed tags, so a click handler can find which
        // field a button belongs to.
        rbNo.setTag(R.id.view_tag_base_field, field);
        rbNo.setTag(R.id.view_tag_related_field_id, field.getFieldNumber());
        rbInfo.setTag(R.id.view_tag_base_field, field);
        etRemarks.setTag(R.id.view_tag_base_field, field);
        rbYes.setTag(R.id.view_tag_base_field, field);
        rbNa.setTag(R.id.view_tag_base_field, field);
        rbInfo.setTag(R.id.view_tag_related_field_id, field.getFieldNumber());
        etRemarks.setTag(R.id.view_tag_related_field_id, field.getFieldNumber());
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onValueChanged(Editable input) {
        super.onValueChanged(input);
    }

    private void onCheckChanged() {
        if (field == null)
            return;

        // Encoding: yes 1, no 2, n/a 3, info 4, nothing checked 0. setValue reads the same digits
        // back.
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
        // The event carries the full field number and true unless n/a is checked. For example,
        // checking yes posts true, checking n/a posts false, and clearing the group also posts
        // true. No event is sent for fields without a regulation or while the row is read only.
        if (field != null && !TextUtils.isEmpty(field.getRegulation()) && !isReadOnly()) {
            EventBus.getDefault().post(new NaCheckedChangedEvent(field.getFullFieldNumber(), !rbNa.isChecked()));
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        rbYes.setEnabled(isEnabled);
        rbNa.setEnabled(isEnabled);
        rbNo.setEnabled(isEnabled);
        rbInfo.setEnabled(isEnabled);
        etRemarks.setEnabled(isEnabled);
    }

    @Override
    public boolean isHasValue() {
        // Both an empty value and "0" count as unanswered, so a required field with nothing
        // checked fails the required check in showError.
        return !TextUtils.isEmpty(field.getValue()) && !field.getValue().equals("0");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        onCheckChanged();
    }

    // 0 clears the selection; 1 yes, 2 no, 3 n/a, 4 info; other values leave it unchanged
    public void setValue(int value) {
        switch (value) {
            case 0:
                radioGroup.clearCheck();
                break;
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
        }
    }

    /**
     * Reads field, so call this only after init. It also replaces each button's unkeyed tag with
     * the localization key; the keyed tags set in init are kept in separate slots and are not
     * affected.
     */
    public void setListeners(View.OnClickListener listener) {
        this.rbNo.setOnClickListener(listener);
        this.rbInfo.setOnClickListener(listener);
        this.rbYes.setOnClickListener(listener);
        this.rbNa.setOnClickListener(listener);
        this.rbNo.setTag(field.getLocalizationKey());
        this.rbYes.setTag(field.getLocalizationKey());
        this.rbInfo.setTag(field.getLocalizationKey());
        this.rbNa.setTag(field.getLocalizationKey());
        this.onClickListener = listener;
    }
}
