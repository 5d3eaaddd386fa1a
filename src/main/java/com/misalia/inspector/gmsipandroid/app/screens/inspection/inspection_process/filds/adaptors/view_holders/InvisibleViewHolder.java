package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row for a field the inspector does not see: it keeps its place in the list (and its value in
 * the model) but takes no space and is never counted as missing.
 */
public class InvisibleViewHolder extends BaseInspectionViewHolder {

    public InvisibleViewHolder(View itemView, Context context) {
        super(itemView, context);
        itemView.setVisibility(View.GONE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public boolean isHasValue() {
        return true;
    }

    @Override
    public void showError() {
    }
}
