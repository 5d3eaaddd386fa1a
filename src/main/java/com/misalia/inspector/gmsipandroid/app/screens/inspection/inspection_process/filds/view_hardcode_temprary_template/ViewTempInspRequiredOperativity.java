/*
 * Shows one inspection field as a two-choice radio question labelled update and not update, plus a
 * remarks box, and reads the answer back into the field model. The constructor inflates the shared
 * two-button layout, binds the views, restores the stored answer and remark, relabels both buttons
 * and attaches the caller's listener to rbNo. getValue writes the selection and remark into the
 * same BaseFieldDBModel it was built from and returns it. setValue turns a stored code into a
 * checked button.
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

public class ViewTempInspRequiredOperativity extends BaseViewTempItem {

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
  @BindView(R.id.etRemarks)
  EditText etRemarks;
  @BindView(R.id.llMistakesContainer)
  LinearLayout llMistakesContainer;
  @BindView(R.id.tvMistakesComments)
  TextView tvMistakesComments;

  private BaseFieldDBModel currentField;
  /**
   * Holds the code parsed from the stored value. It is used only to restore the selection during
   * construction.
   */
  private int pikedRadioButton;
  private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  public ViewTempInspRequiredOperativity(Context context, BaseFieldDBModel currentField, LayoutInflater inflater,
                                         CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(),
        currentField.getDispatcherComment(), currentField.isReadOnly());
    // The layout is shared with other two-choice items, which is why the button texts are set in
    // code below.
    layout = inflater.inflate(R.layout.view_item_temp_radio_btns_two, null);
    bindViews(layout);
    this.currentField = currentField;
    etRemarks.setText(currentField.getRemark());
    // The listener is kept here but attached to rbNo only after the stored answer is restored, so
    // restoring does not trigger it. Unlike the regulation item, rbNo carries no field tag.
    this.onCheckedChangeListener = onCheckedChangeListener;
    if (currentField.getValue() != null) {
      // A stored value that is not a whole number makes Integer.parseInt throw
      // NumberFormatException. For example, "1" checks rbNo.
      pikedRadioButton = Integer.parseInt(currentField.getValue());
      setValue(pikedRadioButton);
    }
    setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), context));
    rbYes.setText(R.string.inspection_template_radio_buttons_update);
    rbNo.setText(R.string.inspection_template_radio_buttons_not_update);
    rbNo.setOnCheckedChangeListener(this.onCheckedChangeListener);
    // For a read-only field, both buttons and the remarks box are disabled after the answer is
    // restored.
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
    rbNo.setEnabled(enabled);
    etRemarks.setEnabled(enabled);
  }

  @Override
  public boolean isHasValue() {
    // The group returns View.NO_ID when neither button is checked, so this reports false before
    // the user picks one.
    return radioGroup.getCheckedRadioButtonId() != View.NO_ID;
  }

  // Stored codes: 1 = no, 2 = yes
  @Override
  public BaseFieldDBModel getValue() {
    // With neither button checked, the model keeps its earlier value while the remark is still
    // replaced. For example, rbYes checked stores "2".
    if (rbNo.isChecked()) {
      currentField.setValue("1");
    } else if (rbYes.isChecked()) {
      currentField.setValue("2");
    }
    currentField.setRemark(etRemarks.getText().toString());
    return currentField;
  }

  public void setTitle(String s) {
    titleView.setText(s);
  }

  public void setValue(int value) {
    // Any code other than 0, 1 or 2 is ignored and leaves the group as it is.
    switch (value) {
      case 1:
        radioGroup.check(rbNo.getId());
        break;
      case 2:
        radioGroup.check(rbYes.getId());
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
