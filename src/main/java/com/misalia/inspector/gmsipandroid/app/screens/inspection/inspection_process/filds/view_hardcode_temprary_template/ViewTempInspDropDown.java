/*
 * Shows one inspection field as a spinner and keeps the selected position as the field's value.
 * The constructor chooses the item list and starting index from the field number and installs them
 * through updateDataSet. It registers itemSelectListener, which records each reported selection in
 * selectedItemCounter. getValue writes that position, as a decimal string, into the model object
 * passed in.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.DropDownTempSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewTempInspDropDown extends BaseViewTempItem {

    @NonNull
    @BindView(R.id.tvTitle)
    TextView titleView;

    @NonNull
    @BindView(R.id.spValue)
    Spinner spValue;

    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;

    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    private List<String> itemsList;
    private BaseFieldDBModel currentField;
    /**
     * Zero-based position, either loaded from the model or last reported by the spinner. getValue
     * saves it.
     */
    private int selectedItemCounter = 0;

    private final AdapterView.OnItemSelectedListener itemSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedItemCounter = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public ViewTempInspDropDown(Context context, BaseFieldDBModel itemValue, LayoutInflater inflater) {
        super(context, itemValue.getValidation(), itemValue.getFieldNumber(),
                itemValue.getDispatcherFoundMistake(), itemValue.getDispatcherComment(),
                itemValue.isReadOnly());
        layout = inflater.inflate(R.layout.view_item_temp_dropdown, null);
        bindViews(layout);
        currentField = itemValue;
        itemsList = new ArrayList<>();

        // Field 6 reads its stored value as an index into the inspection_types array. A null or
        // non-numeric value makes Integer.parseInt throw.
        if (itemValue.getFieldNumber() == 6) {
            int typeCode = Integer.parseInt(itemValue.getValue());
            selectedItemCounter = typeCode;

            itemsList = Arrays.asList(context.getResources().getStringArray(R.array.inspection_types));

        } else if (itemValue.getFieldNumber() == 19) {
            // Field 19 loads only the index, and its list stays empty. Every other field starts at
            // index 0 with an empty list.
            int typeCode = Integer.parseInt(itemValue.getValue());
            selectedItemCounter = typeCode;
        }

        updateDataSet(itemsList);
        spValue.setOnItemSelectedListener(itemSelectListener);
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(itemValue.getLocalizationKey(), context));

        setEnabled(!isReadonly());
        setMistakesError();
    }

    /**
     * Builds a new adapter on each call. The itemsList field is not updated, so isHasValue keeps
     * checking the list set in the constructor.
     */
    public void updateDataSet(List<String> items) {
        DropDownTempSpinnerAdapter adapter = new DropDownTempSpinnerAdapter(mContext, items);
        // The selection must be applied after the adapter, which resets it
        spValue.setAdapter(adapter);
        // For example, a stored value of "2" selects the third entry.
        spValue.setSelection(selectedItemCounter);
        spValue.setOnItemSelectedListener(itemSelectListener);
    }

    @NonNull
    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean isEnable) {
        spValue.setEnabled(isEnable);
    }

    @Override
    public boolean isHasValue() {
        // Requires both a selected item and a non-empty list, so field 19 and the other fields
        // left with the empty list report no value.
        return spValue.getSelectedItem() != null && !(itemsList.isEmpty());
    }

    public void setTitle(String title) {
        // Unlike the date fields, the title is set as given, without TextViewUtils.
        titleView.setText(title);
    }

    public void setValue(int innerCode) {
        // selectedItemCounter changes only when the spinner reports this selection through the
        // listener, not directly here.
        spValue.setSelection(innerCode);
    }

    @Override
    public BaseFieldDBModel getValue() {
        // A position of 2 is stored as "2".
        currentField.setValue(selectedItemCounter + "");
        return currentField;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    @Override
    public LinearLayout getLlMistakesContainer() {
        return llMistakesContainer;
    }

    @Override
    public TextView getTvMistakesComments() {
        return tvMistakesComments;
    }
}
