/*
 * Shows a reinspection as title/value rows, using one fixed title array and a value list flattened
 * from a CurrentReinspectionDetailUiModel. The constructor and setNewData both rebuild the values
 * through setDataListData, and setNewData then redraws with notifyDataSetChanged. Only that model
 * type fills the values; any other non-null object clears the list and leaves it empty. The row
 * count comes from the titles, so onBindViewHolder needs the value list to be at least that long.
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
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailReinspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> detailsList;
    /**
     * Holds the last cleaned dispatcher comment after setDataListData returns.
     */
    String comments = null;
    private List<String> dataList;
    private final Context mContext;

    public DetailReinspectionAdapter(Context context, Object model) {
        this.mContext = context;
        dataList = new ArrayList<>();
        // Titles are fixed at construction; setNewData replaces only the values.
        detailsList = Arrays.asList(mContext.getResources().getStringArray(R.array.vessel_detail_reinspection_list_asi));
        setDataListData(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_title_name_list, parent, false);
        return new ViewDetailVesselHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDetailVesselHolder viewHolder = (ViewDetailVesselHolder) holder;
        // Each value is tried as a UTC date, and on a null result the raw value is shown.
        String dateString=DateConverterManager.convertFromUtcToUiFormat(dataList.get(position));
        if (dateString==null) dateString=dataList.get(position);
        viewHolder.tvDetailVesselTitle.setText(detailsList.get(position));
        viewHolder.tvDetailVesselValue.setText(TextViewUtils.getTextForTextView(mContext,dateString));
    }

    public void setNewData(Object inspectionModel) {
        setDataListData(inspectionModel);
        notifyDataSetChanged();
    }

    public void setDataListData(Object inspectionModel) {
        // A null model keeps the previous values.
        if (inspectionModel == null) return;

        dataList.clear();

        // Builds 15 entries in order: IMO, call sign, year built, last inspection date, MMSI,
        // vessel type, status label, reinspection state label, gross tonnage, case number, auditor
        // name, auditor email, auditor remark, operator, dispatcher comments.
        if (inspectionModel instanceof CurrentReinspectionDetailUiModel) {
            CurrentReinspectionDetailUiModel model = (CurrentReinspectionDetailUiModel) inspectionModel;
            dataList.add(model.getImo());
            dataList.add(model.getCallSign());
            if (model.getYearBuilt() != null) dataList.add(model.getYearBuilt());
            else dataList.add("");
            dataList.add(model.getLastInspectionDate());
            dataList.add(model.getMmsi());

            if(model.getVesselType() != null && !TextUtils.isEmpty(model.getVesselType().getTypeLocalizationKey())){
                // The localization key is resolved to display text with ResourceUtil before it is
                // stored.
                dataList.add(ResourceUtil.getResourceString(model.getVesselType().getTypeLocalizationKey(),mContext));
            } else{
                dataList.add("");
            }



            List<String> inspectionStatus = Arrays.asList(mContext.getResources().getStringArray(R.array.inspection_status));

            // The same status number indexes both inspection_status and reinspection_state, and
            // each slot falls back to an empty string when ErrorUtils.isIndexInBounds rejects it.
            if (ErrorUtils.isIndexInBounds(model.getStatus(), inspectionStatus)) {
                dataList.add(inspectionStatus.get(model.getStatus()));
            } else {
                dataList.add("");
            }

            List<String> reinspectionState = Arrays.asList(mContext.getResources().getStringArray(R.array.reinspection_state));
            if (ErrorUtils.isIndexInBounds(model.getStatus(), reinspectionState)) {
                dataList.add(reinspectionState.get(model.getStatus()));
            } else {
                dataList.add("");
            }

            dataList.add(model.getGrossTonnage());
            dataList.add(model.getCaseNumber());
            // The name needs both parts: first "A" and last "B" give "A B", while a missing part
            // gives an empty row.
            if (!TextUtils.isEmpty(model.getAuditorFirstName()) && !TextUtils.isEmpty(model.getAuditorLastName())) {
                dataList.add(model.getAuditorFirstName() + " " + model.getAuditorLastName());
            } else dataList.add("");
            dataList.add(model.getAuditorEmail());
            dataList.add(model.getAuditorRemark());
            dataList.add(model.getOperator());
            // Removes each ": null", e.g. "Berth: null" becomes "Berth"; null or empty comments
            // pass through.
            if (!TextUtils.isEmpty(model.getDispatcherComments()) && model.getDispatcherComments().contains(": null"))
                comments = model.getDispatcherComments().replace(": null", "");
            else comments = model.getDispatcherComments();
            dataList.add(comments);
        }
    }

    private void addItem(String data) {
        try {
            dataList.add(TextUtils.isEmpty(data.trim()) ? null : data);
        } catch (Exception e) {
            e.printStackTrace();
            dataList.add(null);
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes from the fixed titles.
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
