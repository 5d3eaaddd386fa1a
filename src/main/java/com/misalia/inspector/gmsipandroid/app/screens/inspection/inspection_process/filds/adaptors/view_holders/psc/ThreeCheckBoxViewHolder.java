/*
 * Shows a field as three checkboxes plus a remarks box, and keeps the field's stored value in step
 * with them. init loads the stored number into the boxes with listeners detached, then attaches
 * them. After that, every tick goes through onCheckedChanged to onCheckChanged, which rewrites the
 * value and corrects the other boxes. The third box excludes the first two, and the first two may
 * be ticked together.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.psc;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.BaseInspectionViewHolder;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

public class ThreeCheckBoxViewHolder extends BaseInspectionViewHolder implements CompoundButton.OnCheckedChangeListener {


    public ThreeCheckBoxViewHolder(View itemView, final Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);

    }

    @BindView(R.id.checkbox1)
    CheckBox cb1;
    @BindView(R.id.checkbox2)
    CheckBox cb2;
    @BindView(R.id.checkbox3)
    CheckBox cb3;
    @BindView(R.id.etRemarks)
    EditText etRemarks;

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener longClickListener, boolean isOpen) {

        super.init(field, longClickListener, isOpen);
        // Listeners are detached first so that the setChecked calls in setValue do not fire
        // onCheckChanged and write the field back while it is being loaded.
        clearListeners();

        etRemarks.setHint(R.string.remarks);

        if (field.getValue() != null) {
            try {
                // A stored value that is not an integer is only logged, which leaves the boxes in
                // whatever checked state they already had.
                setValue(Integer.parseInt(field.getValue()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            setValue(-1);
        }
        setListeners();
    }

    private void setListeners() {
        cb1.setOnCheckedChangeListener(this);
        cb2.setOnCheckedChangeListener(this);
        cb3.setOnCheckedChangeListener(this);
    }

    private void clearListeners() {
        cb1.setOnCheckedChangeListener(null);
        cb2.setOnCheckedChangeListener(null);
        cb3.setOnCheckedChangeListener(null);
    }

    @Override
    protected void onValueChanged(Editable editable) {
        super.onValueChanged(editable);
    }

    private void onCheckChanged() {
        if (field == null)
            return;
        // Listeners are detached while the other boxes are corrected, since each setChecked call
        // below would otherwise re-enter this method.
        clearListeners();

        // cb3 is tested first, so it wins: ticking cb1 while cb3 is still ticked keeps the value
        // at "0" and clears cb1 again. Otherwise cb1 and cb2 add up like bits: 1, 2, or 1+2=3 for
        // both.
        if (cb3.isChecked()) {
            field.setValue("0");
            cb1.setChecked(false);
            cb2.setChecked(false);
        } else if (cb1.isChecked() && !cb2.isChecked()) {
            field.setValue("1");
            cb3.setChecked(false);
        } else if (cb2.isChecked() && !cb1.isChecked()) {
            field.setValue("2");
            cb3.setChecked(false);
        } else if (cb1.isChecked() && cb2.isChecked()) {
            field.setValue("3");
            cb3.setChecked(false);
        } else if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
            field.setValue(null);

        setListeners();
    }

    @Override
    public void setEnabled(boolean enabled) {
        cb1.setEnabled(enabled);
        cb2.setEnabled(enabled);
        cb3.setEnabled(enabled);
        etRemarks.setEnabled(enabled);
    }


    @Override
    public boolean isHasValue() {
        // This is true for any non-null, non-empty string, so "0" (only cb3 ticked) counts as a
        // value.
        return !TextUtils.isEmpty(field.getValue());
    }

    /**
     * Set view value
     */
    public void setValue(int value) {

        // This is the inverse of onCheckChanged's mapping, with -1 meaning no value. Any other
        // number outside 0..3 matches no case and leaves the boxes unchanged.
        switch (value) {
            case -1:
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(false);
                break;
            case 0:
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(true);
                break;
            case 1:
                cb1.setChecked(true);
                cb2.setChecked(false);
                cb3.setChecked(false);
                break;
            case 2:
                cb1.setChecked(false);
                cb2.setChecked(true);
                cb3.setChecked(false);
                break;
            case 3:
                cb1.setChecked(true);
                cb2.setChecked(true);
                cb3.setChecked(false);
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        onCheckChanged();
    }
}
