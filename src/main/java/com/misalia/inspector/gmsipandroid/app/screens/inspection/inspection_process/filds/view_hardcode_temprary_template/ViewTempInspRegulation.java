/*
 * Shows one inspection field as a four-choice radio question with a remarks box, and reads the
 * answer back into the field model. The constructor inflates the item layout, binds the views and
 * restores the stored answer code and remark from the BaseFieldDBModel. Only then does it attach
 * the caller's listener to the no and info buttons, tagging each button with the field so the
 * listener can tell which field changed. getValue writes the current selection and remark into
 * that same model object and returns it. setValue maps a stored code to a checked button.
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

public class ViewTempInspRegulation extends BaseViewTempItem {
    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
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
    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    /**
     * Last code parsed from the stored value. It is read only in the constructor, to restore the
     * selection.
     */
    private int pikedRadioButton;
    private BaseFieldDBModel currentField;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  public ViewTempInspRegulation(Context context, BaseFieldDBModel currentField, LayoutInflater inflater, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(),
        currentField.getDispatcherComment(), currentField.isReadOnly());
    // The layout is inflated without a parent; getView hands back this root so the caller decides
    // where it is attached.
    layout = inflater.inflate(R.layout.view_item_temp_regulation, null);
    this.onCheckedChangeListener = onCheckedChangeListener;
    // The annotated fields stay null until this call, so it must come before any of them is used.
    bindViews(layout);

    this.currentField = currentField;
    etRemarks.setText(currentField.getRemark());
    if (currentField.getValue() != null) {
      // Integer.parseInt throws NumberFormatException for a stored value that is not a whole
      // number. For example, "2" restores rbNo as checked.
      pikedRadioButton = Integer.parseInt(currentField.getValue());
      setValue(pikedRadioButton);
    }
    setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), context));
    rbNo.setTag(R.id.view_tag_amp_file_id, this.currentField);
    rbInfo.setTag(R.id.view_tag_amp_file_id, this.currentField);
    // The listener is attached only after the stored selection is restored, so restoring does not
    // fire it. rbYes and rbNa never get this listener.
    rbNo.setOnCheckedChangeListener(this.onCheckedChangeListener);
    rbInfo.setOnCheckedChangeListener(this.onCheckedChangeListener);

      // A read-only field keeps its restored answer but disables all four buttons and the remarks
      // box.
      setEnabled(!isReadonly());
      setMistakesError();
  }

    @Override
    public View getView() {
        return layout;
    }


    @Override
    public void setEnabled(boolean enabled) {
        rbYes.setEnabled(enabled);
        rbNa.setEnabled(enabled);
        rbNo.setEnabled(enabled);
        rbInfo.setEnabled(enabled);
        etRemarks.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
    // RadioGroup reports View.NO_ID when no button is checked, so an untouched or cleared group
    // counts as having no value.
    return radioGroup.getCheckedRadioButtonId() != View.NO_ID;
  }

  // Stored codes: 1 = yes, 2 = no, 3 = n/a, 4 = info
  @Override
  public BaseFieldDBModel getValue() {
    // If no button is checked, the model's previous value is kept unchanged. Only the remark is
    // always overwritten.
    if (rbYes.isChecked()) {
      currentField.setValue("1");
    } else if (rbNo.isChecked()) {
      currentField.setValue("2");
    } else if (rbNa.isChecked()) {
      currentField.setValue("3");
    } else if (rbInfo.isChecked()) {
        currentField.setValue("4");
    }
    currentField.setRemark(etRemarks.getText().toString());
    return currentField;
  }

    public void setTitle(String s) {
        titleView.setText(s);
    }

    public void setValue(int value) {
    // Codes outside 0 to 4 leave the current selection as it is, while 0 clears it. For example, 4
    // checks rbInfo and a later getValue stores "4".
    switch (value) {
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
