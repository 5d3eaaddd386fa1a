/*
 * Drop-down field. The items from the settings fill a Spinner through DropDownTempSpinnerAdapter,
 * one text per item. A selection listener keeps the matching Item in selectedValue, and getValue
 * returns it. isHasValue reports whether any items exist, not whether one was picked.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.DropDownTempSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Item;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewInspDropDown extends BaseViewItem {
    private List<Item> itemList;
    private Item selectedValue;

    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.spValue)
    Spinner spValue;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    public ViewInspDropDown(Context mContext, Settings fieldSettings, LayoutInflater inflater) {
        super(mContext,fieldSettings);
        layout = inflater.inflate(R.layout.view_item_spinner, null);

        // Without items no adapter is set, so the spinner stays empty and selectedValue stays
        // null.
        itemList = fieldSettings.getItems();
        bindViews(layout);
        if (itemList != null) {
            List<String> texts = new ArrayList<>();
            for (Item item : itemList) {
                texts.add(item.getText());
            }
            spValue.setAdapter(new DropDownTempSpinnerAdapter(mContext, texts));
        }
        setTitle(fieldSettings.getLabel());
        spValue.setOnItemSelectedListener(itemSelectListener);

    }

    private final AdapterView.OnItemSelectedListener itemSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Spinner positions follow the order of itemList, because the adapter texts were built
            // in that order; position 2 maps to the third Item.
            selectedValue = itemList.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // getValue returns null after this until another item is selected.
            selectedValue = null;
        }
    };

    @Override
    public Item getValue() {
        return selectedValue;
    }

    @Override
    public boolean isHasValue() {
        return itemList!=null && !itemList.isEmpty();
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    public void setTitle(String title) {
        // Unlike the date fields, the label is set as given, without TextViewUtils.
        titleView.setText(title);
    }

    /**
     * Takes a position index into itemList, not an item id; the selection listener then updates
     * selectedValue.
     */
    public void setValue(int value) {
        spValue.setSelection(value);
    }
}
