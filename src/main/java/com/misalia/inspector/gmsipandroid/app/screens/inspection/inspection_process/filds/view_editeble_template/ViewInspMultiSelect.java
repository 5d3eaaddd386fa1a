/*
 * Shows a titled multi-choice field backed by a MultiSpinner, built from a Settings entry's items.
 * The constructor fills the spinner with the item texts, then checks the items flagged as default.
 * Whenever the spinner reports a selection, or setValue is called, the shared listener stores the
 * chosen items and writes their texts into the spinner. getValue and isHasValue read that stored
 * list.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.custom_views.MultiSpinner;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Item;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewInspMultiSelect extends BaseViewItem {

    @BindView(R.id.tvTitle)
    TextView titleView;

    @BindView(R.id.msValue)
    MultiSpinner multiSpinner;

    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    /**
     * Initialised before the constructor body runs, so it is already set when updateDataSet hands
     * it to the spinner. For items A and B the spinner text becomes "A; B; ", with a trailing
     * separator.
     */
    private MultiSpinner.MultiSpinnerListener multiSpinnerListener = new MultiSpinner.MultiSpinnerListener()
    {
        @Override
        public void onItemsSelected(List<Item> selected)
        {
            selectedItems = selected;
            StringBuffer buffer = new StringBuffer("");
            for (Item i: selected) {
                buffer.append(i.getText() + "; ");
            }
            multiSpinner.setText(buffer);
        }
    };

    private List<Item> multipickBaseItems;
    /**
     * Stays null until the listener first fires, so getValue can return null and isHasValue checks
     * for it.
     */
    private List<Item> selectedItems;

    public ViewInspMultiSelect(Context context, Settings chapter, LayoutInflater inflater) {
        super(context, chapter);
        layout = inflater.inflate(R.layout.view_item_multiselect, null);
        bindViews(layout);
        updateDataSet(chapter.getItems());
        setTitle(chapter.getLabel());

        // Kept as an ArrayList so the casts to ArrayList<Item> here and in setValue succeed.
        multipickBaseItems = new ArrayList<>();
        multipickBaseItems.addAll(chapter.getItems());
        multiSpinner.setChecked((ArrayList<Item>) multipickBaseItems, selectedToStringList());
    }

    private ArrayList<Item> selectedToStringList() {
        ArrayList<Item> returnedList = new ArrayList<>();
        for (Item item : multipickBaseItems) {
            if (item.getIsDefault()) {
                returnedList.add(item);
            }
        }
        return returnedList;
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public boolean isHasValue() {
        return selectedItems != null && selectedItems.size() > 0;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    public void setValue(List<Item> value) {
        // setChecked receives a copy of value, while the direct listener call sets selectedItems
        // to value itself.
        multiSpinner.setChecked((ArrayList<Item>) multipickBaseItems, new ArrayList<>(value));
        multiSpinnerListener.onItemsSelected(value);
    }

    private void updateDataSet(List<Item> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item);
        for (Item item: items) {
            adapter.add(item.getText());
        }
        multiSpinner.setAdapter(adapter, false, multiSpinnerListener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public List<Item> getValue() {
        return selectedItems;
    }
}
