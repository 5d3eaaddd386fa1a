/*
 * Shows deficiency types as tappable rows, each giving the number, regulation and localized name.
 * The adapter does not handle clicks itself. It attaches the one listener supplied by its creator
 * to every row container and stores the row's model in that container's tag, so the listener reads
 * the chosen item from the clicked view. updateData either swaps the list or re-reads it, and in
 * both cases every row is redrawn.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

import java.util.List;

public class DeficiencyTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<DeficiencyTypeDBModel> tempList;

    private View.OnClickListener onClickListener;

    public DeficiencyTypeAdapter(Context context, List<DeficiencyTypeDBModel> tempList, View.OnClickListener onClickListener) {
        mContext = context;
        this.tempList = tempList;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deficiency_type, parent, false);
        return new DeficiencyTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onCreateViewHolder creates only DeficiencyTypeHolder instances.
        DeficiencyTypeHolder dHolder = (DeficiencyTypeHolder) holder;

        DeficiencyTypeDBModel item = tempList.get(position);

        // A null entry is skipped, so a recycled holder keeps the texts, tag and listener of the
        // row it last showed.
        if (item != null) {
            dHolder.tvNumber.setText(item.getNumber());
            dHolder.tvRegulation.setText(item.getRegulation());
            dHolder.tvName.setText(item.getNameLocalized());

            dHolder.llContainer.setOnClickListener(onClickListener);
            dHolder.llContainer.setTag(item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return tempList != null ? tempList.size() : 0;
    }

    /**
     * Redraws from the list already held, which only helps when the caller changed that same list
     * object.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    public void updateData(List<DeficiencyTypeDBModel> tmepDeficiencyTypes) {
        tempList = tmepDeficiencyTypes;
        notifyDataSetChanged();
    }

    static class DeficiencyTypeHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        @BindView(R.id.tvNumber)
        TextView tvNumber;

        @BindView(R.id.tvRegulation)
        TextView tvRegulation;

        @BindView(R.id.tvName)
        TextView tvName;

        public DeficiencyTypeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
