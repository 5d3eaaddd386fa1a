/*
 * Shows a titled single-choice field. One RadioButton is created per item of a Settings entry, in
 * item order, inside a RadioGroup. Default items are checked as they are added, and isHasValue
 * asks the group whether anything is checked.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Item;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class ViewInspRadioButtons extends BaseViewItem {

    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    public ViewInspRadioButtons(Context context, Settings chapter, LayoutInflater inflater) {
        super(context, chapter);
        layout = inflater.inflate(R.layout.view_item_radiogroup, null);
        bindViews(layout);
        setTitle(chapter.getLabel());
        createRadioButtons(chapter.getItems());
    }

    private void createRadioButtons(List<Item> items) {
        // If several items are flagged as default, each check replaces the previous one, so the
        // last default stays checked.
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(mContext);
            button.setText(items.get(i).getText());
            radioGroup.addView(button);
            if (items.get(i).getIsDefault()) {
                // Called after addView, by which point RadioGroup has already given the new button
                // an id, so setValue can look it up by its index i.
                setValue(i);
            }
        }
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public boolean isHasValue() {
        // RadioGroup reports View.NO_ID when nothing is checked
        return radioGroup.getCheckedRadioButtonId() != View.NO_ID;
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public <T> T getValue() {
        return null;
    }

    public void setValue(int position) {
        // position is a child index; a value outside 0 to childCount-1 makes getChildAt return
        // null and this line throw.
        radioGroup.check(radioGroup.getChildAt(position).getId());
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }
}
