/*
 * Shows file records in a list, one row per record. Each row's label is the last segment of the
 * record's local path, and its button reports the row's record to one registered listener. A
 * single shared click handler reads the record back from a tag set on the button at bind time, so
 * a recycled row reports the record it was last bound to. The adapter holds the list by reference,
 * so callers change records in place and then call updateData to redraw.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.io.File;
import java.util.List;

public class MissedFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnDeficiencyFileClickListener onDeficiencyFileClickListener;
    private Context mContext;
    private List<FileDBModel> tempList;
    /**
     * The listener is read at click time, so a listener set after rows were bound still gets
     * clicks. When no listener is set, a click does nothing.
     */
    private View.OnClickListener deficiencyFileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onDeficiencyFileClickListener != null) {
                FileDBModel fileId = (FileDBModel) v.getTag(R.id.view_tag_deficiency_file_id);
                onDeficiencyFileClickListener.onFileClick(fileId);
            }
        }
    };

    public MissedFilesAdapter(Context context, List<FileDBModel> tempList) {
        mContext = context;
        this.tempList = tempList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_missed_files, parent, false);
        return new DeficiencyFilesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeficiencyFilesHolder deficiencyFilesHolder = (DeficiencyFilesHolder) holder;
        FileDBModel tempDeficiencyFile = tempList.get(position);
        if (tempDeficiencyFile != null) {
            String fileName = tempDeficiencyFile.getLocalUrl();
            // Example: /sdcard/Pictures/img_1.jpg splits on the separator into sdcard, Pictures
            // and img_1.jpg, and img_1.jpg becomes the label. A path made only of separators
            // splits to an empty array, so no label is set.
            String[] parts = fileName.split(File.separator);

            if (parts.length > 0) {
                String lastElement = parts[parts.length - 1];
                deficiencyFilesHolder.tvName.setText(lastElement);
            }
            // The tag carries the whole record rather than an id, and the shared click handler
            // casts it back.
            deficiencyFilesHolder.btnAddFile.setTag(R.id.view_tag_deficiency_file_id, tempDeficiencyFile);
            deficiencyFilesHolder.btnAddFile.setOnClickListener(deficiencyFileClickListener);
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return tempList != null ? tempList.size() : 0;
    }

    public void setOnDeficiencyFileClickListener(OnDeficiencyFileClickListener onDeficiencyFileClickListener) {
        this.onDeficiencyFileClickListener = onDeficiencyFileClickListener;
    }

    /**
     * Redraws every row after records in the shared list were changed in place. The list itself is
     * not replaced.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    class DeficiencyFilesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.btnAddFile)
        ImageButton btnAddFile;

        public DeficiencyFilesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
