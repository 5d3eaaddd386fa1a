/*
 * Shows a list of DeficiencyUiModel items in a RecyclerView, each inflated from item_deficiency
 * and held by a DeficiencyFilesHolder. The adapter keeps its own copy of the items in tempList.
 * The constructor, setDeficiencies and updateData copy into it and removeById removes from it, so
 * later changes to a caller's list show up only after one of these runs. Binding fills in the type
 * title, attachment count and notes, tags the card with the deficiency id and related field id,
 * and sends card clicks to the shared listener passed in.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;

import java.util.ArrayList;
import java.util.List;

public class DeficienciesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and filled only by copying, never by keeping a reference to the
     * caller's list.
     */
    private ArrayList<DeficiencyUiModel> tempList = new ArrayList<>();
    private View.OnClickListener mOnClickListener;
    private int inspectionType = -1;

    private String tag;

    private String date;

    public DeficienciesAdapter(Context context, List<DeficiencyUiModel> data, View.OnClickListener onClickListener, int inspectionType, String tag, String date) {
        mContext = context;
        tempList.addAll(data);
        mOnClickListener = onClickListener;
        this.inspectionType = inspectionType;
        this.tag = tag;
        this.date = date;
        Log.e("$#@","DeficienciesAdapter: ");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the item view itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deficiency, parent, false);
        return new DeficiencyFilesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeficiencyFilesHolder viewHolder = (DeficiencyFilesHolder) holder;

        DeficiencyUiModel deficiency = tempList.get(position);
        Log.e("$#@","onBindViewHolder: ");

        // When the entry is null the three text views are left as they are; only the tags,
        // listener and visibility below are set.
        if (deficiency != null) {
            DeficiencyTypeDBModel deficiencyType = deficiency.getDeficiencyType();
            if (deficiencyType != null) {
                viewHolder.tvDeficiencyType.setText(deficiencyType.getTitle());

            } else {
                viewHolder.tvDeficiencyType.setText("");
            }

            List<?> files = deficiency.getDeficiencyFiles();
            if (files != null) {
                // Shows the string resource followed by the file count, for example the label with
                // 3 appended for three files. A null list clears the text, while an empty list
                // shows 0.
                viewHolder.tvDeficiencyAttachments.setText(mContext.getString(R.string.item_attechments) + files.size());
            } else {
                viewHolder.tvDeficiencyAttachments.setText("");
            }

            viewHolder.tvDeficiencyNotes.setText(deficiency.getNotes());
        }
        // The shared listener receives only the clicked view, so these two tags are what identify
        // the card's deficiency and its related field. Both tags become null for a null entry.
        viewHolder.cvDeficiencyContainer.setTag(R.id.view_tag_def_id, deficiency != null ? deficiency.getId() : null);
        viewHolder.cvDeficiencyContainer.setTag(R.id.view_tag_def_related_id, deficiency != null ? deficiency.getRelatedFieldId() : null);
        viewHolder.cvDeficiencyContainer.setOnClickListener(mOnClickListener);
        // Both action-code views are hidden on every bind, so they stay gone even in recycled
        // holders.
        viewHolder.tvActionCodes.setVisibility(View.GONE);
        viewHolder.tvAdditionActionCodes.setVisibility(View.GONE);

    }

    /**
     * Joins action-code titles with a newline after each one; for example, titles A and B give
     * "A\nB\n". A null list gives an empty string.
     */
    private String getActionCodeText(List<ActionCodeDBModel> actionCodes) {
        StringBuilder stringBuilder = new StringBuilder();
        if (actionCodes != null) {
            for (ActionCodeDBModel actionCode : actionCodes) {
                stringBuilder.append(actionCode.getTitle()).append("\n");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Replaces the whole copy and redraws every row through notifyDataSetChanged, the same as
     * updateData. A null argument throws in addAll.
     */
    public void setDeficiencies(List<DeficiencyUiModel> inspectionTypes) {
        tempList.clear();
        tempList.addAll(inspectionTypes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tempList != null ? tempList.size() : 0;
    }

    public void updateData(List<DeficiencyUiModel> deficiencies) {
        tempList.clear();
        tempList.addAll(deficiencies);
        notifyDataSetChanged();
    }


    /**
     * Removes only the first item whose id equals the given id and notifies that single removal;
     * with no match the list is left unchanged. For example, with ids a, b, c, removing "b" drops
     * position 1 and calls notifyItemRemoved(1). Every item scanned before a match must have a
     * non-null id, because equals is called on it.
     */
    public void removeById(String id) {
        int selected = -1;
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).getId().equals(id)) {
                selected = i;
                break;
            }
        }
        if (selected != -1) {
            tempList.remove(selected);
            notifyItemRemoved(selected);
        }
    }

    /**
     * The views are filled by ButterKnife.bind in the constructor, so they are ready before
     * onBindViewHolder uses them.
     */
    class DeficiencyFilesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDeficiencyType)
        TextView tvDeficiencyType;
        @BindView(R.id.tvDeficiencyNotes)
        TextView tvDeficiencyNotes;
        @BindView(R.id.tvDeficiencyAttachments)
        TextView tvDeficiencyAttachments;
        @BindView(R.id.tvActionCodes)
        TextView tvActionCodes;
        @BindView(R.id.tvAdditionActionCodes)
        TextView tvAdditionActionCodes;
        @BindView(R.id.cvDeficiencyContainer)
        CardView cvDeficiencyContainer;

        @BindView(R.id.cbRect)
        CheckBox cbRecrified;

        @BindView(R.id.cbRo)
        CheckBox cbRo;

        @BindView(R.id.cbIsm)
        CheckBox cbIsm;

        @BindView(R.id.textDate)
        CheckBox textDate;

        public DeficiencyFilesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
