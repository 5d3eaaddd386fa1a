/*
 * Fills a spinner with rows taken from a list of strings, one row per entry. getView reuses the
 * row view it is handed when there is one and otherwise inflates the platform's single-text
 * dropdown layout. The adapter only reads the list it is given. Each entry's string is put into
 * the row's text1 view.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter implements android.widget.SpinnerAdapter {
    private Context mContext;
    private List<String> itemsList;//list of your data

    public SpinnerAdapter(Context mContext,List<String> itemsList) {
        this.mContext = mContext;
        this.itemsList = itemsList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the spinner shows nothing rather than failing.
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return itemsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A null view means there is no recycled row to reuse, so a new one is inflated with
        // attachToRoot false and the spinner adds it itself.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(itemsList.get(position));
        return view;
    }
}
