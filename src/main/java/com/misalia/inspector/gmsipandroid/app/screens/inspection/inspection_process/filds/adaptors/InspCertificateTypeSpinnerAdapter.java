/*
 * Shows certificate types in a Spinner, one row per entry. A null entry acts as a placeholder row
 * with the select_certificate string as its hint. getItem returns the typed model, so callers need
 * no cast. update() makes the spinner read the shared list again after the caller has changed it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;

import java.util.List;

public class InspCertificateTypeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private List<CertificateTypeDBModel> itemsList;
    private Context mContext;

    public InspCertificateTypeSpinnerAdapter(Context context, List<CertificateTypeDBModel> list) {
        this.mContext = context;
        this.itemsList = list;
    }

    @Override
    public int getCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    @Override
    public CertificateTypeDBModel getItem(int i) {
        return itemsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        CertificateTypeDBModel certificateTypeDBModel = itemsList.get(position);

        if (certificateTypeDBModel != null) {
                // The certificate name is shown exactly as stored, with no localization lookup.
                textView.setText(certificateTypeDBModel.getName());
        } else {
            // The text is cleared so that a recycled row's earlier name does not cover the hint.
            textView.setText("");
            textView.setHint(mContext.getString(R.string.select_certificate));
        }
        return convertView;
    }

    /**
     * The adapter holds the caller's list, not a copy. After entries are added to or removed from
     * that list, call this so getCount and the rows are read again.
     */
    public void update() {
        this.notifyDataSetChanged();
    }
}
