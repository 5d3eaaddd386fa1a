/*
 * Shows a three-choice inspection item with a remarks box, stored in BaseFieldDBModel as a code
 * string. The codes are 1 for rbNo, 2 for rbErrorFound and 3 for rbNA. The constructor restores
 * the saved code and remark, sets the title and then attaches the caller's listener to
 * rbErrorFound only. getValue turns the checked button back into a code and copies the remark into
 * the same model object.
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

public class ViewTempInspMainability extends BaseViewTempItem
{
    @BindView(R.id.tvTitle)
    TextView                                  titleView;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.rb_no)
    RadioButton                               rbNo;
    @BindView(R.id.rb_error_found)
    RadioButton                               rbErrorFound;
    @BindView(R.id.rb_n_a)
    RadioButton                               rbNA;
    @BindView(R.id.etRemarks)
    EditText                                  etRemarks;
    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;
    private BaseFieldDBModel currentField;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Holds the code parsed from the stored value, and is only set when that value is not null.
     */
    private int                               pikedRadioButton;

    public ViewTempInspMainability(Context context, BaseFieldDBModel currentField, LayoutInflater inflater,
                                   CompoundButton.OnCheckedChangeListener onCheckedChangeListener)
    {
        super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(), currentField.getDispatcherComment(), currentField.isReadOnly());
        layout = inflater.inflate(R.layout.view_item_temp_mainability, null);
        bindViews(layout);

        this.currentField = currentField;
        etRemarks.setText(currentField.getRemark());
        this.onCheckedChangeListener = onCheckedChangeListener;

        // A null value leaves the group with no button checked.
        if (currentField.getValue() != null)
        {
            // Integer.parseInt throws NumberFormatException for text such as "" or "abc", which
            // would stop the constructor.
            pikedRadioButton = Integer.parseInt(currentField.getValue());
            setValue(pikedRadioButton);
        }

        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), context));

        // Attached after setValue, so restoring a saved "2" checks rbErrorFound without calling
        // the caller's listener, and only later user changes reach it.
        rbErrorFound.setOnCheckedChangeListener(this.onCheckedChangeListener);

        setEnabled(!isReadonly());

        // Runs last, so the base class can show dispatcher mistakes on views that are already
        // bound and filled.
        setMistakesError();
    }

    @Override
    public View getView()
    {
        return layout;
    }

    @Override
    public boolean isHasValue()
    {
        // RadioGroup reports -1 when no button is checked, which is the only case treated as
        // empty.
        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    @Override
    public void setEnabled(boolean value)
    {
        rbErrorFound.setEnabled(value);
        rbNA.setEnabled(value);
        rbNo.setEnabled(value);
        etRemarks.setEnabled(value);
    }

    @Override
    public BaseFieldDBModel getValue()
    {
        // Checks rbNA in its own if, so if rbNo and rbNA were both checked the value would end up
        // "3".
        if (rbNo.isChecked())
        {
            currentField.setValue("1");
        }
        else if (rbErrorFound.isChecked())
        {
            currentField.setValue("2");
        }
        // If no button is checked, none of these branches runs and the model keeps its earlier
        // value.
        if (rbNA.isChecked())
        {
            currentField.setValue("3");
        }

        // The remark is always overwritten, and an empty box stores "".
        currentField.setRemark(etRemarks.getText().toString());
        return currentField;
    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }

    /**
     * Takes the codes 1 to 3 as above, with 0 clearing the group; any other number leaves the
     * selection as it is.
     */
    public void setValue(int value)
    {
        switch (value)
        {
            case 1:
                radioGroup.check(rbNo.getId());
                break;
            case 2:
                radioGroup.check(rbErrorFound.getId());
                break;
            case 3:
                radioGroup.check(rbNA.getId());
                break;
            // clearCheck unchecks every button, so isHasValue then returns false.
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
