/*
 * Shows a deficiency's attached files in a RecyclerView, one row per FileDBModel, with its file
 * name and a thumbnail built from the local path. Each row's container carries its model as a view
 * tag. A single shared click listener reads that tag back and passes it to the registered
 * OnFileViewClickListener. The list is the caller's own object, so after changing it the caller
 * calls updateData to redraw.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.content.Context;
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

import java.io.File;
import java.util.List;

public class DeficiencyFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnFileViewClickListener onFileViewClickListener;
    private List<FileDBModel> tempList;

    /**
     * One listener serves every row. It does nothing until setOnFileViewClickListener has set a
     * callback, and it passes null for a row whose model was null.
     */
    private View.OnClickListener fileViewClickListener = (view) -> {
        if(onFileViewClickListener!=null){
            FileDBModel tag = (FileDBModel) view.getTag(R.id.view_tag_deficiency_file_id);
            onFileViewClickListener.onFile(tag);
        }
    };


    /**
     * The list is stored as given, not copied; a null list shows no rows.
     */
    public DeficiencyFilesAdapter(Context context, List<FileDBModel> tempList) {
        this.mContext = context;
        this.tempList = tempList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View v = layoutInflater.inflate(R.layout.item_add_deficiency_file, parent, false);
        return new DeficiencyFilesHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeficiencyFilesHolder deficiencyFilesHolder = (DeficiencyFilesHolder) holder;
        FileDBModel fileDBModel = tempList.get(position);
        if (fileDBModel != null) {
            String localUrl = fileDBModel.getLocalUrl();
            // The name shown is the last path segment. For example, /sdcard/DCIM/a.jpg splits into
            // an empty first part, sdcard, DCIM and a.jpg, so a.jpg is shown.
            String[] split = localUrl.split(File.separator);
            if (split.length > 0) {
                deficiencyFilesHolder.tvEventName.setText(split[split.length - 1]);
            }
            deficiencyFilesHolder.ivThumbnail.setImageBitmap(FileUtils.createThumbnail(
                    fileDBModel.getLocalUrl()
            ));
        }
        // Listener and tag are set on every bind, null model included, so a recycled holder never
        // keeps the tag of the row it showed before.
        deficiencyFilesHolder.llContainer.setOnClickListener(fileViewClickListener);
        deficiencyFilesHolder.llContainer.setTag(R.id.view_tag_deficiency_file_id, fileDBModel);

    }

    public void setOnFileViewClickListener(OnFileViewClickListener onFileViewClickListener){
        this.onFileViewClickListener = onFileViewClickListener;
    }

    @Override
    public int getItemCount() {
        return tempList != null ? tempList.size() : 0;
    }

    /**
     * Redraws every row from the current list contents; no finer-grained change notices are sent.
     */
    public void updateData(){
        notifyDataSetChanged();
    }

    class DeficiencyFilesHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.llContainer)
        LinearLayout llContainer;
        @BindView(R.id.tvDeficiencyFileName)
        TextView tvEventName;
        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;

        public DeficiencyFilesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
