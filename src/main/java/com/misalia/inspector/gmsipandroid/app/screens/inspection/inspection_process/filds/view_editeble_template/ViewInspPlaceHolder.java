/*
 * Shows a fixed text for a Settings entry, taken from its placeholder. It has no title, no input
 * container and no value of its own.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspPlaceHolder extends BaseViewItem {

    @BindView(R.id.tvValue)
    TextView tvValue;

    public ViewInspPlaceHolder(Context context, Settings chapter, LayoutInflater inflater) {
        super(context, chapter);
        layout = inflater.inflate(R.layout.view_item_placeholder, null);
        bindViews(layout);
        // A null or empty placeholder leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(chapter.getPlaceholder())) {
            tvValue.setText(chapter.getPlaceholder());
        }
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public boolean isHasValue() {
        // Reports a value regardless of content, while getValue yields null and getTIlContainer
        // has no container to return.
        return true;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return null;
    }

    @Override
    public <T> T getValue() {
        return null;
    }
}
