/*
 * Shows one inspection field as a two-choice radio question labelled operative and inoperative,
 * plus a remarks box, and reads the answer back into the field model. The constructor inflates the
 * shared two-button layout, binds the views, restores the stored answer and remark, relabels the
 * buttons and hooks the caller's listener onto rbNo. getValue copies the selection and remark into
 * the same BaseFieldDBModel and returns it. setValue maps a stored code onto a checked button.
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

public class ViewTempInspUpdatability extends BaseViewTempItem {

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
   * Holds the code parsed from the stored value. It is read only once, to restore the selection in
   * the constructor.
   */
  private int pikedRadioButton;

  private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

  public ViewTempInspUpdatability(Context context, BaseFieldDBModel currentField, LayoutInflater inflater,
                                  CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(),
        currentField.getDispatcherComment(), currentField.isReadOnly());
    // The same two-button layout serves other items, so the operative and inoperative labels are
    // applied in code afterwards.
    layout = inflater.inflate(R.layout.view_item_temp_radio_btns_two, null);
    bindViews(layout);
    this.currentField = currentField;
    etRemarks.setText(currentField.getRemark());
    // The listener is attached to rbNo only after setValue has run, so the restored answer does
    // not fire it. rbYes has no listener.
    this.onCheckedChangeListener = onCheckedChangeListener;
    if (currentField.getValue() != null) {
      // Integer.parseInt throws NumberFormatException on a non-numeric stored value. For example,
      // "2" checks rbYes.
      pikedRadioButton = Integer.parseInt(currentField.getValue());
      setValue(pikedRadioButton);
    }
    setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), context));
    rbYes.setText(R.string.inspection_template_radio_buttons_operative);
    rbNo.setText(R.string.inspection_template_radio_buttons_inoperative);
    rbNo.setOnCheckedChangeListener(this.onCheckedChangeListener);
    setEnabled(!isReadonly());
    setMistakesError();
  }

  @Override
  public View getView() {
    return layout;
  }



  @Override
  public void setEnabled(boolean enabled) {
    // Disabling a RadioGroup does not disable its child views, so the buttons are also switched
    // one by one below.
    radioGroup.setEnabled(enabled);
    etRemarks.setEnabled(enabled);
    rbNo.setEnabled(enabled);
    rbYes.setEnabled(enabled);
  }

  @Override
  public boolean isHasValue() {
    // Returns false while the group reports View.NO_ID, meaning neither button is checked.
    return radioGroup.getCheckedRadioButtonId() != View.NO_ID;
  }

  // Stored codes: 1 = no, 2 = yes
  @Override
  public BaseFieldDBModel getValue() {
    // If neither button is checked, the earlier value on the model is kept and only the remark is
    // replaced. For example, rbNo checked stores "1".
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
    // Codes other than 0, 1 and 2 leave the selection unchanged, while 0 clears both buttons.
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
    public TextView getTvMistakesComments() {
        return tvMistakesComments;
    }
    @Override
    public LinearLayout getLlMistakesContainer() {
        return llMistakesContainer;
    }
}
