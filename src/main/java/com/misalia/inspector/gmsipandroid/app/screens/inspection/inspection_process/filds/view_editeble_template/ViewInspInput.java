/*
 * Wraps a titled single text field built from a Settings entry. The constructor inflates the
 * layout, binds its views, sets the label as the title and pre-fills the text with the entry's
 * placeholder. Callers read the live text through getValue and isHasValue, so user edits are
 * included.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspInput extends BaseViewItem {

    private String value;

    @BindView(R.id.tvTitle)
    TextView titleView;

    @BindView(R.id.etValue)
    EditText editValueView;

    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    public ViewInspInput(Context context, Settings chapter, LayoutInflater inflater) {
        super(context, chapter);
        // Uses the same textarea layout as ViewInspTextArea, so that layout must contain all three
        // bound view ids.
        layout = inflater.inflate(R.layout.view_item_textarea, null);
        bindViews(layout);
        setTitle(chapter.getLabel());

        // TextUtils.isEmpty treats null and "" alike, so the field starts blank in either case.
        if (!TextUtils.isEmpty(chapter.getPlaceholder())) {
            setValue(chapter.getPlaceholder());
        }
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public boolean isHasValue() {
        return !TextUtils.isEmpty(editValueView.getText().toString());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public String getValue() {
        return editValueView.getText().toString();
    }

    public void setValue(String vv) {
        this.value = vv;
        editValueView.setText(vv);
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }
}
