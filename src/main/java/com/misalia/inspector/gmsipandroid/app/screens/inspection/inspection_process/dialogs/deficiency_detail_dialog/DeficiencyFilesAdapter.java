/*
 * Shows a deficiency's files in a RecyclerView, one row per FileDBModel, with a name and a
 * thumbnail. Each bound row stores its model as a view tag. One shared click listener reads that
 * tag and passes the model to the OnFileViewClickListener, if one is set. The adapter keeps the
 * list it is given rather than a copy, and updateData swaps it for a new one and redraws every
 * row.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import android.content.Context;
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
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.io.File;
import java.util.List;

public class DeficiencyFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnFileViewClickListener onFileViewClickListener;
    private List<FileDBModel> tempList;

    public DeficiencyFilesAdapter(Context context, List<FileDBModel> fileDBModels) {
        this.mContext = context;
        this.tempList = fileDBModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_deficiency_file, parent, false);
        return new DeficiencyFilesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeficiencyFilesHolder eventTypeHolder = (DeficiencyFilesHolder) holder;
        // A null entry in the list is allowed; it shows an empty row, and a tap on that row passes
        // null to the listener.
        FileDBModel fileDBModel = tempList.get(position);

        if (fileDBModel != null) {
            final String[] file;

            if (fileDBModel.getLocalUrl() != null) {
                // The file name is the last path segment. For example, "/data/files/photo.jpg"
                // splits into "", "data", "files" and "photo.jpg", so the row shows "photo.jpg".
                file = fileDBModel.getLocalUrl().split(File.separator);
            } else {
                file = null;
            }

            // split drops trailing empty strings, so a path made only of separators such as "/"
            // gives a zero-length array. That case falls back to the stored file name with no
            // thumbnail.
            if (file != null && file.length > 0) {
                eventTypeHolder.tvEventName.setText(file[file.length - 1]);
                eventTypeHolder.ivThumbnail.setImageBitmap(FileUtils.createThumbnail(fileDBModel.getLocalUrl()));
            } else {
                eventTypeHolder.tvEventName.setText(fileDBModel.getFileName());
                eventTypeHolder.ivThumbnail.setImageBitmap(null);
            }
        } else {
            eventTypeHolder.tvEventName.setText(null);
            eventTypeHolder.ivThumbnail.setImageBitmap(null);
        }
        // The same listener instance serves every row; the per-row data comes only from the tag
        // set next.
        eventTypeHolder.llContainer.setOnClickListener(fileViewClickListener);
        eventTypeHolder.llContainer.setTag(R.id.view_tag_deficiency_file_id, fileDBModel);
    }

    public void setOnFileViewClickListener(OnFileViewClickListener onFileViewClickListener) {
        this.onFileViewClickListener = onFileViewClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before the files are
        // loaded.
        return tempList != null ? tempList.size() : 0;
    }

    public void updateData(List<FileDBModel> fileDBModelList) {
        tempList = fileDBModelList;
        notifyDataSetChanged();
    }

    class DeficiencyFilesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDeficiencyFileName)
        TextView tvEventName;
        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;
        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        public DeficiencyFilesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reads the row's model back from the tag set in onBindViewHolder; taps are ignored while no
     * listener is set.
     */
    private View.OnClickListener fileViewClickListener = view -> {
        if (onFileViewClickListener != null) {
            FileDBModel fileDBModel = (FileDBModel) view.getTag(R.id.view_tag_deficiency_file_id);
            onFileViewClickListener.onFile(fileDBModel);
        }
    };
}
