/*
 * Lists vessel types in a Spinner, ordered by the text each type displays. The constructor sorts
 * the given list in place with this adapter as its own Comparator, so the caller's list is
 * reordered as well. Positions from getView and getPositionById therefore refer to that sorted
 * order. Both a row's label and the sort key come from the type's localization key, resolved
 * through TextViewUtils.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DropDownVesselTypeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter, Comparator<VesselTypeDBModel> {
    private List<VesselTypeDBModel> itemsList;
    private Context mContext;

    public DropDownVesselTypeSpinnerAdapter(Context context, List<VesselTypeDBModel> list) {
        this.mContext = context;
        this.itemsList = list;
        // mContext must be assigned before this line because compare reads it. Collections.sort
        // reorders the caller's own list rather than a copy.
        Collections.sort(itemsList, this);
    }

    @Override
    public int getCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return itemsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids follow the sorted order.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        VesselTypeDBModel vesselTypeDBModel = itemsList.get(position);

        // A null entry writes nothing to the row and, unlike the organization and certificate
        // adapters, sets no hint.
        if (vesselTypeDBModel != null) {
            textView.setText(TextViewUtils.getTextByLocalizationKey(mContext, vesselTypeDBModel.getTypeLocalizationKey()));
        }
        return convertView;
    }


    /**
     * Returns the index, in sorted order, of the first non-null entry whose getVesselTypeId()
     * equals id. It returns 0 when there is no match or the list is empty, the same value as a
     * match at index 0.
     */
    public int getPositionById(String id) {
        if (itemsList != null && !itemsList.isEmpty()) {
            for (int i = 0; i < itemsList.size(); i++) {
                VesselTypeDBModel model = itemsList.get(i);
                if (model != null) {
                    if (model.getVesselTypeId().equals(id)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int compare(VesselTypeDBModel vesselTypeDBModel, VesselTypeDBModel t1) {
        String vessel1 = TextViewUtils.getTextByLocalizationKey(mContext, vesselTypeDBModel.getTypeLocalizationKey());
        String vessel2 = TextViewUtils.getTextByLocalizationKey(mContext, t1.getTypeLocalizationKey());
        return vessel1.compareTo(vessel2);
    }

}
