/*
 * Binds one check box to a field. init shows whether the stored value is "true", and each toggle
 * writes "true" or "false" back. When the field has a regulation and the row is editable, a toggle
 * also posts NaCheckedChangedEvent with the field's full number and the negated state.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.misalia.inspector.gmsipandroid.app.events.NaCheckedChangedEvent;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.databinding.ViewItemTempCheckBoxBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * A single check box whose label is the field title (types 22 and 33). The value is "true" or
 * "false"; a checked box of a field with a regulation disables the fields it lists.
 */
public class CheckBoxViewHolder extends BaseInspectionViewHolder {

    private final CheckBox cbValue;

    public CheckBoxViewHolder(View itemView, Context context) {
        super(itemView, context);
        cbValue = ViewItemTempCheckBoxBinding.bind(itemView).cbValue;
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isViewMode) {
        super.init(field, onLongClickListener, isViewMode);
        // The listener is detached before setChecked, so showing a recycled row's value neither
        // writes into the field nor posts an event.
        cbValue.setOnCheckedChangeListener(null);
        cbValue.setChecked("true".equals(field.getValue()));
        cbValue.setOnCheckedChangeListener((button, checked) -> {
            if (this.field == null) return;
            this.field.setValue(String.valueOf(checked));
            // The event carries the opposite of the box: checking it posts false, and unchecking
            // it posts true.
            if (!TextUtils.isEmpty(this.field.getRegulation()) && !isReadOnly()) {
                EventBus.getDefault().post(new NaCheckedChangedEvent(this.field.getFullFieldNumber(), !checked));
            }
        });
    }

    @Override
    public void setTitle() {
        if (field != null) cbValue.setText(parseTitle(field.getLocalizationKey()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        cbValue.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // An untouched field has an empty value and counts as missing; once the box has been
        // toggled, even "false" counts as answered.
        return !TextUtils.isEmpty(field.getValue());
    }
}
