/*
 * Shows one inspection as title/value rows in a RecyclerView, with titles taken from a string
 * array and values flattened from a DetailInspectionUiModel into a parallel list. The constructor
 * and setNewData both pick the title array by inspection status and rebuild the value list, and
 * setNewData then redraws with notifyDataSetChanged. onBindViewHolder pairs the title and value at
 * the same position, and the row count comes from the titles, so the value list must be at least
 * as long as the chosen title array. Status 10 switches to the reject title array and adds
 * rejection rows to the values.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.RejectionReason;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailInspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row titles; their count sets getItemCount.
     */
    private List<String> detailsList;
    /**
     * Row values, indexed in step with detailsList; cleared and refilled by setDataListData.
     */
    private List<String> dataList;
    private final Context mContext;

    /**
     * detailVessel must be non-null here, because its status is read before setDataListData's own
     * null check.
     */
    public DetailInspectionAdapter(Context context, DetailInspectionUiModel detailVessel) {
        this.mContext = context;
        dataList = new ArrayList<>();
        // Titles are chosen from the status at construction, and again by setNewData for each
        // new model.
        setDetailListData(mContext, detailVessel.getInspectionStatus());
        setDataListData(detailVessel);
    }

    /**
     * Status 10 selects the reject title array; any other status, null included, selects the asi
     * array.
     */
    private void setDetailListData(Context context, Integer inspectionStatus) {
        if (isInspectionRejectedByDispatcher(inspectionStatus)) {
            detailsList = Arrays.asList(context.getResources().getStringArray(
                    R.array.vessel_detail_inspection_reject_list));
        } else {
            detailsList = Arrays.asList(context.getResources().getStringArray(
                    R.array.vessel_detail_inspection_asi_list));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_title_name_list, parent, false);
        return new ViewDetailVesselHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDetailVesselHolder viewHolder = (ViewDetailVesselHolder) holder;
        viewHolder.tvDetailVesselTitle.setText(detailsList.get(position));
        // Every value is first tried as a UTC date, and when the converter returns null the stored
        // string is shown as it is.
        String fieldResponse=DateConverterManager.convertFromUtcToUiFormat(dataList.get(position));
        if (fieldResponse==null) fieldResponse=dataList.get(position);
        viewHolder.tvDetailVesselValue.setText(TextViewUtils.getTextForTextView(mContext,fieldResponse));
    }

    /**
     * A null model leaves both titles and values unchanged, yet the list is still redrawn.
     */
    public void setNewData(DetailInspectionUiModel data) {
        if (data != null) setDetailListData(mContext, data.getInspectionStatus());
        setDataListData(data);
        notifyDataSetChanged();
    }

    /**
     * Values go in a fixed order: IMO, call sign, year built, last inspection date, MMSI, vessel
     * type key, operator name, status label, GT, then for status 10 a rejection reason, then
     * comments, then for status 10 the reject comments and remark. That is 10 entries normally and
     * 13 for status 10.
     */
    private void setDataListData(DetailInspectionUiModel detailVessel) {
        if (detailVessel == null) return;
        dataList.clear();
        dataList.add(detailVessel.getVesselImo());
        dataList.add(detailVessel.getVesselCallSign());
        // A null year becomes an empty string so that later rows keep their positions.
        if (detailVessel.getVesselYearBuilt() != null)
            dataList.add(detailVessel.getVesselYearBuilt());
        else dataList.add("");
        dataList.add(detailVessel.getVesselLastInspectionDate());
        dataList.add(detailVessel.getVesselMmsi());

        // The raw localization key is stored, not a resolved string.
        if (detailVessel.getVesselType() != null && !TextUtils.isEmpty(detailVessel.getVesselType().getTypeLocalizationKey())) {
            dataList.add(detailVessel.getVesselType().getTypeLocalizationKey());
        } else dataList.add("");
        dataList.add(detailVessel.getVesselOperatorName());

        List<String> inspectionStatus = Arrays.asList(mContext.getResources().getStringArray(R.array.inspection_status));
        Integer inspectionStatusIndex = detailVessel.getInspectionStatus();
        // The status number is used as an index into the inspection_status array; a label is added
        // only when ErrorUtils.isIndexInBounds accepts it, and otherwise an empty string holds the
        // slot.
        if (ErrorUtils.isIndexInBounds(inspectionStatusIndex, inspectionStatus)) {
            dataList.add(inspectionStatus.get(inspectionStatusIndex));
        } else dataList.add("");
        dataList.add(detailVessel.getVesselGt());

        String comment=null;
        // Removes every ": null" occurrence, e.g. "Port: null" becomes "Port"; null or empty
        // comments are kept as they are.
        if (!TextUtils.isEmpty(detailVessel.getComments())&&detailVessel.getComments().contains(": null"))
            comment = detailVessel.getComments().replace(": null", "");
        else comment=detailVessel.getComments();

        // The rejection reason comes before the comments row; with no reason object or a reason
        // code outside the array, the no_information string is shown instead.
        if (isInspectionRejectedByDispatcher(detailVessel.getInspectionStatus())) {
            List<String> inspectionRejectedReason = Arrays.asList(mContext.getResources().getStringArray(R.array.inspection_rejected_reason));
            RejectionReason rejectionReason = detailVessel.getRejectReason();
            if (rejectionReason != null && ErrorUtils.isIndexInBounds(rejectionReason.getReason(), inspectionRejectedReason)) {
                dataList.add(inspectionRejectedReason.get(rejectionReason.getReason()));
            } else {
                dataList.add(mContext.getString(R.string.no_information));
            }
        }

        dataList.add(comment);

        // Reject comments and remark follow the comments row only for status 10; a null reject
        // reason gives a null entry for its comments.
        if (isInspectionRejectedByDispatcher(detailVessel.getInspectionStatus())) {
            dataList.add(detailVessel.getRejectReason() == null ? null : detailVessel.getRejectReason().getComments());
            dataList.add(detailVessel.getRemark());
        }
    }

    private void addItem(String data) {
        try {
            dataList.add(data);
        } catch (Exception e) {
            e.printStackTrace();
            dataList.add(null);
        }
    }

    /**
     * The null check comes first because comparing the Integer with 10 unboxes it, so a null
     * status counts as not rejected.
     */
    private boolean isInspectionRejectedByDispatcher(Integer inspectionStatus) {
        return inspectionStatus != null && inspectionStatus == 10;
    }

    @Override
    public int getItemCount() {
        // Row count follows the titles, not the values.
        return detailsList != null ? detailsList.size() : 0;
    }

    public class ViewDetailVesselHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvDetailVesselTitle;

        @BindView(R.id.tvValue)
        TextView tvDetailVesselValue;

        public ViewDetailVesselHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
