/*
 * A header row with no input of its own. It uses only the base title view, enabling or disabling
 * it with the row, and always reports having a value.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public class HeaderViewHolder extends BaseInspectionViewHolder {

    public HeaderViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void setEnabled(boolean isEnable) {
        tvTitle.setEnabled(isEnable);
    }

    @Override
    public boolean isHasValue() {
        return true;
    }
}
