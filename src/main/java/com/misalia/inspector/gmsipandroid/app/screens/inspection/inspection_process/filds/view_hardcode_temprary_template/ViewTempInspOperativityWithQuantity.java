/*
 * Shows an operativity item that also records a quantity, on the same radio-button layout as
 * ViewTempInspOperativity. The constructor makes the quantity box visible, restores remark,
 * quantity and code, sets the title and then gives the caller's listener to rbErrorFound. getValue
 * writes the code (1 rbNo, 2 rbErrorFound, 3 rbNA, 0 none), the quantity text and the remark into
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

public class ViewTempInspOperativityWithQuantity extends BaseViewTempItem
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
    @BindView(R.id.etQuantity)
    EditText                                  etQuantity;
    @BindView(R.id.etRemarks)
    EditText                                  etRemarks;
    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    String operativityContent;
    private BaseFieldDBModel currentField;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ViewTempInspOperativityWithQuantity(Context context, BaseFieldDBModel currentField, LayoutInflater inflater,
                                               CompoundButton.OnCheckedChangeListener onCheckedChangeListener)
    {
        super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(), currentField.getDispatcherComment(), currentField.isReadOnly());
        // The shared layout is used, and the quantity box is made visible just below.
        layout = inflater.inflate(R.layout.view_item_temp_radio_btns, null);
        bindViews(layout);

        this.currentField = currentField;
        etRemarks.setText(currentField.getRemark());
        // Made visible here, because ViewTempInspOperativity uses the same layout without changing
        // it.
        etQuantity.setVisibility(View.VISIBLE);
        this.onCheckedChangeListener = onCheckedChangeListener;
        // The quantity is kept as text both ways and is never parsed as a number here.
        etQuantity.setText(currentField.getQuantity());
        operativityContent = currentField.getValue();
        // A null value leaves every button unchecked. Text that is not a number makes
        // Integer.parseInt throw.
        if (operativityContent != null)
        {
            setValue( Integer.parseInt(operativityContent));
        }
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), context));

        // Attached after the restore, so setting the saved code does not call the caller's
        // listener.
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

        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    @Override
    public void setEnabled(boolean value)
    {
        rbErrorFound.setEnabled(value);
        rbNA.setEnabled(value);
        rbNo.setEnabled(value);
        etRemarks.setEnabled(value);
        // Read-only mode also locks the quantity box, so all five inputs follow the same flag.
        etQuantity.setEnabled(value);
    }

    @Override
    public BaseFieldDBModel getValue()
    {
        if (rbNo.isChecked())
        {
            currentField.setValue("1");
        }
        else if (rbErrorFound.isChecked())
        {
            currentField.setValue("2");
        }
        else if (rbNA.isChecked())
        {
            currentField.setValue("3");
        }
        else
        {
            // Nothing checked is stored as "0", replacing any earlier code.
            currentField.setValue("0");
        }
        // The box text is stored as it is, so an empty box stores "" and text such as "12" stays a
        // string.
        currentField.setQuantity(etQuantity.getText().toString());
        currentField.setRemark(etRemarks.getText().toString());
        return currentField;

    }

    public void setTitle(String title)
    {
        titleView.setText(title);
    }

    /**
     * Codes outside 1 to 3, including 0, leave the current selection unchanged.
     */
    public void setValue(int value)
    {
        if (value == 1)
            radioGroup.check(R.id.rb_no);
        else if (value == 2)
            radioGroup.check(R.id.rb_error_found);
        else if (value == 3)
            radioGroup.check(R.id.rb_n_a);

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
