/*
 * Shows vessels as cards in a RecyclerView and reports which vessel a tapped card belongs to.
 * onBindViewHolder fills each card's IMO, name, type, last inspection date and image from the
 * Vessels at that position, then stores that Vessels on the card as a tag. One shared click
 * listener reads the tag back and passes it to the OnVesselClickListener set through
 * setOnVesselClickListener. The list may be null, which counts as zero items. setVesselsList
 * replaces the list and redraws all rows.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.Vessels;

import java.util.Arrays;
import java.util.List;

class VesselsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference as passed in. It may be null until setVesselsList supplies a list.
     */
    private List<Vessels> vesselsList;

    private List<String> vesselsTypeList;
    private List<String> vesselsStateList;
    private OnVesselClickListener onVesselClickListener;


    public VesselsAdapter(Context context, List<Vessels> vesselsList) {
        mContext = context;
        this.vesselsList = vesselsList;
        this.vesselsTypeList = null;
        vesselsStateList = Arrays.asList(context.getResources().getStringArray(R.array.vessel_state));

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflatedView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_inc_vessel, viewGroup, false);
        return new ViewVesselHolder(inflatedView);
    }

    /**
     * One listener instance serves every card. It reads the vessel from the tag set during binding
     * rather than from a position, so it follows whatever row a recycled card currently shows.
     * With no listener set, taps do nothing.
     */
    private View.OnClickListener vesselViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onVesselClickListener != null) {

                Vessels vesselTag = (Vessels) v.getTag(R.id.view_tag_vessel_id);
                onVesselClickListener.onClick(vesselTag);

            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewVesselHolder viewHolder = (ViewVesselHolder) holder;
        // The list is non-null here, because getItemCount returns 0 for a null list and then no
        // rows are bound.
        Vessels vessel = vesselsList.get(i);

        // The IMO label is joined to the value with no space, unlike the type and date labels
        // below, which add one.
        viewHolder.tvImo.setText(mContext.getString(R.string.imo)
                + TextViewUtils.getTextForTextView(mContext, vessel.getImo()));
        viewHolder.tvName.setText(TextViewUtils.getTextForTextView(mContext, vessel.getName()));
        // The type line appears only when a type object exists and its localization key is
        // non-empty, and it shows that key as is. Otherwise the text is cleared so a recycled view
        // keeps no stale type.
        if ((vessel.getType() != null) && (!TextUtils.isEmpty(vessel.getType().getTypeLocalizationKey()))) {
            viewHolder.tvType.setText(mContext.getString(R.string.vessel_type) + " " + vessel.getType().getTypeLocalizationKey());
        }else {
            viewHolder.tvType.setText("");
        }


            String dateValue = vessel.getLastInspectionDate();

            // Null or empty dates skip conversion and go through getTextForTextView unchanged,
            // like the other fields.
            if (!TextUtils.isEmpty(dateValue)) {
                dateValue = DateConverterManager.convertFromUtcToUiFormat(dateValue);
            }
            viewHolder.tvLastInspectionDate.setText(mContext.getString(R.string.last_inspection_date) + " "
                    + TextViewUtils.getTextForTextView(mContext, dateValue));


        ImageLoadUtil.setVesselMainImageFromPhotos(mContext, viewHolder.ivVesselImage,
                vessel.getPhotoUrls());


        // The tag is set on every bind, replacing the vessel left by the previous row that used
        // this recycled card.
        viewHolder.cvContainer.setTag(R.id.view_tag_vessel_id,vessel);
        viewHolder.cvContainer.setOnClickListener(vesselViewClickListener);
    }


    @Override
    public int getItemCount() {
        if (vesselsList != null) {
            return vesselsList.size();
        } else {
            return 0;
        }
    }

    void setVesselsList(List<Vessels> vessels) {
        vesselsList = vessels;
        // Redraws every row, with no comparison of old and new items.
        notifyDataSetChanged();
    }

    void setOnVesselClickListener(OnVesselClickListener listener) {
        onVesselClickListener = listener;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * VesselsAdapter$ViewVesselHolder_ViewBinding. ButterKnife cannot write private fields, so
     * they keep package visibility.
     */
    class ViewVesselHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvImo)
        TextView tvImo;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvType)
        TextView tvType;

        @BindView(R.id.tvLastInspectionDate)
        TextView tvLastInspectionDate;

        @BindView(R.id.ivVesselImage)
        ImageView ivVesselImage;

        @BindView(R.id.card_view)
        CardView cvContainer;

        public ViewVesselHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
