/*
 * Shows inspection requests as cards in a RecyclerView, ordered newest inspection date first, and
 * reports taps on a card together with its request. The constructor loads three name arrays from
 * resources and sorts the given list. onBindViewHolder tags the card with its model and attaches
 * one shared click listener that reads that tag back. It then hands the row to the inner Factory,
 * which fills every text view from the request and its vessel. Status, type and vessel state are
 * integer codes used as indexes into the name arrays.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.Request;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InspectionRequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor keeps the caller's list itself, so sorting and removals change that list
     * too. setNewDataList instead works on a copy.
     */
    private List<InspectionRequestUIModel> itemsList;
    /**
     * These three arrays are read once in the constructor. A request's or vessel's integer code is
     * used as the index of its display name.
     */
    private List<String> inspectionStatusNameList;
    private List<String> vesselStatusNameList;
    private List<String> inspectionTypeList;
    private Context mContext;
    private OnInspectionRequestClickListener onInspectionRequestClickListener;
    private Factory createViewFactory;
    private PreferencesHelper preferencesHelper;

    public InspectionRequestsAdapter(Context context, List<InspectionRequestUIModel> itemsList) {
        mContext = context;
        this.itemsList = itemsList;
        // Sorts the passed list in place. A null or unmodifiable list makes the sort throw, and
        // sort() ignores that.
        sort();
        inspectionStatusNameList = Arrays.asList(mContext.getResources().getStringArray(R.array.inspection_status_iws));
        vesselStatusNameList = Arrays.asList(mContext.getResources().getStringArray(R.array.vessel_state));
        inspectionTypeList = Arrays.asList(mContext.getResources().getStringArray(R.array.inspection_types_iws));
        createViewFactory = new Factory();
        preferencesHelper = new PreferencesHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_inspection_requests, viewGroup, false);
        return new InspectionRequestsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        InspectionRequestsHolder holder = (InspectionRequestsHolder) viewHolder;
        InspectionRequestUIModel model = itemsList.get(i);

        // The model rides on the card as a tag so the single shared listener can tell which
        // request was tapped. The tag is reset on every bind, so a recycled card reports its
        // current request.
        holder.cardViewContainer.setTag(R.id.view_tag_inspection_request_id, model);
        holder.cardViewContainer.setOnClickListener(inspectionViewClickListener);
        // Any exception while filling the row is printed and ignored. A failure part way through
        // leaves the later text views with whatever the recycled row showed before.
        try {
            createViewFactory.createViewItemByInspectionStatus(model, holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans linearly and removes only the first request whose id matches. It notifies just that
     * position, so the other rows are not rebound. An unknown id changes nothing.
     */
    public void removeInspectionById(String inspectionId) {
        for (int i = 0; i < itemsList.size(); i++) {
            if (itemsList.get(i).getRequest().getId().equals(inspectionId)) {
                itemsList.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * One listener serves every row and does nothing until a click listener is set. The id it
     * reports is the card's own id, since the listener is attached only to the card.
     */
    private View.OnClickListener inspectionViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onInspectionRequestClickListener != null) {
                InspectionRequestUIModel model = (InspectionRequestUIModel) v.getTag(R.id.view_tag_inspection_request_id);
                onInspectionRequestClickListener.onClick(v.getId(), model);
            }
        }
    };

    public void setOnInspectionRequestClickListener(OnInspectionRequestClickListener onInspectionRequestClickListener) {
        this.onInspectionRequestClickListener = onInspectionRequestClickListener;
    }

    @Override
    public int getItemCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    static class InspectionRequestsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVesselName)
        TextView tvVesselName;
        @BindView(R.id.tvFlag)
        TextView tvFlag;
        @BindView(R.id.tvPort)
        TextView tvPort;

        @BindView(R.id.tvVesselStatus)
        TextView tvVesselStatus;

        @BindView(R.id.tvInspStatus)
        TextView tvInspStatus;

        @BindView(R.id.tvInspType)
        TextView tvInspType;

        @BindView(R.id.tvInspDate)
        TextView tvInspDate;

        @BindView(R.id.tvRequestDate)
        TextView tvRequestDate;

        @BindView(R.id.card_view)
        CardView cardViewContainer;

        public InspectionRequestsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setNewDataList(List<InspectionRequestUIModel> list) {
        // The list is copied, so later sorting and removals leave the caller's list alone.
        itemsList = new ArrayList<>(list);
        sort();
        notifyDataSetChanged();
    }

    // Newest inspection date first
    private void sort(){
        try {
            // by1 comes from c2 and by2 from c1, which reverses plain string order into descending
            // order. For example, if c1 has "b" and c2 has "a", the result is "a".compareTo("b"),
            // which is negative, so c1 goes first. A null date sorts after any non-null one: if
            // only c2's date is null, the result is -1 and c1 goes first. Dates are compared as
            // text, character by character.
            Collections.sort(itemsList, new Comparator<InspectionRequestUIModel>() {
                public int compare(InspectionRequestUIModel c1, InspectionRequestUIModel c2) {
                    try {
                        String by1 = c2.getRequest().getDateOfInspection();
                        String by2 = c1.getRequest().getDateOfInspection();
                        if (by1 == null || by2 == null) {
                            return by1 == by2 ? 0 : (by1 == null ? -1 : 1);
                        }
                        return by1.compareTo(by2);
                    } catch (UnsupportedOperationException e) {
                        e.printStackTrace();
                        return 0;
                    }

                }
            });
        }catch (Exception ignored){}
    }

    /**
     * Declared as an inner class so it can read the adapter's context and name arrays.
     */
    public class Factory {

        public void createViewItemByInspectionStatus(InspectionRequestUIModel item, InspectionRequestsHolder holder) {
            int warningColor = ContextCompat.getColor(mContext, R.color.text_red);
            int normalColor = ContextCompat.getColor(mContext, R.color.text_dark);
            setDateToView(item, holder);
        }


        /**
         * Writes all eight text views of the row from the request and its vessel. Every value,
         * including null or empty ones, passes through TextViewUtils.getTextForTextView after its
         * label.
         */
        private void setDateToView(InspectionRequestUIModel item, InspectionRequestsHolder holder) {

            Request request = item.getRequest();
            VesselDBModel vessel = item.getVessel();
            String dateOfInspection = request.getDateOfInspection();
            String creationDate = request.getCreationDate();
            // Only non-empty dates are converted from UTC to the display format. A null or empty
            // date reaches the text helper unchanged, and the creation date below follows the same
            // rule.
            if (!TextUtils.isEmpty(dateOfInspection)) {
                dateOfInspection = DateConverterManager.convertFromUtcToUiFormat(dateOfInspection);
			}

            holder.tvInspDate.setText(String.valueOf(mContext.getString(R.string.item_insp_start_date) + " "
                    + TextViewUtils.getTextForTextView(mContext, dateOfInspection)));

            // The status name is shown only when the code is a valid index into the array.
            // Otherwise the label is shown with no name, so a recycled row drops its old status.
            if (inspectionStatusNameList != null && inspectionStatusNameList.size() >= 0 && request.getStatus() != null && inspectionStatusNameList.size() > request.getStatus()) {
                holder.tvInspStatus.setText(
                        String.valueOf(mContext.getString(R.string.item_insp_status) + " "
                                + TextViewUtils.getTextForTextView(mContext, inspectionStatusNameList.get(request.getStatus())))
                );
            } else {
                // For example, with three status names a status of 2 shows the third name, while a
                // status of 3 or a null status ends up here.
                holder.tvInspStatus.setText(mContext.getString(R.string.item_insp_status) + " " + TextViewUtils.getTextForTextView(mContext, ""));
            }

            String text = String.valueOf(
                    mContext.getString(R.string.item_port) + " "
                            + TextViewUtils.getTextForTextView(mContext, request.getPort())
            );

            holder.tvPort.setText(text);

			// The type name is shown only when the code is a valid index into the array.
			// Otherwise the label is shown with no name, so a recycled row drops its old type.
			if (inspectionTypeList != null && inspectionTypeList.size() >= 0 && request.getType() != null && inspectionTypeList.size() > request.getType()) {
				// Unlike the status and port lines, the label and the type name are joined without
				// an added space.
				holder.tvInspType.setText(
						String.valueOf(mContext.getString(R.string.item_inspection_type)
										+ TextViewUtils.getTextForTextView(mContext, inspectionTypeList.get(request.getType())))
				);
			} else {
				holder.tvInspType.setText(mContext.getString(R.string.item_inspection_type) + TextViewUtils.getTextForTextView(mContext, ""));
			}

            if (!TextUtils.isEmpty(creationDate)) {
                creationDate = DateConverterManager.convertFromUtcToUiFormat(creationDate);
            }
			holder.tvRequestDate.setText(String.valueOf(
					mContext.getString(R.string.item_request_date)
							+ TextViewUtils.getTextForTextView(mContext, creationDate))
			);

			holder.tvVesselName.setText(String.valueOf(mContext.getString(R.string.item_vessel) + " "
					+ TextViewUtils.getTextForTextView(mContext, vessel.getName())));

			holder.tvFlag.setText(String.valueOf(
					mContext.getString(R.string.item_flag)
							+ TextViewUtils.getTextForTextView(mContext, vessel.getFlag()))
			);

			String vesselStateText = "";

			// A negative state marks a vessel without known data
			if (vessel.getState() != null && vesselStatusNameList.size() > vessel.getState()) {
				// For example, state -1, which is set for vessels that arrived without an id,
				// shows the no_information string. A state from 0 up to the array size minus one
				// shows that name. A null state, or one at or above the array size, leaves the
				// text empty.
				if (vessel.getState() >= 0) {
					vesselStateText = vesselStatusNameList.get(vessel.getState());
				} else {
					vesselStateText = mContext.getString(R.string.no_information);
				}
			}
			holder.tvVesselStatus.setText(
					String.valueOf(
							mContext.getString(R.string.item_vessel_status) + " "
									+ TextViewUtils.getTextForTextView(mContext, vesselStateText))
			);
        }

        /**
         * Applies one colour to five of the row's text views. The flag, type and request date
         * views keep their current colour.
         */
        private void setTextViewColor(InspectionRequestsHolder holder, int color) {
            holder.tvInspDate.setTextColor(color);
            holder.tvVesselName.setTextColor(color);
            holder.tvInspStatus.setTextColor(color);
            holder.tvVesselStatus.setTextColor(color);
            holder.tvPort.setTextColor(color);
        }
    }
}
