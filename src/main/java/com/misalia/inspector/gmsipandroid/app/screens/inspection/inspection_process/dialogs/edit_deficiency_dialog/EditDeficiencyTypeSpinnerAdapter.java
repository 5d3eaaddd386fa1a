/*
 * Supplies deficiency types to a spinner. The closed spinner shows only each type's number, and
 * the open list shows the number, regulation and localized name. Each row layout is inflated once
 * and its holder is stored as the view's tag, so recycled rows skip the view lookups. updateData
 * swaps the backing list and asks the spinner to redraw.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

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

public class EditDeficiencyTypeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context mContext;
    /**
     * May be null; getCount then reports zero, so nothing is drawn.
     */
    private List<DeficiencyTypeDBModel> mItemsList;

    public EditDeficiencyTypeSpinnerAdapter(Context context, List<DeficiencyTypeDBModel> itemsList) {
        this.mContext = context;
        this.mItemsList = itemsList;
    }

    @Override
    public int getCount() {
        return mItemsList != null ? mItemsList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Assumes a non-null list and a position below getCount.
        return mItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they change when updateData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView != null) {
            // A recycled view is expected to carry the Holder that was tagged onto it when it was
            // first inflated below.
            holder = (Holder) convertView.getTag();
        } else {
            // Inflated with attachToRoot false because the spinner adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spiner_deficiency_type, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        DeficiencyTypeDBModel model = mItemsList.get(position);
        if (model != null) {
            holder.tvNumber.setText(model.getNumber());
        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownHolder holder = null;
        if (convertView != null) {
            // Drop-down rows use their own layout and DropDownHolder tag, kept apart from the
            // closed-view rows.
            holder = (DropDownHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spiner_dd_deficiency_type, parent, false);
            holder = new DropDownHolder(convertView);
            convertView.setTag(holder);
        }
        DeficiencyTypeDBModel model = mItemsList.get(position);
        if (model != null) {
            holder.tvNumber.setText(model.getNumber());
            holder.tvRegulation.setText(model.getRegulation());
            holder.tvName.setText(model.getNameLocalized());
        }
        return convertView;
    }

    public void updateData(List<DeficiencyTypeDBModel> itemsList) {
        mItemsList = itemsList;
        // Needed so the spinner re-queries getCount and redraws with the new items.
        notifyDataSetChanged();
    }

    static class Holder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        public Holder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Caches the three views of a drop-down row, so each getDropDownView call only sets text.
     */
    static class DropDownHolder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvRegulation)
        TextView tvRegulation;
        @BindView(R.id.tvName)
        TextView tvName;

        public DropDownHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
