package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnBrutoNetoListener;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.databinding.ViewItemTempInputBinding;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Free-text field (types 1 and 32): the text is the field value. Type 32 also shows an N/A box,
 * kept in the field's not-applicable flag; while it is checked the text cannot be edited. A
 * listener set for the gross/net tonnage fields hears every edit.
 */
public class InputViewHolder extends BaseInspectionViewHolder {

    private final EditText etValue;
    private final CheckBox cbNA;
    private OnBrutoNetoListener onBrutoNetoListener;
    // true while init fills the views, so that filling them is not taken for an edit
    private boolean binding;

    public InputViewHolder(View itemView, Context context) {
        super(itemView, context);
        ViewItemTempInputBinding views = ViewItemTempInputBinding.bind(itemView);
        etValue = views.etValue;
        cbNA = views.cbNA;
        RxTextView.afterTextChangeEvents(etValue).skipInitialValue().subscribe(event -> {
            if (binding) return;
            onValueChanged(event.editable());
            if (onBrutoNetoListener != null) onBrutoNetoListener.onBrutoNetoFieldsUpdated();
        });
        cbNA.setOnCheckedChangeListener((button, checked) -> {
            if (binding || field == null) return;
            field.setNotApplicable(checked);
            etValue.setEnabled(!checked && !isReadOnly());
        });
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        binding = true;
        super.init(field, onLongClickListener, isViewMode);
        etValue.setText(TextUtils.isEmpty(field.getValue()) ? "" : field.getValue());
        boolean naShown = field.getType() != null && field.getType() == 32;
        cbNA.setVisibility(naShown ? View.VISIBLE : View.GONE);
        cbNA.setChecked(naShown && field.isNotApplicable());
        setEnabled(!isReadOnly());
        binding = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        cbNA.setEnabled(enabled);
        etValue.setEnabled(enabled && !cbNA.isChecked());
    }

    @Override
    public boolean isHasValue() {
        return !TextUtils.isEmpty(field.getValue()) || (cbNA.getVisibility() == View.VISIBLE && cbNA.isChecked());
    }

    public void setOnBrutoNetoListener(OnBrutoNetoListener onBrutoNetoListener) {
        this.onBrutoNetoListener = onBrutoNetoListener;
    }
}
