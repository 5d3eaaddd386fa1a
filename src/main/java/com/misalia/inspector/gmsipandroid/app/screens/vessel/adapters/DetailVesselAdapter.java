/*
 * Shows a DetailVessel as title/value rows, with titles from vessel_detail_list_asi and values
 * flattened into a parallel list. Titles load only when a DetailVessel arrives, so a constructor
 * call with any other object gives zero rows. setNewData rebuilds the values through
 * setDataListData and then redraws. Some values are formatted for display while being stored, and
 * position 2 is converted at bind time.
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
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.DetailVessel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailVesselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> detailsList;
    String comments = null;
    private final Context mContext;
    private List<String> dataList;

    public DetailVesselAdapter(Context context, Object detailVessel) {
        this.mContext = context;
        dataList = new ArrayList<>();
        // Titles load only for a DetailVessel; otherwise detailsList stays null and getItemCount
        // returns 0.
        if (detailVessel instanceof DetailVessel) setDetailsList(mContext);
        setDataListData(detailVessel);
    }

    private void setDetailsList(Context context) {
        detailsList = Arrays.asList(context.getResources().getStringArray(R.array.vessel_detail_list_asi));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_title_name_list, parent, false);
        return new ViewDetailVesselHolder(view);
    }

    @java.lang.Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDetailVesselHolder viewHolder = (ViewDetailVesselHolder) holder;
        viewHolder.tvDetailVesselTitle.setText(detailsList.get(position));
        String date;
        // Position 2 goes through convertFromUtcToUiFormat when non-null; every other position
        // shows the stored value.
        if (position != 2) {
            date=dataList.get(position);
        }
        else {
            if (dataList.get(position)!=null){
                date = DateConverterManager.convertFromUtcToUiFormat(dataList.get(position));
            }
            else date=null;
        }
        viewHolder.tvDetailVesselValue.setText(TextViewUtils.getTextForTextView(mContext,date));
    }

    public void setNewData(Object data) {
        setDataListData(data);
        notifyDataSetChanged();
    }

    public void setDataListData(Object data) {
        // A null argument keeps the previous values; any other object that is not a DetailVessel
        // clears them without refilling.
        if (data == null) return;
        dataList.clear();

        boolean instanceOfDetailVessel = data instanceof DetailVessel;
        if (instanceOfDetailVessel) {
            // Builds 8 entries: IMO, call sign, built, formatted last inspection date, MMSI,
            // vessel type key, operator, ASI state label.
            DetailVessel vessel = (DetailVessel) data;
            dataList.add(vessel.getImo());
            dataList.add(vessel.getCallSign());
            dataList.add(vessel.getBuilt());
            // The date is converted and passed through getTextForTextView while being stored, so
            // the row shows the text prepared here.
            dataList.add(TextViewUtils.getTextForTextView(mContext,DateConverterManager.convertFromUtcToUiFormat(vessel.getLastInspectionDate())));
            dataList.add(vessel.getMmsi());

            if(vessel.getType() != null && !TextUtils.isEmpty(vessel.getType().getTypeLocalizationKey())){
                dataList.add(vessel.getType().getTypeLocalizationKey());
            } else{
                dataList.add(TextViewUtils.getTextForTextView(mContext,""));
            }

            dataList.add(vessel.getOperator());

            // The ASI state is a numeric string used as an index into vessel_state: "1" selects
            // the second label, while an out-of-range value such as "-1" is shown as its own text.
            // Integer.parseInt throws NumberFormatException on a non-numeric string, and it leaves
            // this method.
            String asiStateIndex=vessel.getAsiState();
            List<String> vesselStates = Arrays.asList(mContext.getResources().getStringArray(R.array.vessel_state));
            if (!TextUtils.isEmpty(asiStateIndex)) {
                int index=Integer.parseInt(asiStateIndex);
                if (index>=0&&index<vesselStates.size()) dataList.add(vesselStates.get(index));
                else dataList.add(TextViewUtils.getTextForTextView(mContext,asiStateIndex));
            } else dataList.add(TextViewUtils.getTextForTextView(mContext,asiStateIndex));
        }

        // Titles are loaded after the values, so a later setNewData with a DetailVessel also
        // supplies them when the constructor got another type.
        if (instanceOfDetailVessel) {
            setDetailsList(mContext);
        }
    }

    @Override
    public int getItemCount() {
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
