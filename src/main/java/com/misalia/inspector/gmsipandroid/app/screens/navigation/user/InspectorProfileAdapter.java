/*
 * Lists the inspector's profile as title and value rows: titles come from the
 * inspector_profile_list string array and set the row count, while values come from the
 * InspUserInfo given to setUpdateUserInfo, which also redraws every row. Until that call, each row
 * shows its title with a value built from null.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;

import java.util.Arrays;
import java.util.List;

public class InspectorProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row titles; its size is the item count, so onBindViewHolder only sees positions within the
     * array's indices.
     */
    List<String> profileTitleList;
    private final Context mContext;
    InspUserInfo currentUserInformation;
    /**
     * Info shown in the value column; it is null until setUpdateUserInfo, and the constructor
     * argument does not fill it.
     */
    private InspUserInfo updateUserInfo;

    public InspectorProfileAdapter(Context context, InspUserInfo inspUserInfo) {
        this.mContext = context;
        this.currentUserInformation = inspUserInfo;
        profileTitleList = Arrays.asList(mContext.getResources().getStringArray(R.array.inspector_profile_list));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_for_title_name_list, parent, false);
        return new ViewProfileHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewProfileHolder viewHolder = (ViewProfileHolder) holder;
        viewHolder.tvProfileTitle.setText(profileTitleList.get(position));
        // value stays null when no info is set, and it is still passed through getTextForTextView
        // at the setText below.
        String value = null;
        if (updateUserInfo != null) {
            // Position picks the field: 0 city, 1 country, 2 birth date, 3 inspector id, 4 phone,
            // 5 email, 6 license issuance, 7 license expiry, and any later title gets an
            // empty-string value, so the string array's order must match these cases.
            switch (position) {
                case 0:
                    value = TextViewUtils.getTextForTextView(mContext, updateUserInfo.getCity());
                    break;
                case 1:
                    value = TextViewUtils.getTextForTextView(mContext, updateUserInfo.getCountry());
                    break;
                case 2:
                    // Dates first go through getTextForTextView, then are converted from UTC to
                    // the display format; for position 2 the birth date passes both steps and then
                    // getTextForTextView once more at the setText below.
                    value = DateConverterManager.convertFromUtcToUiFormat
                            (TextViewUtils.getTextForTextView(mContext, updateUserInfo.getDateOfBirth()));
                    break;
                case 3:
                    value = TextViewUtils.getTextForTextView(mContext, updateUserInfo.getInspectorId());
                    break;
                case 4:
                    value = TextViewUtils.getTextForTextView(mContext, updateUserInfo.getPhone());
                    break;
                case 5:
                    value = TextViewUtils.getTextForTextView(mContext, updateUserInfo.getEmail());
                    break;
                case 6:
                    value = DateConverterManager.convertFromUtcToUiFormat
                            (TextViewUtils.getTextForTextView(mContext, updateUserInfo.getLicenseIssuanceDate()));
                    break;
                case 7:
                    value = DateConverterManager.convertFromUtcToUiFormat
                            (TextViewUtils.getTextForTextView(mContext, updateUserInfo.getLicenseExpirationDate()));
                    break;
                default:
                    value = TextViewUtils.getTextForTextView(mContext, "");
            }
        }
        viewHolder.tvProfileValue.setText(TextViewUtils.getTextForTextView(mContext, value));
    }

    @Override
    public int getItemCount() {
        // Returns 0 only when profileTitleList is null; the constructor always sets it, so this is
        // normally the array length.
        return profileTitleList != null ? profileTitleList.size() : 0;
    }

    class ViewProfileHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvProfileTitle;
        @BindView(R.id.tvValue)
        TextView tvProfileValue;

        public ViewProfileHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the displayed info and redraws all rows; passing null returns every value to the
     * unset state.
     */
    public void setUpdateUserInfo(InspUserInfo inspUserInfo) {
        this.updateUserInfo = inspUserInfo;
        notifyDataSetChanged();
    }
}
