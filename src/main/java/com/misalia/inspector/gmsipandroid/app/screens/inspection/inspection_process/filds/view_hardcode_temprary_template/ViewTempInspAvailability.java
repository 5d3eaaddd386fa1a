/*
 * Yes/no field row with a remarks box: it inflates a two-button radio layout, restores the stored
 * answer and remark, and saves the answer back as the string "1" for no or "2" for yes. The
 * caller's check listener is attached only to the no button; both buttons sit in one radio group,
 * so checking yes unchecks no, and the listener hears both choices through rbNo. Read-only state
 * disables both buttons and the remarks box, and the mistakes banner is drawn last.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspAvailability extends BaseViewTempItem {

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    private BaseFieldDBModel currentField;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Holds the parsed stored answer; it is only set when a value exists.
     */
    private int pikedRadioButton;

    public ViewTempInspAvailability(Context context, BaseFieldDBModel fieldInfo,
                                    LayoutInflater inflater,
                                    CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super(context, fieldInfo.getValidation(), fieldInfo.getFieldNumber(),
                fieldInfo.getDispatcherFoundMistake(), fieldInfo.getDispatcherComment(),
                fieldInfo.isReadOnly());
        this.layout = inflater.inflate(R.layout.view_item_temp_radio_btns_two, null);
        bindViews(layout);
        currentField = fieldInfo;
        etRemarks.setText(currentField.getRemark());
        this.onCheckedChangeListener = onCheckedChangeListener;
        // A stored value must parse as an integer, so an empty or non-numeric string throws
        // NumberFormatException here.
        if (fieldInfo.getValue() != null) {
            pikedRadioButton = Integer.parseInt(fieldInfo.getValue());
            setValue(pikedRadioButton);
        }
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(
                fieldInfo.getLocalizationKey(), context));
        // Added after setValue, so restoring the stored answer does not trigger the listener.
        rbNo.setOnCheckedChangeListener(this.onCheckedChangeListener);
        setEnabled(!isReadonly());

        setMistakesError();
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean enable) {
        rbNo.setEnabled(enable);
        rbYes.setEnabled(enable);
        etRemarks.setEnabled(enable);
    }

    @Override
    public boolean isHasValue() {
        // RadioGroup reports -1 when no button is checked.
        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    @Override
    public BaseFieldDBModel getValue() {
        // With neither button checked, the model keeps whatever value it had (a stored "1" stays
        // "1"), while the remark is always replaced by the box's text.
        if (rbNo.isChecked()) { //no
            currentField.setValue("1");
        } else if (rbYes.isChecked()) { //yes
            currentField.setValue("2");
        }

        currentField.setRemark(etRemarks.getText().toString());
        return currentField;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 1 checks no, 2 checks yes and 0 clears both; any other number leaves the group unchanged.
     */
    public void setValue(int value) {
        switch (value) {
            case 1:
                radioGroup.check(rbNo.getId());
                break;
            case 2:
                radioGroup.check(rbYes.getId());
                break;
            case 0:
                radioGroup.clearCheck();
                break;
        }
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    @Override
    public LinearLayout getLlMistakesContainer() {
        return llMistakesContainer;
    }

    @Override
    public TextView getTvMistakesComments() {
        return tvMistakesComments;
    }
}
