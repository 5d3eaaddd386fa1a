/*
 * Shows unpaid inspections in a RecyclerView, one card per list entry, with inspection date, port,
 * vessel, operator, vessel status and cost, and tints the card when results are overdue. The list
 * is held by reference, so the owning fragment can change it in place and call
 * notifyDataSetChanged, or swap it for another list through update. Vessel status names come from
 * a string array read once in the constructor and are looked up by the item's numeric state.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoiceGenerationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Same list object the caller passed in, not a copy, so outside edits appear after a notify
     * call; a null list counts as empty in getItemCount.
     */
    private ArrayList<UnpaidInspectionResponse> unpaidInspections;

    /**
     * Position in this list matches the vessel state value of a response.
     */
    private final List<String> vesselStatusNameList;

    public InvoiceGenerationAdapter(Context context, ArrayList<UnpaidInspectionResponse> unpaidInspections) {
        mContext = context;
        this.unpaidInspections = unpaidInspections;
        // Needs a non-null context at construction; Arrays.asList gives a fixed-size view over the
        // array.
        vesselStatusNameList = Arrays.asList(mContext.getResources().getStringArray(R.array.vessel_state));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_generation, parent, false);

        RecyclerView.ViewHolder holder = new UnpaidInspectionHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final UnpaidInspectionHolder unpaidInspectionHolder = (UnpaidInspectionHolder) holder;

        // A null entry skips every setter, so a recycled row keeps whatever it showed before.
        UnpaidInspectionResponse unpaidInspectionResponse = unpaidInspections.get(position);

        if (unpaidInspectionResponse != null) {
            // A null or empty date skips conversion and shows the no-information text instead.
            if (!TextUtils.isEmpty(unpaidInspectionResponse.getInspectionDate())) {
                unpaidInspectionHolder.tvValueInsDate.setText(
                        TextViewUtils.getTextForTextView(mContext,
                                DateConverterManager.convertFromUtcToUiFormat(unpaidInspectionResponse.getInspectionDate())));
            } else {
                unpaidInspectionHolder.tvValueInsDate.setText(mContext.getString(R.string.no_information));
            }

            unpaidInspectionHolder.tvValuePort.setText(
                    TextViewUtils.getTextForTextView(mContext, unpaidInspectionResponse.getPortOfInspection()));

            unpaidInspectionHolder.tvValueVessel.setText(
                    TextViewUtils.getTextForTextView(mContext, unpaidInspectionResponse.getVesselName()));

            // Joins the names with a single space only when both exist: "Ann" and "Lee" give "Ann
            // Lee", only "Lee" gives "Lee", neither gives an empty string.
            StringBuilder sb = new StringBuilder();

            if(unpaidInspectionResponse.getOperatorFirstName() != null
                    && !unpaidInspectionResponse.getOperatorFirstName().isEmpty()){
                sb.append(unpaidInspectionResponse.getOperatorFirstName());
            }
            if(unpaidInspectionResponse.getOperatorLastName() != null
                    && !unpaidInspectionResponse.getOperatorLastName().isEmpty()){
                if(!sb.toString().isEmpty()){
                    sb.append(" ");
                }
                sb.append(unpaidInspectionResponse.getOperatorLastName());
            }

            unpaidInspectionHolder.tvValueOperator.setText(
                    TextViewUtils.getTextForTextView(mContext, sb.toString()));

            // Keeps the lookup inside the array: with three names, state 2 shows the third name
            // and state 3 falls back to the no-information text.
            if (vesselStatusNameList != null && vesselStatusNameList.size()>unpaidInspectionResponse.getVesselState()) {
                unpaidInspectionHolder.tvValueVesselStatus.setText(
                        vesselStatusNameList.get(unpaidInspectionResponse.getVesselState()));
            } else {
                unpaidInspectionHolder.tvValueVesselStatus.setText(mContext.getString(R.string.no_information));
            }

            unpaidInspectionHolder.tvValueCost.setText(
                    TextViewUtils.getTextForTextView(mContext, unpaidInspectionResponse.getCost()));

            // A null flag counts as not overdue; both branches set a colour, so a recycled card
            // never keeps the previous row's tint.
            if (unpaidInspectionResponse.getIsResultsSendOverdue() != null
                    && unpaidInspectionResponse.getIsResultsSendOverdue()) {
                unpaidInspectionHolder.cvContainer.setBackgroundResource(R.color.results_send_overdue);
            } else {
                unpaidInspectionHolder.cvContainer.setBackgroundResource(R.color.results_send_not_overdue);
            }
        }
    }

    /**
     * Returns the list now shown, which after a date filter may be a subset of the fragment's full
     * list.
     */
    public ArrayList<UnpaidInspectionResponse> getUnpaidInspections(){
        return unpaidInspections;
    }

    @Override
    public int getItemCount() {
        if (unpaidInspections != null)
            return unpaidInspections.size();
        return 0;
    }

    class UnpaidInspectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView cvContainer;
        @BindView(R.id.tvValueInsDate)
        TextView tvValueInsDate;
        @BindView(R.id.tvValuePort)
        TextView tvValuePort;
        @BindView(R.id.tvValueVessel)
        TextView tvValueVessel;
        @BindView(R.id.tvValueOperator)
        TextView tvValueOperator;
        @BindView(R.id.tvValueVesselStatus)
        TextView tvValueVesselStatus;
        @BindView(R.id.tvValueCost)
        TextView tvValueCost;

        public UnpaidInspectionHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; onBindViewHolder reads them, so this
            // has to happen first.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference and redraws every row; the fragment passes in filtered subsets
     * or its full list here.
     */
    public void update(ArrayList<UnpaidInspectionResponse> unpaidInspections) {
        this.unpaidInspections = unpaidInspections;
        notifyDataSetChanged();
    }
}
