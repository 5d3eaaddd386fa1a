/*
 * Shows a list of inspection history records as RecyclerView rows with four text lines each: date,
 * port, inspector and status. onCreateViewHolder inflates item_history_inspection into a
 * ViewInspectionHistoryHolder, and onBindViewHolder fills it from the record at that position.
 * Each line is a label followed by the value, or the no_information string when the value is
 * missing. The status is stored as a number and is shown as the entry at that index in the
 * vessel_state string array. setNewData swaps the whole list and redraws every row.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;

import java.util.Arrays;
import java.util.List;

public class DetailVesselInspectionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<InspectionHistoryDBModel> inspectionHistoryList;
    /**
     * Loaded once from the vessel_state array; a record's vesselState string is parsed as an index
     * into this list.
     */
    private List<String> vesselStatusList;
    private PreferencesHelper preferencesHelper;

    public DetailVesselInspectionHistoryAdapter(Context context, List<InspectionHistoryDBModel> inspectionHistoryList) {
        this.inspectionHistoryList = inspectionHistoryList;
        this.mContext = context;
        // Arrays.asList gives a fixed-size list backed by the array, which is enough because the
        // list is only read.
        vesselStatusList = Arrays.asList(context.getResources().getStringArray(R.array.vessel_state));
        preferencesHelper = new PreferencesHelper(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View expenseView = inflater.inflate(R.layout.item_history_inspection, parent, false);
        return new ViewInspectionHistoryHolder(expenseView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewInspectionHistoryHolder viewInspectionHistoryHolder = (ViewInspectionHistoryHolder) holder;
        // position is always below getItemCount, so get stays within the current list.
        InspectionHistoryDBModel currentInspectionHistory = inspectionHistoryList.get(position);
        // A null entry is skipped, so none of that row's text views are set in this call.
        if (currentInspectionHistory != null) {
            String inspectionDate = currentInspectionHistory.getInspectionDate();
            if (!TextUtils.isEmpty(inspectionDate))
                inspectionDate = DateConverterManager.convertFromUtcToUiFormat(inspectionDate);

            // The value is checked again after conversion, so an empty converted date also falls
            // back to no_information.
            if (!TextUtils.isEmpty(inspectionDate)) {
                // getText returns a CharSequence, and joining it with strings gives a plain
                // String; for example the label, a space and the converted date make one line of
                // text.
                viewInspectionHistoryHolder.tvInspectionDate.setText(mContext.getText(R.string.item_inspection_date) + " " + inspectionDate);
            } else {
                viewInspectionHistoryHolder.tvInspectionDate.setText(mContext.getString(R.string.no_information));
            }

            String portOfInspection = currentInspectionHistory.getPortOfInspection();
            if (!TextUtils.isEmpty(portOfInspection)) {
                String portResult = mContext.getString(R.string.item_port) + " " + portOfInspection;
                viewInspectionHistoryHolder.tvPort.setText(portResult);
            } else {
                viewInspectionHistoryHolder.tvPort.setText(mContext.getString(R.string.no_information));
            }

            String inspectedBy = currentInspectionHistory.getInspectorName();
            if (!TextUtils.isEmpty(inspectedBy)) {
                viewInspectionHistoryHolder.tvInspectedBy.setText(mContext.getText(R.string.item_inspected_by) + " " + inspectedBy);
            } else {
                viewInspectionHistoryHolder.tvInspectedBy.setText(mContext.getString(R.string.no_information));
            }

            // Example: vesselState "2" gives index 2 and shows the label with
            // vesselStatusList.get(2); a null or empty value becomes -1. Integer.parseInt throws
            // NumberFormatException on text that is not a whole number.
            String strInspStatus = currentInspectionHistory.getVesselState();
            int inspStatusIndex = TextUtils.isEmpty(strInspStatus) ? -1 : Integer.parseInt(strInspStatus);
            // An empty status (-1) and numbers outside the array both go through this same check
            // before get is called.
            if(ErrorUtils.isIndexInBounds(inspStatusIndex, vesselStatusList)) {
                String inspStatus = mContext.getText(R.string.item_status) + " " +  vesselStatusList.get(inspStatusIndex);
                viewInspectionHistoryHolder.tvInspStatus.setText(inspStatus);
            } else {
                viewInspectionHistoryHolder.tvInspStatus.setText(mContext.getString(R.string.no_information));
            }

        }
    }

    /**
     * The list reference is stored directly rather than copied, and notifyDataSetChanged rebinds
     * all visible rows.
     */
    public void setNewData(List<InspectionHistoryDBModel> inspectionHistoryList){
        this.inspectionHistoryList = inspectionHistoryList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return inspectionHistoryList != null ? inspectionHistoryList.size() : 0;
    }

    /**
     * Inner holder whose four annotated fields are filled by ButterKnife from the row layout.
     */
    public class ViewInspectionHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvInspectionDate)
        TextView tvInspectionDate;
        @BindView(R.id.tvPort)
        TextView tvPort;
        @BindView(R.id.tvInspectedBy)
        TextView tvInspectedBy;
        @BindView(R.id.tvInspStatus)
        TextView tvInspStatus;

        public ViewInspectionHistoryHolder(View itemView) {
            super(itemView);
            // Fills the four text views through the matching ViewBinding class; onBindViewHolder
            // relies on them being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
