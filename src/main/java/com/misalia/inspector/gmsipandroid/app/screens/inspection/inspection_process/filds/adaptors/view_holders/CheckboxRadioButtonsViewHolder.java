/*
 * Keeps a two-choice answer, a not-applicable box and a remark in step with one field. The
 * listeners are set once in the constructor and write edits back. The binding flag silences them
 * while init shows a recycled row's stored state. setEnabled ties the choice to the box, so the
 * two buttons stay disabled while the box is checked, whatever the row's mode.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.databinding.ViewItemTempRadioBtnsTwoWhithCheckboxBinding;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Two-choice row with a check box (type 35). As in the two-button row, rbNo stores "1", rbYes "2"
 * and "0" is stored when neither is checked; the box is the field's not-applicable flag and, while
 * checked, locks the choice. Remarks go to the field's remark.
 */
public class CheckboxRadioButtonsViewHolder extends BaseInspectionViewHolder {

    public final RadioGroup radioGroup;
    public final RadioButton rbNo;
    public final RadioButton rbYes;
    public final CheckBox cbCheckBox;
    public final EditText etRemarks;
    /**
     * True only while init runs; every listener returns early while it is set, so filling the
     * views writes nothing back.
     */
    private boolean binding;

    public CheckboxRadioButtonsViewHolder(View itemView, Context context) {
        super(itemView, context);
        ViewItemTempRadioBtnsTwoWhithCheckboxBinding views = ViewItemTempRadioBtnsTwoWhithCheckboxBinding.bind(itemView);
        radioGroup = views.radioGroup;
        rbNo = views.rbNo;
        rbYes = views.rbYes;
        cbCheckBox = views.cbCheckBox;
        etRemarks = views.etRemarks;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding || field == null) return;
            // Maps from the buttons rather than from checkedId; for example, rbYes checked gives
            // "2" and neither checked gives "0".
            field.setValue(rbNo.isChecked() ? "1" : rbYes.isChecked() ? "2" : "0");
        });
        cbCheckBox.setOnCheckedChangeListener((button, checked) -> {
            if (binding || field == null) return;
            field.setNotApplicable(checked);
            // Rerunning setEnabled makes the two buttons follow the new state of the box.
            setEnabled(!isReadOnly());
        });
        // skipInitialValue drops the text emitted on subscribe, and the flag drops the setText in
        // init, so only typing reaches the remark.
        RxTextView.afterTextChangeEvents(etRemarks).skipInitialValue().subscribe(event -> {
            if (!binding) onRemarkChanged(event.editable());
        });
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        binding = true;
        super.init(field, onLongClickListener, isViewMode);
        if ("1".equals(field.getValue())) {
            radioGroup.check(rbNo.getId());
        } else if ("2".equals(field.getValue())) {
            radioGroup.check(rbYes.getId());
        } else {
            radioGroup.clearCheck();
        }
        // The choice and the flag are stored independently, so a checked box keeps whatever choice
        // was stored.
        cbCheckBox.setChecked(field.isNotApplicable());
        etRemarks.setHint(R.string.remarks);
        etRemarks.setText(TextUtils.isEmpty(field.getRemark()) ? "" : field.getRemark());
        // the deficiency dialog opened from rbNo reads the field from these tags
        rbNo.setTag(R.id.view_tag_base_field, field);
        rbNo.setTag(R.id.view_tag_related_field_id, field.getFieldNumber());
        // Called after setChecked, so the lock on the buttons reflects the restored state of the
        // box.
        setEnabled(!isReadOnly());
        binding = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        cbCheckBox.setEnabled(enabled);
        rbNo.setEnabled(enabled && !cbCheckBox.isChecked());
        rbYes.setEnabled(enabled && !cbCheckBox.isChecked());
        etRemarks.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Reads the views, not the model: either a checked box or a chosen button is enough.
        return cbCheckBox.isChecked() || radioGroup.getCheckedRadioButtonId() != -1;
    }

    public void setListeners(View.OnClickListener listener) {
        // The plain tag holds the localization key, apart from the keyed tags set in init. It
        // reads field, so this must be called after init.
        rbNo.setTag(field.getLocalizationKey());
        rbNo.setOnClickListener(listener);
    }
}
