/*
 * Shows current inspections as cards in a RecyclerView. onBindViewHolder tags each card with its
 * model and a shared click listener, then the inner Factory fills the texts and picks colours and
 * the move-to-history action from the inspection status. setNewDataList replaces the data with a
 * sorted copy, while updateHistory appends models not yet present and re-sorts; both notify the
 * view. Clicks on a card or on the move-to-history icon reach the registered
 * OnCurrentInspectionClickListener with the clicked view's id and its model.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.libraries.touchhelper.Extension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CurrentInspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list on screen; the constructor keeps the caller's list as given and unsorted, while
     * both update methods leave it sorted by inspection date, newest text first.
     */
    private List<CurrentInspectionUiModel> currentCurrentInspectionUiModelList;
    /**
     * Name tables read once from string arrays; a status or vessel state is used as an index into
     * them, so their order must match the numeric codes.
     */
    private List<String> inspectionStatusNameList;
    private List<String> vesselStatusNameList;
    private OnCurrentInspectionClickListener onCurrentInspectionClickListener;
    private Factory factory;
    private PreferencesHelper preferencesHelper;


    /**
     * The given list is neither copied nor sorted here; that only happens once setNewDataList or
     * updateHistory runs.
     */
    public CurrentInspectionAdapter(Context context, List<CurrentInspectionUiModel> currentInspectionUiModels) {
        this.mContext = context;
        this.currentCurrentInspectionUiModelList = currentInspectionUiModels;
        inspectionStatusNameList = Arrays.asList(mContext.getResources().getStringArray(R.array.inspection_status));
        vesselStatusNameList = Arrays.asList(mContext.getResources().getStringArray(R.array.vessel_state));
        factory = new Factory();
        preferencesHelper = new PreferencesHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_current_inspection, parent, false);
        return new CurrentInspectionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrentInspectionHolder currentInspectionHolder = (CurrentInspectionHolder) holder;
        CurrentInspectionUiModel currentInspectionUiModel = currentCurrentInspectionUiModelList.get(position);

        // The model is stored under a view tag so the single shared listener can tell which
        // inspection was clicked without a listener per row.
        currentInspectionHolder.cardViewContainer.setTag(R.id.view_tag_current_inspection_id, currentInspectionUiModel);
        currentInspectionHolder.cardViewContainer.setOnClickListener(inspectionViewClickListener);

        // Every bind restyles the card because holders are recycled; anything the factory does not
        // set keeps the value from an earlier row.
        factory.createViewItemByInspectionStatus(currentInspectionUiModel, currentInspectionHolder);
    }

    /**
     * One listener instance serves both the card and the move-to-history icon; receivers tell them
     * apart by the view id passed on (card_view or ivMoveToHistory).
     */
    private View.OnClickListener inspectionViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks that arrive before a listener is registered are ignored.
            if (onCurrentInspectionClickListener != null) {
                CurrentInspectionUiModel clickedShop =
                        (CurrentInspectionUiModel) v.getTag(R.id.view_tag_current_inspection_id);
                onCurrentInspectionClickListener.onClick(v.getId(), clickedShop);
            }
        }
    };

    public void setOnCurrentInspectionClickListener(
            OnCurrentInspectionClickListener onCurrentInspectionClickListener) {
        this.onCurrentInspectionClickListener = onCurrentInspectionClickListener;
    }

    @Override
    public int getItemCount() {
        return currentCurrentInspectionUiModelList != null ? currentCurrentInspectionUiModelList.size() : 0;
    }

    public void setNewDataList(List<CurrentInspectionUiModel> currentInspectionUiModels) {
        // Copying into an ArrayList gives sort a mutable list and leaves the caller's list in its
        // own order; a null argument makes the copy throw NullPointerException.
        currentCurrentInspectionUiModelList = new ArrayList<>(currentInspectionUiModels);
        sort();
        notifyDataSetChanged();
    }

    private void sort() {
        // Orders by the inspection date text, descending and lexicographic, with missing dates
        // placed last.
        Collections.sort(currentCurrentInspectionUiModelList, new Comparator<CurrentInspectionUiModel>() {
            @Override
            public int compare(CurrentInspectionUiModel currentInspectionUiModel,
                               CurrentInspectionUiModel t1) {
                try {
                    // When either date is null the result comes from null flags: a null on the
                    // left gives 1 - 0 = 1, moving it after the other item; two nulls give 0, so
                    // they count as equal.
                    if (t1.getInspectionDate() == null || currentInspectionUiModel.getInspectionDate() == null) {
                        return (currentInspectionUiModel.getInspectionDate() == null ? 1 : 0)
                                - (t1.getInspectionDate() == null ? 1 : 0);
                    }
                    // The arguments are swapped relative to natural order, so larger strings sort
                    // first.
                    return t1.getInspectionDate().compareTo(currentInspectionUiModel.getInspectionDate());
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    public void updateHistory(List<CurrentInspectionUiModel> items) {
        // Lets this call serve as the first data load when the adapter was built with a null list.
        if (currentCurrentInspectionUiModelList == null) {
            currentCurrentInspectionUiModelList = new ArrayList<>();
        }
        int items_added = 0;
        for (CurrentInspectionUiModel currentInspectionUiModel : items) {
            // Membership uses the model's equals, so repeats inside items are skipped as well,
            // since the first copy is already added when the second is checked. Example: existing
            // [A] and items [A, B, B] add only B, leaving items_added = 1.
            if (!currentCurrentInspectionUiModelList.contains(currentInspectionUiModel)) {
                currentCurrentInspectionUiModelList.add(currentInspectionUiModel);
                items_added++;
            }
        }
        // Sorting and notifying happen only when something was added, so a call with only known
        // items leaves the view untouched.
        if (items_added > 0) {
            sort();
            notifyDataSetChanged();
            Log.e("Inspection history", " = " + items_added);
        }

    }

    public class Factory {

        public void createViewItemByInspectionStatus(CurrentInspectionUiModel currentInspectionUiModel,
                                                     CurrentInspectionHolder holder) {

            int textRed = ContextCompat.getColor(mContext, R.color.text_red);
            int textDark = ContextCompat.getColor(mContext, R.color.text_dark);
            setDateToView(currentInspectionUiModel, holder);

            // The card colour is looked up by resource name built from the status, so status 8
            // asks for a colour named inspection_status_8.
            holder.cardViewContainer.setCardBackgroundColor(
                    ContextCompat.getColor(mContext,
                            ResourceUtil.getResourceColorId("inspection_status_" + currentInspectionUiModel.getInspectionStatus(),
                                    mContext)));

            // The status picks the text colour and whether the action card shows: 8, 9 and 10 show
            // move-to-history, with dark text for 8 and red for 9 and 10; the other listed codes
            // hide it with red or dark text.
            switch (currentInspectionUiModel.getInspectionStatus()) {
                case 0:
                case 1:
                case 6:
                case 7:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    setTextViewColor(holder, textRed);
                    holder.cvAction.setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 16:
                case 17:
                case 18:
                case 19:
                    setTextViewColor(holder, textDark);
                    holder.cvAction.setVisibility(View.GONE);
                    break;
                case 8:
                    setTextViewColor(holder, textDark);
                    addActionMoveToHistory(holder, currentInspectionUiModel);
                    break;
                case 9:
                case 10:
                    setTextViewColor(holder, textRed);
                    addActionMoveToHistory(holder, currentInspectionUiModel);
                    break;
                // Unlisted codes hide the action but set no text colour, so the text keeps the
                // colour from the holder's previous binding.
                default:
                    holder.cvAction.setVisibility(View.GONE);
            }
        }

        private void setDateToView(CurrentInspectionUiModel currentInspectionUiModel,
                                   CurrentInspectionHolder holder) {

            String inspectionDate = currentInspectionUiModel.getInspectionDate();

            // Only non-empty dates go through the UTC conversion; a null or empty date is passed
            // on to TextViewUtils unchanged.
            if (!TextUtils.isEmpty(inspectionDate)) {
                inspectionDate = DateConverterManager.convertFromUtcToUiFormat(inspectionDate);
            }

            // Each row line is built as a label resource, a space, and the value text from
            // TextViewUtils.
            String start_date =
                    mContext.getString(R.string.item_insp_start_date) + " " +
                            TextViewUtils.getTextForTextView(mContext, inspectionDate);

            holder.tvInspDate.setText(start_date);

            String vessel_name = mContext.getString(R.string.item_vessel) + " " +
                    TextViewUtils.getTextForTextView(mContext, currentInspectionUiModel.getVesselName());

            holder.tvVesselName.setText(vessel_name);

            Integer inspection_status = currentInspectionUiModel.getInspectionStatus();
            String inspection_status_string = "";
            // The status name is looked up only when the status is a valid index into the name
            // array.
            if (ErrorUtils.isIndexInBounds(inspection_status, inspectionStatusNameList)) {
                inspection_status_string =
                        inspectionStatusNameList.get(inspection_status);
            }

            String insp_name = mContext.getString(R.string.item_insp_status) + " " +
                    TextViewUtils.getTextForTextView(mContext, inspection_status_string);

            holder.tvInspStatus.setText(insp_name);


            String vessel_status_string = "";
            // Range check by hand: a null, negative or too-large state gives an empty name.
            // Example: with three names in vessel_state, state 3 fails size() > 3 and the line
            // shows an empty value.
            if (currentInspectionUiModel.getVesselState() != null &&
                    vesselStatusNameList.size() > currentInspectionUiModel.getVesselState() &&
                    currentInspectionUiModel.getVesselState() >= 0) {

                vessel_status_string = vesselStatusNameList.get(currentInspectionUiModel.getVesselState());
            }
            String vessel_status = mContext.getString(R.string.item_vessel_status) + " " +
                    TextViewUtils.getTextForTextView(mContext, vessel_status_string);
            holder.tvVesselStatus.setText(vessel_status);

            String port_insp_name = mContext.getString(R.string.item_port);
            port_insp_name = port_insp_name + " " +
                    TextViewUtils.getTextForTextView(mContext, currentInspectionUiModel.getPortOfInspection());

            holder.tvPort.setText(port_insp_name);
        }

        private void addActionMoveToHistory(CurrentInspectionHolder holder,
                                            CurrentInspectionUiModel currentInspectionUiModel) {
            // The action card is recoloured and shown on every call because the same holder may
            // have hidden it for an earlier row.
            holder.cvAction.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.action_move_to_history));
            holder.cvAction.setVisibility(View.VISIBLE);

            // The icon gets the same model tag and shared listener as the card, so one onClick
            // path handles both.
            holder.ivMoveToHistory.setTag(R.id.view_tag_current_inspection_id, currentInspectionUiModel);
            holder.ivMoveToHistory.setOnClickListener(inspectionViewClickListener);
        }

        /**
         * Sets all five text lines to one colour; the action card and card background are handled
         * by the caller.
         */
        private void setTextViewColor(CurrentInspectionHolder holder, int color) {
            holder.tvInspDate.setTextColor(color);
            holder.tvVesselName.setTextColor(color);
            holder.tvInspStatus.setTextColor(color);
            holder.tvVesselStatus.setTextColor(color);
            holder.tvPort.setTextColor(color);
        }
    }

    class CurrentInspectionHolder extends RecyclerView.ViewHolder implements Extension {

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
        @BindView(R.id.card_view)
        CardView cardViewContainer;
        @BindView(R.id.cvAction)
        CardView cvAction;
        @BindView(R.id.container)
        FrameLayout frameLayout;
        @BindView(R.id.ivMoveToHistory)
        ImageView ivMoveToHistory;

        public CurrentInspectionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reports the move-to-history icon's current width in pixels, which is zero until the view
         * has been laid out.
         */
        @Override public float getActionWidth() {
            return ivMoveToHistory.getWidth();
        }

    }
}
