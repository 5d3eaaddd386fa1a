package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.NaCheckedChangedEvent;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Quality row (types 26 and 41): good stores "1", regular "2", bad "3", n/a "4" and nothing "0".
 * "Bad" opens the deficiency dialog; n/a of a field with a regulation disables the fields it
 * lists.
 */
public class QualityViewHolder extends BaseInspectionViewHolder implements RadioGroup.OnCheckedChangeListener {

    RadioGroup radioGroup;
    RadioButton rbGood;
    RadioButton rbRegular;
    RadioButton rbBad;
    RadioButton rbNA;

    public QualityViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        super.init(field, onLongClickListener, isViewMode);
        // detached while the stored value is shown, so showing it writes nothing back
        radioGroup.setOnCheckedChangeListener(null);
        RadioButton[] buttons = {rbGood, rbRegular, rbBad, rbNA};
        int value = 0;
        try {
            value = Integer.parseInt(field.getValue());
        } catch (NumberFormatException e) {
            // no value yet
        }
        if (value >= 1 && value <= 4) {
            radioGroup.check(buttons[value - 1].getId());
        } else {
            radioGroup.clearCheck();
        }
        rbBad.setTag(R.id.view_tag_base_field, field);
        rbNA.setTag(R.id.view_tag_base_field, field);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (field == null) return;
        field.setValue(rbGood.isChecked() ? "1" : rbRegular.isChecked() ? "2"
                : rbBad.isChecked() ? "3" : rbNA.isChecked() ? "4" : "0");
        if (!TextUtils.isEmpty(field.getRegulation()) && !isReadOnly()) {
            EventBus.getDefault().post(new NaCheckedChangedEvent(field.getFullFieldNumber(), !rbNA.isChecked()));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        rbGood.setEnabled(enabled);
        rbRegular.setEnabled(enabled);
        rbBad.setEnabled(enabled);
        rbNA.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        return !TextUtils.isEmpty(field.getValue()) && !field.getValue().equals("0");
    }

    /**
     * "Bad" asks for a deficiency and n/a clears the field's deficiencies; the plain tag carries
     * the localization key the click handler checks.
     */
    public void setListeners(View.OnClickListener listener) {
        rbBad.setTag(field.getLocalizationKey());
        rbBad.setOnClickListener(listener);
        rbNA.setOnClickListener(listener);
    }
}
