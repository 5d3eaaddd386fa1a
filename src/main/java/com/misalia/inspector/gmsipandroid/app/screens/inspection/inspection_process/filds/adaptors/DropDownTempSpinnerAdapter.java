/*
 * Shows a plain list of strings in a Spinner, one string per row, using
 * simple_spinner_dropdown_item for both the closed spinner and its open list.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

public class DropDownTempSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private List<String> itemsList;
    private Context mContext;

    public DropDownTempSpinnerAdapter(Context context,List<String> list) {
        this.mContext=context;
        this.itemsList=list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
      return itemsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell rows apart and callers have to go by
        // position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is; only its text1 field is rewritten below.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        // Text is set only for positions 0 to size-1. For any other position the view comes back
        // unchanged, still showing whatever text it held.
        if(!(position<0) && position<itemsList.size()) {
            textView.setText(itemsList.get(position));
        }
        return convertView;
    }
}
