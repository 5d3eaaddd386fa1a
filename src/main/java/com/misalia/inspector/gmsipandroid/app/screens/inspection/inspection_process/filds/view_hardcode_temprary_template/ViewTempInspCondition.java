/*
 * Builds an inspection form row with three radio choices and a remarks box, restored from and
 * written back to a BaseFieldDBModel whose value is a numeric string code. The constructor parses
 * the stored code, checks the matching button, then attaches the caller's listener to the
 * error-found button only and applies read-only state and mistake display through the base class.
 * getValue turns the checked button back into a code and copies the remarks into the same model
 * object.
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

public class ViewTempInspCondition extends BaseViewTempItem {

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;
    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_error_found)
    RadioButton rbErrorFound;
    @BindView(R.id.rb_n_a)
    RadioButton rbNA;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    /**
     * Holds the stored code parsed in the constructor; it stays 0 when the model has no value and
     * is not updated by later clicks.
     */
    private int pikedRadioButton;
    private BaseFieldDBModel currentField;
    /**
     * Caller's listener, attached to rbErrorFound only.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ViewTempInspCondition(Context context, BaseFieldDBModel field, LayoutInflater inflater, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super(context, field.getValidation(), field.getFieldNumber(), field.getDispatcherFoundMistake(), field.getDispatcherComment(), field.isReadOnly());
        // Inflated with no parent, then bound before any widget is used.
        layout = inflater.inflate(R.layout.view_item_temp_mainability, null);
        bindViews(layout);
        currentField = field;
        etRemarks.setText(currentField.getRemark());
        this.onCheckedChangeListener = onCheckedChangeListener;

        if (field.getValue() != null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric value; a stored "2",
            // for example, checks rbErrorFound.
            pikedRadioButton = Integer.parseInt(field.getValue());
            setValue(pikedRadioButton);
        }

        // The title comes from the localization key; the field's name is not used.
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(field.getLocalizationKey(), context));

        // Attached after setValue, so restoring a stored 2 does not fire the caller's listener;
        // afterwards it hears both checking and unchecking of this button.
        rbErrorFound.setOnCheckedChangeListener(this.onCheckedChangeListener);
        setEnabled(!isReadonly());
        setMistakesError();

    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean enabled) {
        rbNo.setEnabled(enabled);
        rbErrorFound.setEnabled(enabled);
        etRemarks.setEnabled(enabled);
        rbNA.setEnabled(enabled);
    }

    /**
     * 0 - not checked (not answered)
     * 1 - no
     * 2 - yes
     * 3 - n/a
     */
    @Override
    public boolean isHasValue() {
        // RadioGroup returns -1 when no button in the group is checked.
        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    @Override
    public BaseFieldDBModel getValue() {
        // With nothing checked, the previous value is kept. The remarks text goes into the remark.
        if (rbNo.isChecked()) {
            // Codes mirror setValue: rbNo is 1 and rbErrorFound is 2; 0 is never written here.
            currentField.setValue("1");
        } else if (rbErrorFound.isChecked()) {
            currentField.setValue("2");
        }

        // A separate check, so whenever rbNA is checked its code 3 is the value that remains.
        if (rbNA.isChecked()) {
            currentField.setValue("3");
        }
        currentField.setRemark(etRemarks.getText().toString());
        return currentField;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setValue(int value) {
        // Codes other than 0 to 3 leave the group unchanged.
        switch (value) {
            case 1:
                radioGroup.check(rbNo.getId());
                break;
            case 2:
                radioGroup.check(rbErrorFound.getId());
                break;
            case 3:
                radioGroup.check(rbNA.getId());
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
