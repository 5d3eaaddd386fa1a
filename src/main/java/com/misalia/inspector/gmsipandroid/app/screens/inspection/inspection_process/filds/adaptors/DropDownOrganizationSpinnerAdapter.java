/*
 * Shows organization records in an Android Spinner, one row per list entry, drawn with the
 * platform's simple_spinner_dropdown_item layout. BaseAdapter's getDropDownView calls getView, so
 * the closed spinner and its open list look alike. The list is kept by reference, so changes the
 * caller makes to it appear on the next redraw. getPositionById turns a stored organization id
 * back into a row index.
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
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;

import java.util.List;

public class DropDownOrganizationSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private List<OrganizationDBModel> itemsList;
    private Context mContext;

    public DropDownOrganizationSpinnerAdapter(Context context, List<OrganizationDBModel> list) {
        this.mContext = context;
        this.itemsList = list;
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
        // The position serves as the id, so ids follow the current list order.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row: reusing it skips inflation but keeps the
        // earlier row's text and hint.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        OrganizationDBModel organizationDBModel = itemsList.get(position);

        if (organizationDBModel != null) {
            // The organization name is passed as a key to TextViewUtils.getTextByLocalizationKey,
            // and the returned text is shown.
            textView.setText(TextViewUtils.getTextByLocalizationKey(mContext, organizationDBModel.getName()));
        } else {
            // A null entry is a placeholder row. Clearing the text keeps a recycled row's old name
            // from covering the hint.
            textView.setText("");
            textView.setHint(mContext.getString(R.string.select_certificate));
        }
        return convertView;
    }

    /**
     * Scans for the first non-null entry whose getId() equals id. For entries [null, A with id
     * "a", B with id "b"], "b" gives 2, while "z" gives 0. A null or empty list also gives 0, so 0
     * cannot be told apart from a match at index 0.
     */
    public int getPositionById(String id) {
        if (itemsList != null && !itemsList.isEmpty()) {
            for (int i = 0; i < itemsList.size(); i++) {
                OrganizationDBModel model = itemsList.get(i);
                if (model != null) {
                    if (model.getId().equals(id)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

}
