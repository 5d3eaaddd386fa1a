/*
 * Shows a list of attachment file records as rows with a file name and a thumbnail, and reports
 * taps on a row to one listener. The list is held as given and replaced wholesale by updateData,
 * which redraws every row. Binding puts each record on its row container as a view tag, and the
 * single shared click listener reads that tag back, so a tap delivers whatever record the row was
 * last bound to.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.OnFileViewClickListener;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class AddFieldAttachmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference, not copied; a null list gives zero rows through getItemCount.
     */
    private List<FileDBModel> tempList;
    private OnFileViewClickListener onFileViewClickListener;

    public AddFieldAttachmentsAdapter(Context context, List<FileDBModel> tempList) {
        mContext = context;
        this.tempList = tempList;
    }

    public void updateData(List<FileDBModel> tempList) {
        this.tempList = tempList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_add_deficiency_file, parent, false);
        return new FieldAttachmentsFileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FieldAttachmentsFileHolder myHolder = (FieldAttachmentsFileHolder) holder;
        FileDBModel myFileModel = tempList.get(position);
        if (myFileModel != null) {

            // A record with a local path is shown from that path. The name is the path's last
            // segment unless the record also has a server URL, in which case the stored file name
            // is shown: for example, local "/a/b/IMG_1.jpg" with no server URL displays
            // "IMG_1.jpg".
            if (myFileModel.getLocalUrl() != null) {
                String[] splitPathArray = myFileModel.getLocalUrl().split(File.separator);
                if (splitPathArray.length > 0) {
                    myHolder.tvEventName.setText(TextUtils.isEmpty(myFileModel.getServerUrl()) ? splitPathArray[splitPathArray.length - 1] : myFileModel.getFileName());
                }

                // A recycled holder may still have a pending remote load for an earlier row;
                // cancelling it stops that image from replacing the local thumbnail once it
                // arrives.
                Picasso.get().cancelRequest(myHolder.ivThumbnail);
                myHolder.ivThumbnail.setImageBitmap(FileUtils.createThumbnail(myFileModel.getLocalUrl()));

            } else if (myFileModel.getServerUrl() != null) {
                Picasso.get().load(myFileModel.getServerUrl()).into(myHolder.ivThumbnail);
                myHolder.tvEventName.setText(myFileModel.getFileName());
            }
        }
        // Set on every bind, even for a null record, so the tag always holds the record at this
        // row's current position.
        myHolder.llContainer.setOnClickListener(fileViewClickListener);
        myHolder.llContainer.setTag(R.id.view_tag_deficiency_file_id, myFileModel);
    }

    private View.OnClickListener fileViewClickListener = view -> {
        // Taps before a listener is registered are dropped.
        if (onFileViewClickListener != null) {
            FileDBModel myFileModel = (FileDBModel) view.getTag(R.id.view_tag_deficiency_file_id);
            onFileViewClickListener.onFile(myFileModel);
        }
    };

    public void setOnFileViewClickListener(OnFileViewClickListener onFileViewClickListener) {
        this.onFileViewClickListener = onFileViewClickListener;
    }

    @Override
    public int getItemCount() {
        return tempList != null ? tempList.size() : 0;
    }

    class FieldAttachmentsFileHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        @BindView(R.id.tvDeficiencyFileName)
        TextView tvEventName;

        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;

        public FieldAttachmentsFileHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
