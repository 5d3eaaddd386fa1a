/*
 * Feeds a list of ChatUserModel entries to a spinner-style widget, showing first name, last name
 * and email per row. getView and getDropDownView follow the same path: reuse the recycled row when
 * one is given, otherwise inflate item_chat_user and store a ChatUsersHolder in its tag, then fill
 * the three text fields. setNewDataList swaps the backing list and triggers a redraw.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatUserModel;

import java.util.List;

class ChatUsersAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context mContext;
    private List<ChatUserModel> tempList;

    public ChatUsersAdapter(Context context, List<ChatUserModel> tempList) {
        this.mContext = context;
        this.tempList = tempList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows and the get calls below
        // never see a null list.
        return tempList != null ? tempList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tempList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list rather than
        // the user it shows.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ChatUsersHolder temperatureUiModelResultHolder;
        // A recycled row already carries its holder in the tag, which avoids repeating the view
        // lookups; a freshly inflated row gets its holder stored so later reuse finds it.
        if (contentView != null) {
            temperatureUiModelResultHolder = (ChatUsersHolder) contentView.getTag();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            contentView = layoutInflater.inflate(R.layout.item_chat_user, parent, false);
            temperatureUiModelResultHolder = new ChatUsersHolder(contentView);
            contentView.setTag(temperatureUiModelResultHolder);
        }
        ChatUserModel temperatureUiModelResult = tempList.get(position);
        // A null entry skips the filling step, so a recycled row keeps the text it showed for its
        // previous user.
        if (temperatureUiModelResult != null) {
            temperatureUiModelResultHolder.tvUserName.setText(
                    TextViewUtils.getTextForTextView(mContext, temperatureUiModelResult.getFirstName()));
            temperatureUiModelResultHolder.tvUserSecondName.setText(
                    TextViewUtils.getTextForTextView(mContext, temperatureUiModelResult.getLastName()));
            temperatureUiModelResultHolder.tvUserEmail.setText(
                    TextViewUtils.getTextForTextView(mContext, temperatureUiModelResult.getEmail()));
        }
        return contentView;
    }

    @Override
    public View getDropDownView(int position, View contentView, ViewGroup parent) {

        ChatUsersHolder temperatureUiModelResultHolder;

        if (contentView != null) {
            temperatureUiModelResultHolder = (ChatUsersHolder) contentView.getTag();
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            contentView = layoutInflater.inflate(R.layout.item_chat_user, parent, false);
            temperatureUiModelResultHolder = new ChatUsersHolder(contentView);
            contentView.setTag(temperatureUiModelResultHolder);
        }

        ChatUserModel temperatureUiModelResult = tempList.get(position);
        if (temperatureUiModelResult != null) {
            temperatureUiModelResultHolder.tvUserName.setText(
                    TextViewUtils.getTextForTextView(mContext, temperatureUiModelResult.getFirstName()));
            temperatureUiModelResultHolder.tvUserSecondName.setText(
                    TextViewUtils.getTextForTextView(mContext, temperatureUiModelResult.getLastName()));
            temperatureUiModelResultHolder.tvUserEmail.setText(
                    TextViewUtils.getTextForTextView(mContext, temperatureUiModelResult.getEmail()));
        }

        return contentView;
    }

    /**
     * Keeps the given list by reference and notifies, making the widget re-query getCount and
     * redraw; passing null empties the list.
     */
    public void setNewDataList(List<ChatUserModel> tempList) {
        this.tempList = tempList;
        this.notifyDataSetChanged();
    }

    public class ChatUsersHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvUserEmail)
        TextView tvUserEmail;
        @BindView(R.id.tvUserSecondName)
        TextView tvUserSecondName;


        /**
         * Binds the annotated fields at construction, so they are set before getView writes to
         * them.
         */
        public ChatUsersHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
