/*
 * Feeds deficiency types to a spinner through two layouts: the selected item shows only the type
 * number, while each drop-down row shows number, regulation and localized name. Both views reuse
 * convertView and keep a holder in its tag, so child views are looked up only when a row is first
 * inflated. updateData swaps in a new list and asks the spinner to refresh.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

import java.util.List;

public class DeficiencyTypeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context mContext;
    private List<DeficiencyTypeDBModel> mItemsList;

    /**
     * Holder for the collapsed view. getView casts convertView's tag back to this type, so that
     * tag must not be set to anything else.
     */
    static class Holder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for drop-down rows, stored in the tag of views inflated by getDropDownView.
     */
    static class DropDownHolder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvRegulation)
        TextView tvRegulation;
        @BindView(R.id.tvName)
        TextView tvName;

        public DropDownHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public DeficiencyTypeSpinnerAdapter(Context context, List<DeficiencyTypeDBModel> items) {
        this.mContext = context;
        this.mItemsList = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows nothing until updateData supplies
        // items.
        if (mItemsList != null) {
            return mItemsList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item IDs are just positions, so they change whenever the list changes and do not
        // identify a type.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A reused view already carries the Holder set when it was inflated below, so its children
        // are not looked up again.
        if (convertView != null) {
            holder = (Holder) convertView.getTag();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.item_spiner_deficiency_type, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }

        DeficiencyTypeDBModel item = mItemsList.get(position);
        if (item != null) {
            holder.tvNumber.setText(item.getNumber());
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownHolder holder;
        if (convertView != null) {
            holder = (DropDownHolder) convertView.getTag();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.item_spiner_dd_deficiency_type, parent, false);
            holder = new DropDownHolder(convertView);
            convertView.setTag(holder);
        }

        DeficiencyTypeDBModel item = mItemsList.get(position);
        if (item != null) {
            holder.tvNumber.setText(item.getNumber());
            holder.tvRegulation.setText(item.getRegulation());
            holder.tvName.setText(item.getNameLocalized());
        }
        return convertView;
    }

    /**
     * Replaces the list reference rather than copying it, then notifies the spinner; passing null
     * empties it.
     */
    public void updateData(List<DeficiencyTypeDBModel> deficiencyTypeDBModels) {
        mItemsList = deficiencyTypeDBModels;
        notifyDataSetChanged();
    }

}
