/*
 * Shows an inspection request's vessel details and dispatcher comments as title/value rows, with
 * titles from the vessel_detail_iws_list array. The constructor builds the value list once from
 * the request model and a fallback operator, and no later update method exists. During binding
 * only the row at DATE_TIME_ITEM goes through the UTC date converter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters;

import android.content.Context;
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
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OperatorDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> dataList;
    private List<String> detailsList;
    /**
     * Fallback source for the operator row when the vessel has no operator.
     */
    private OperatorDBModel operatorDBModel;
    /**
     * Position of the last inspection date among the values built by setDataList.
     */
    private static final int DATE_TIME_ITEM=5;


    /**
     * requestUIModel must be non-null, as setDataList calls getVessel on it directly.
     */
    public DetailRequestAdapter(Context context, DetailInspectionRequestUIModel requestUIModel,OperatorDBModel operatorDBModel) {
        this.context = context;
        detailsList = Arrays.asList(context.getResources().getStringArray(R.array.vessel_detail_iws_list));
        dataList = new ArrayList<>();
        this.operatorDBModel=operatorDBModel;
        setDataList(requestUIModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_title_name_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        String fieldResponse;
        viewHolder.tvTitle.setText(detailsList.get(position));
        // Other rows show the stored value; at the date row a null stays null, and a null result
        // from the converter falls back to the raw string.
        if (position!=DATE_TIME_ITEM) fieldResponse=dataList.get(position);
        else {
            if (dataList.get(position) != null) {
                fieldResponse = DateConverterManager.convertFromUtcToUiFormat(dataList.get(position));
                if (fieldResponse==null) fieldResponse=dataList.get(position);
            }
            else fieldResponse = null;
        }
        viewHolder.tvValue.setText(TextViewUtils.getTextForTextView(context,fieldResponse));
    }

    @Override
    public int getItemCount() {
        return detailsList != null ? detailsList.size() : 0;
    }

    private void setDataList(DetailInspectionRequestUIModel requestUIModel) {
        // With a vessel, 11 vessel values go in a fixed order; without one, titles-minus-one nulls
        // leave those rows blank. In both cases the dispatcher comments come last, so without a
        // vessel the value count equals the title count.
        VesselDBModel vesselDetails = requestUIModel.getVessel();

        if (vesselDetails != null) {

            dataList.add(vesselDetails.getImo());
            dataList.add(vesselDetails.getMmsi());

            dataList.add(vesselDetails.getCallSign());
            dataList.add(vesselDetails.getType());
            dataList.add(vesselDetails.getRegistrationNumber());
            dataList.add(vesselDetails.getLastInspectionDate());


            // Year built is stored as text, or null when missing.
            dataList.add(vesselDetails.getYearBuilt() != null ? String.valueOf(vesselDetails.getYearBuilt()) : null);
            dataList.add(vesselDetails.getHomePort());
            dataList.add(vesselDetails.getGt());
            // operatorDBModel must be non-null whenever the vessel has no operator, since its name
            // is read then.
            dataList.add(vesselDetails.getOperator() != null ? vesselDetails.getOperator().getDisplayText() : operatorDBModel.getName());
            dataList.add(vesselDetails.getVesselOwner());
        } else {
            for (int i = 0; i < detailsList.size() - 1; i++) {
                dataList.add(null);
            }

        }
        dataList.add(requestUIModel.getDispatcherComments());
    }

    private void addItem(String data) {
        try {
            dataList.add(data);
        } catch (Exception e) {
            e.printStackTrace();
            dataList.add(null);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvValue)
        TextView tvValue;

        public Holder(View itemView) {
            super(itemView);
            // Fills tvTitle and tvValue from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
