/*
 * Adds a quantity box to the three-choice row. The parent handles the choice; this class shows the
 * box on every bind, fills it from the field's quantity and passes typing to onQualityChanged. Its
 * own binding flag mutes that listener while init fills the text.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Three-choice operativity row with a quantity (type 11): the choice is stored as in
 * ThreeRadioButtonsViewHolder, the quantity in the field's quantity ("0" when left empty).
 */
public class OperativityWithQuantityViewHolder extends ThreeRadioButtonsViewHolder {

    private final EditText etQuantity;
    private boolean binding;

    public OperativityWithQuantityViewHolder(View itemView, Context context) {
        super(itemView, context);
        etQuantity = itemView.findViewById(R.id.etQuantity);
        // skipInitialValue and the flag make sure loading the text is not taken for an edit.
        RxTextView.afterTextChangeEvents(etQuantity).skipInitialValue().subscribe(event -> {
            if (!binding) onQualityChanged(event.editable());
        });
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isReadOnly) {
        binding = true;
        super.init(field, onLongClickListener, isReadOnly);
        etQuantity.setVisibility(View.VISIBLE);
        // A null or empty quantity shows as an empty box.
        etQuantity.setText(TextUtils.isEmpty(field.getQuantity()) ? "" : field.getQuantity());
        binding = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The parent's buttons are set first; the quantity box then follows the same flag.
        super.setEnabled(enabled);
        etQuantity.setEnabled(enabled);
    }
}
