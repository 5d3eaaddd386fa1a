/*
 * Shows the current reinspections as cards in a RecyclerView and forwards taps on them to one
 * listener. Each row is inflated from item_current_inspection and bound by
 * CurrentReinspectionHolder; onBindViewHolder tags the card with its model and hands the holder to
 * Factory, which writes the texts, picks text and background colours from the reinspection state
 * and wires the move-to-history action only for state 12. One shared click listener reads the
 * model back from the tapped view's tag and passes the view id with it, so the receiver tells card
 * taps from action taps by id. New data arrives through setNewDataList, which replaces the list
 * with a sorted copy and redraws every row.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.misalia.inspector.gmsipandroid.libraries.touchhelper.Extension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter for Reinspections list
 * and is also responsible for interaction between
 * Reinspections data and items in RecyclerView to display them.
 */

public class CurrentReinspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Turns one model into the contents and colours of one recycled row; as an inner class it
     * reads the adapter's context, status name lists and shared click listener directly.
     */
    public class Factory {

        /**
         * Text colour and the action card's visibility are set explicitly in every branch, because
         * the holder may still carry what a previous model set on it.
         */
        public void createViewItemByReinspectionStatus(CurrentReinspectionUiModel reinspectionUiModel, CurrentReinspectionHolder holder) {
            int colorNegative = ContextCompat.getColor(mContext, R.color.text_red);
            int colorPositive = ContextCompat.getColor(mContext, R.color.text_dark);
            setDateToView(reinspectionUiModel, holder);

            // The background is changed only when the vessel state is present and below the size
            // of the vessel status names and the reinspection state is not negative; otherwise the
            // card keeps whatever colour it already had.
            if (reinspectionUiModel.getVesselState() != null && vesselStatusNameList.size() > reinspectionUiModel.getVesselState() &&
                    reinspectionUiModel.getReinspectionState() >= 0) {
                // The colour is looked up by resource name, so state 3 resolves whichever colour
                // ResourceUtil finds for the name reinspection_status_3.
                holder.cardViewContainer.setCardBackgroundColor(ContextCompat.getColor(mContext, ResourceUtil.getResourceColorId("reinspection_status_" + reinspectionUiModel.getReinspectionState(), mContext)));
            }

            // Hidden first so that a recycled row that last showed a state-12 item does not keep
            // its action card when bound to another state.
            holder.cvAction.setVisibility(View.GONE);
            switch (reinspectionUiModel.getReinspectionState()) {
                // States 3, 4 and 5 all get the red text colour and keep the action card hidden.
                case 3:
                    setTextViewColor(holder, colorNegative);
                    break;
                case 4:
                    setTextViewColor(holder, colorNegative);
                    break;
                case 5:
                    setTextViewColor(holder, colorNegative);
                    break;
                // Only state 12 shows the move-to-history action; the fragment checks for the same
                // state again before moving an item.
                case 12:
                    holder.cvAction.setVisibility(View.VISIBLE);
                    setTextViewColor(holder, colorPositive);
                    addActionMoveToHistory(holder, reinspectionUiModel);
                    break;
                default:
                    setTextViewColor(holder, colorPositive);
                    holder.cvAction.setVisibility(View.GONE);
            }

        }

        /**
         * Fills every text line of the row, not only the date: each line is a localized label, a
         * space and the value passed through TextViewUtils.getTextForTextView.
         */
        private void setDateToView(CurrentReinspectionUiModel inspViewModel, CurrentReinspectionHolder holder) {
            String date = inspViewModel.getInspectionDate();
            // Conversion from UTC is skipped for a null or empty date, which then goes to
            // getTextForTextView unchanged.
            if (!TextUtils.isEmpty(date))
                date = DateConverterManager.convertFromUtcToUiFormat(date);
            holder.tvInspDate.setText(mContext.getString(R.string.item_insp_start_date) + " " + TextViewUtils.getTextForTextView(mContext, date));
            holder.tvVesselName.setText(mContext.getString(R.string.item_vessel) + " " + TextViewUtils.getTextForTextView(mContext, inspViewModel.getVesselName()));

            // The reinspection state is used as an index into the reinspection_state names, so
            // state 2 shows the third entry; a null, negative or too large state passes an empty
            // value instead.
            if (inspViewModel.getReinspectionState() != null && reinspectionStatusNameList.size() > inspViewModel.getReinspectionState() &&
                    inspViewModel.getReinspectionState() >= 0) {
                holder.tvInspStatus.setText(mContext.getString(R.string.item_reinsp_status) + " " + TextViewUtils.getTextForTextView(mContext, reinspectionStatusNameList.get(inspViewModel.getReinspectionState())));
            } else {
                holder.tvInspStatus.setText(mContext.getString(R.string.item_reinsp_status) + " " + TextViewUtils.getTextForTextView(mContext, ""));
            }

            String vesselStatus = "";
            // Same index lookup for the vessel state in the vessel_state names; a null state or
            // one not below the list size leaves the value empty.
            if (inspViewModel.getVesselState() != null && vesselStatusNameList.size() > inspViewModel.getVesselState()) {
                vesselStatus = vesselStatusNameList.get(inspViewModel.getVesselState());
            }
            holder.tvVesselStatus.setText(mContext.getString(R.string.item_vessel_status) + " " + TextViewUtils.getTextForTextView(mContext, vesselStatus));


            String port = mContext.getString(R.string.item_port) + " " + TextViewUtils.getTextForTextView(mContext, inspViewModel.getPortOfInspection());
            holder.tvPort.setText(port);
        }

        /**
         * Stores the model under view_tag_current_inspection_id on the icon so the shared click
         * listener can hand it to the fragment together with the icon's id ivMoveToHistory.
         */
        private void addActionMoveToHistory(CurrentReinspectionHolder holder, CurrentReinspectionUiModel revisedViewModel) {
            holder.cvAction.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.action_move_to_history));
            holder.cvAction.setVisibility(View.VISIBLE);
            holder.ivMoveToHistory.setTag(R.id.view_tag_current_inspection_id, revisedViewModel);
            holder.ivMoveToHistory.setOnClickListener(inspectionViewClickListener);
        }

        private void setTextViewColor(CurrentReinspectionHolder holder, int color) {
            holder.tvInspDate.setTextColor(color);
            holder.tvVesselName.setTextColor(color);
            holder.tvInspStatus.setTextColor(color);
            holder.tvVesselStatus.setTextColor(color);
            holder.tvPort.setTextColor(color);
        }
    }

    /**
     * Shared by every card and every move-to-history icon; it reads
     * onCurrentReinspectionClickListener at click time, so a listener set after construction still
     * receives clicks, and clicks are dropped while none is set.
     */
    private View.OnClickListener inspectionViewClickListener;
    private Context mContext;
    private Factory createViewFactory;
    private PreferencesHelper preferencesHelper;
    private OnCurrentReinspectionClickListener onCurrentReinspectionClickListener;
    /**
     * Replaced, not modified, by setNewDataList; the list given to the constructor is kept as
     * given and shown unsorted.
     */
    private List<CurrentReinspectionUiModel> currentReinspectionUiModelList;
    /**
     * Index-aligned with the reinspection state numbers, loaded from the reinspection_state string
     * array.
     */
    private List<String> reinspectionStatusNameList;
    /**
     * Index-aligned with the vessel state numbers, loaded from the vessel_state string array.
     */
    private List<String> vesselStatusNameList;
    private boolean online;

    public CurrentReinspectionAdapter(Context context, List<CurrentReinspectionUiModel> revisedList) {
        inspectionViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCurrentReinspectionClickListener != null) {
                    // The card is re-tagged on every bind, so a recycled card reports the item it
                    // currently shows.
                    CurrentReinspectionUiModel reinspectionUiModel = (CurrentReinspectionUiModel) v.getTag(R.id.view_tag_current_inspection_id);
                    onCurrentReinspectionClickListener.onClick(v.getId(), reinspectionUiModel);
                }
            }
        };
        mContext = context;
        currentReinspectionUiModelList = revisedList;
        fillReinspectionStatuses();
        preferencesHelper = new PreferencesHelper(mContext);
        vesselStatusNameList = Arrays.asList(mContext.getResources().getStringArray(R.array.vessel_state));
        createViewFactory = new Factory();
    }

    /**
     * Fill out all list of reinspection statuses by application  names
     */
    private void fillReinspectionStatuses() {
        // Arrays.asList wraps the resource array in a fixed-size list, which is only read by index
        // here.
        reinspectionStatusNameList = Arrays.asList(mContext.getResources().getStringArray(R.array.reinspection_state));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's parameters are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_inspection, parent, false);
        return new CurrentReinspectionHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        CurrentReinspectionHolder revisedHolder = (CurrentReinspectionHolder) holder;
        CurrentReinspectionUiModel reinspectionUiModel = currentReinspectionUiModelList.get(position);
        // Tag and listener are set on every bind because holders are reused for different
        // positions.
        revisedHolder.cardViewContainer.setTag(R.id.view_tag_current_inspection_id, reinspectionUiModel);
        revisedHolder.cardViewContainer.setOnClickListener(inspectionViewClickListener);
        createViewFactory.createViewItemByReinspectionStatus(reinspectionUiModel, revisedHolder);
    }

    public void setOnCurrentInspectionClickListener(OnCurrentReinspectionClickListener
                                                            onCurrentReinspectionClickListener) {
        this.onCurrentReinspectionClickListener = onCurrentReinspectionClickListener;
    }

    @Override
    public int getItemCount() {
        // Before any list is set, or after a null one, the adapter reports zero rows.
        if (currentReinspectionUiModelList != null) return currentReinspectionUiModelList.size();
        return 0;
    }

    /**
     * Reloads the status names, swaps in the new list, sorts it and redraws every row; the
     * caller's list object keeps its order because sort works on a copy.
     */
    public void setNewDataList(boolean isOnline, List<CurrentReinspectionUiModel> revisedList) {
        fillReinspectionStatuses();
        currentReinspectionUiModelList = revisedList;
        sort();
        notifyDataSetChanged();
    }

    private void sort() {
        // Sorting a copy leaves the list passed in by the caller in its original order.
        List<CurrentReinspectionUiModel> sortableList = new ArrayList<>(currentReinspectionUiModelList);
        Collections.sort(sortableList, new Comparator<CurrentReinspectionUiModel>() {
            @Override
            public int compare(CurrentReinspectionUiModel o1, CurrentReinspectionUiModel o2) {
                try {
                    String d1 = o1.getInspectionDate();
                    String d2 = o2.getInspectionDate();
                    // Items without a date go to the end: a null d1 against a dated d2 returns 1,
                    // placing o1 after o2, and two nulls compare equal.
                    if (d1 == null || d2 == null) return d1 == null ? (d2 == null ? 0 : 1) : -1;
                    // Comparing d2 to d1 reverses the natural string order, so for d1 "b" and d2
                    // "a" the result is negative and o1 is placed first; dates are ordered as
                    // text, not parsed.
                    return d2.compareTo(d1);
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });

        currentReinspectionUiModelList = sortableList;
    }

    /**
     * Holds the views of one row; ButterKnife.bind fills its fields in the constructor, and
     * getActionWidth lets the touch helper extension size the swipe action.
     */
    class CurrentReinspectionHolder extends RecyclerView.ViewHolder implements Extension {
        @BindView(R.id.card_view)
        CardView cardViewContainer;
        @BindView(R.id.tvVesselName)
        TextView tvVesselName;

        @BindView(R.id.tvInspStatus)
        TextView tvInspStatus;
        @BindView(R.id.tvInspDate)
        TextView tvInspDate;

        @BindView(R.id.tvVesselStatus)
        TextView tvVesselStatus;

        @BindView(R.id.tvPort)
        TextView tvPort;

        @BindView(R.id.cvAction)
        CardView cvAction;

        @BindView(R.id.ivMoveToHistory)
        ImageView ivMoveToHistory;

        public CurrentReinspectionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public float getActionWidth() {
            // Reports the move-to-history icon's current width as the action width; like any view
            // width it is zero before the row has been laid out.
            return ivMoveToHistory.getWidth();
        }
    }

}
