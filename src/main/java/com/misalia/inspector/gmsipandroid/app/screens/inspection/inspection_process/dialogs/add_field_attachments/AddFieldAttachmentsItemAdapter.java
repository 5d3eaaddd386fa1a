/*
 * Shows a list of FileDBModel attachments as rows with a file name and a thumbnail, and passes the
 * model of a tapped row to an OnFileViewClickListener. Each bind stores the row's model as a tag
 * on the container, so one shared click listener can recover it without tracking positions. A
 * local path takes priority over a server URL: local files get a thumbnail from
 * FileUtils.createThumbnail, and server-only files are loaded by Picasso. The list can be swapped
 * with updateData.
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

public class AddFieldAttachmentsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnFileViewClickListener onFileViewClickListener;
    private final Context mContext;
    private List<FileDBModel> tempList;

    /**
     * Shared by every row; clicks that happen before a listener is set are ignored.
     */
    private View.OnClickListener fileViewClickListener = view -> {
        if (onFileViewClickListener != null) {
            FileDBModel model = (FileDBModel) view.getTag(R.id.view_tag_deficiency_file_id);
            onFileViewClickListener.onFile(model);
        }
    };

    public AddFieldAttachmentsItemAdapter(Context context, List<FileDBModel> tempList) {
        this.mContext = context;
        this.tempList = tempList;
    }

    /**
     * Replaces the list reference rather than copying it and redraws all rows; a null list shows
     * no rows.
     */
    public void updateData(List<FileDBModel> list) {
        this.tempList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_add_deficiency_file, parent, false);
        return new FieldAttachmentsFileHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FieldAttachmentsFileHolder h = (FieldAttachmentsFileHolder) holder;
        FileDBModel dbModel = tempList.get(position);

        if (dbModel != null) {
            if (dbModel.getLocalUrl() != null) {
                // The last path segment is the file name, so a local path ending in photo.jpg with
                // an empty server URL shows photo.jpg; once a server URL exists, the stored file
                // name is shown instead.
                String[] split = dbModel.getLocalUrl().split(File.separator);
                if (split.length > 0) {
                    h.tvEventName.setText(TextUtils.isEmpty(dbModel.getServerUrl()) ?
                            split[split.length - 1] : dbModel.getFileName());
                }
                // Cancels any Picasso load still aimed at this recycled image view, so a late
                // server image cannot overwrite the local thumbnail.
                Picasso.get().cancelRequest(h.ivThumbnail);
                h.ivThumbnail.setImageBitmap(FileUtils.createThumbnail(dbModel.getLocalUrl()));
            } else if (dbModel.getServerUrl() != null) {
                Picasso.get().load(dbModel.getServerUrl()).into(h.ivThumbnail);
                h.tvEventName.setText(dbModel.getFileName());
            }
        }
        h.llContainer.setOnClickListener(fileViewClickListener);
        // Set on every bind, so a click reports the model at the current position, which may be
        // null.
        h.llContainer.setTag(R.id.view_tag_deficiency_file_id, dbModel);
    }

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
