/*
 * Shows a list of extra expenses in a RecyclerView, one row per ExtraExpenseWithState, with its
 * type, sum and a state icon. The adapter keeps its own list in tempList, filled by the
 * constructor and replaced wholesale by update, which then redraws every row. Each item's numeric
 * type string indexes the extra_expenses_types array loaded once in the constructor. The numeric
 * state picks the icon and decides whether a rejection comment is shown.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.response.ExtraExpenseWithState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ExtraExpensesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds its own list, so later changes to the caller's list do not reach the adapter until
     * update is called.
     */
    private List<ExtraExpenseWithState> tempList = new ArrayList<>();
    private final List<String> typeList;
    private Context mContext;

    public ExtraExpensesAdapter(Context mContext, List<ExtraExpenseWithState> extraExpenses) {
        this.mContext = mContext;
        tempList.addAll(extraExpenses);

        typeList = Arrays.asList(mContext.getResources().getStringArray(R.array.extra_expenses_types));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_extra_expenses_info, parent, false);

        return new ExtraExpensesInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExtraExpensesInfoHolder viewHolder = (ExtraExpensesInfoHolder) holder;

        ExtraExpenseWithState expenses = tempList.get(position);

        // Rows with a null item, or with a type index not below typeList's size, get no new text
        // or icon here. For example, with five types, a type of "5" is skipped.
        if (expenses != null && typeList.size() > Integer.parseInt(expenses.getType())) {
            viewHolder.tvSum.setText(TextViewUtils.getTextForTextView(mContext, expenses.getSum()));
            viewHolder.tvType.setText(typeList.get(Integer.parseInt(expenses.getType())));

            // A state that is not a number stays 0, which falls into the default branch and shows
            // the sync icon.
            Integer state = 0;
            try {
                state = Integer.valueOf(expenses.getState());
            } catch (NumberFormatException ignore) {}

            // Hidden up front because rows are recycled; only state 2 with non-empty comments
            // makes it visible again.
            viewHolder.tvCommentFromDisp.setVisibility(View.GONE);
            switch (state) {
                case 1:
                    viewHolder.tvType.setText(typeList.get(Integer.parseInt(expenses.getType())));

                    // Clears the background because the default branch sets a yellow circle that a
                    // recycled view would otherwise carry into this state.
                    viewHolder.ivState.setBackground(null);
                    viewHolder.ivState.setImageResource(R.drawable.ic_check_circle_green);
                    break;
                case 2:
                    viewHolder.ivState.setBackground(null);
                    viewHolder.ivState.setImageResource(R.drawable.ic_cancel_red);
                    // State 2 shows the rejection comments after the
                    // extra_expenses_reject_comments text. Blank comments leave the comment view
                    // hidden.
                    String comments = expenses.getRejectionReason().getComments();
                    if (comments != null && !TextUtils.isEmpty(comments)) {
                        viewHolder.tvCommentFromDisp.setText(mContext.getString(R.string.extra_expenses_reject_comments) + comments);
                        viewHolder.tvCommentFromDisp.setVisibility(View.VISIBLE);
                    }
                    break;
                // Any state other than 1 or 2, including 0, shows the sync icon on a yellow circle
                // background.
                default:
                    viewHolder.ivState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_circle_selector_yellow));
                    viewHolder.ivState.setImageResource(R.drawable.ic_sync_black_24dp);
                    break;
            }
        }
    }

    public void update(List<ExtraExpenseWithState> extraExpenses) {
        tempList.clear();
        tempList.addAll(extraExpenses);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tempList != null ? tempList.size() : 0;
    }

    class ExtraExpensesInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvComentsFromDisp) TextView tvCommentFromDisp;
        @BindView(R.id.tvType) TextView tvType;
        @BindView(R.id.tvSum) TextView tvSum;
        @BindView(R.id.ivState) ImageView ivState;

        public ExtraExpensesInfoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
