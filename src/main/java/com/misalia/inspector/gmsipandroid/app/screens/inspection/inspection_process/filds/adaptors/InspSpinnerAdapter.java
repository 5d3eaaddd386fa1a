/*
 * Shows organizations in a Spinner with each name exactly as stored, without a localization
 * lookup. A null entry becomes a placeholder row with the select_organization string as its hint.
 * update() redraws the spinner after the caller changes the shared list.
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
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;

import java.util.List;

public class InspSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private List<OrganizationDBModel> itemsList;
    private Context mContext;

    public InspSpinnerAdapter(Context context, List<OrganizationDBModel> list) {
        this.mContext=context;
        this.itemsList=list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return itemsList!=null?itemsList.size():0;
    }

    @Override
    public Object getItem(int i) {
        return itemsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row that still holds the earlier row's text and
        // hint.
        if(convertView == null){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView= convertView.findViewById(android.R.id.text1);
        OrganizationDBModel organizationDBModel=itemsList.get(position);

        if(organizationDBModel!=null){
            // The organization name is shown as stored, unlike DropDownOrganizationSpinnerAdapter,
            // which resolves it through TextViewUtils.
            textView.setText(organizationDBModel.getName());
        }else{
            // The text is cleared so that a recycled row's old name does not cover the placeholder
            // hint.
            textView.setText("");
            textView.setHint(mContext.getString(R.string.select_organization));
        }
        return convertView;
    }
    /**
     * Call this after changing the list passed to the constructor; the adapter reads that same
     * list.
     */
    public void update(){
        this.notifyDataSetChanged();
    }
}
