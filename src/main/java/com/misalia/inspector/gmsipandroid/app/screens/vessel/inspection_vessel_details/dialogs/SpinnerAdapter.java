/*
 * Supplies a list of strings to a Spinner, showing each entry in the platform's
 * simple_spinner_dropdown_item layout. getView inflates a row only when no recycled view is passed
 * in, then writes the string at the given position into its text1 view. A null list reports zero
 * items.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter implements android.widget.SpinnerAdapter {

    private Context mContext;
    private List<String> itemsList;

    public SpinnerAdapter(Context context, List<String> itemsList) {
        mContext = context;
        this.itemsList = itemsList;
    }

    @Override
    public int getCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return itemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so callers work with the selected position, as both dialogs
        // here do, rather than the id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(itemsList.get(position));

        return convertView;
    }
}
