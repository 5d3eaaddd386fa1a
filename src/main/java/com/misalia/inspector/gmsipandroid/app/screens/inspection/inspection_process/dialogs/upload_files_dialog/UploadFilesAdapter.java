/*
 * Backs a RecyclerView with a list of FileDBModel, one row per entry, using a single row layout.
 * The adapter keeps the list object it was given, so callers change entries through their own
 * reference or getTempList and then call updateData to redraw. Each row shows the last segment of
 * the local path, plus either the loading dots or the status icon, depending on whether a server
 * URL is set.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.libraries.LoadingDots;

import java.io.File;
import java.util.List;

/**
 * Lists files with their upload status
 */

public class UploadFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<FileDBModel> tempList;

    public UploadFilesAdapter(Context context, List<FileDBModel> array_upload_files) {
        this.mContext = context;
        this.tempList = array_upload_files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_upload_files, parent, false);
        return new DeficiencyFilesHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeficiencyFilesHolder deficiency__f_h = (DeficiencyFilesHolder) holder;

        FileDBModel fileDB = tempList.get(position);

        // A null entry leaves the row's views exactly as they were.
        if (fileDB != null) {
            String fileName[] = null;
            // The name is the last path segment. For example "/storage/docs/report.pdf" gives
            // "report.pdf", and "a/b/" gives "b" because split drops trailing empty parts.
            if (fileDB.getLocalUrl() != null)
                fileName = fileDB.getLocalUrl().split(File.separator);

            if (fileName != null && fileName.length > 0) {
                deficiency__f_h.tvFileName.setText(fileName[fileName.length - 1]);
            }

            // A non-null server URL counts as uploaded and shows the status icon. Otherwise the
            // dots animate while the file waits for upload.
            if (fileDB.getServerUrl() != null) {
                deficiency__f_h.customDots.setVisibility(View.GONE);
                deficiency__f_h.ivUploadStatus.setVisibility(View.VISIBLE);
            } else {
                deficiency__f_h.customDots.setVisibility(View.VISIBLE);
                deficiency__f_h.ivUploadStatus.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return tempList != null ? tempList.size() : 0;
    }

    public List<FileDBModel> getTempList() {
        return tempList;
    }

    class DeficiencyFilesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFileName)
        TextView tvFileName;
        @BindView(R.id.customDots)
        LoadingDots customDots;
        @BindView(R.id.ivUploadStatus)
        ImageView ivUploadStatus;

        public DeficiencyFilesHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


    }

    /**
     * Redraws every row. Call it after the shared list has been changed in place.
     */
    public void updateData() {
        notifyDataSetChanged();
    }
}
