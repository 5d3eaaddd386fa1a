/*
 * Lists the files attached to a deficiency, each row showing the file name taken from its local
 * path and a thumbnail built from that file. Clicks on a row's card and on its delete action card
 * both go to one internal listener. That listener reads the row's model from a tag on the clicked
 * view and passes the view ID and model to the listener set through setOnFileViewClickListener.
 * DeficiencyFilesHolder also serves the swipe callback, which slides cardViewContainer to uncover
 * the delete card.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.libraries.touchhelper.Extension;

import java.io.File;
import java.util.List;

public class EditDeficiencyFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<FileDBModel> tempList;

    private OnFileViewClickListener onFileViewClickListener;

    /**
     * No click listener is set yet, so taps are ignored until setOnFileViewClickListener is
     * called.
     */
    public EditDeficiencyFilesAdapter(Context context, List<FileDBModel> tempList) {
        mContext = context;
        this.tempList = tempList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_deficiencies, parent, false);
        return new DeficiencyFilesHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DeficiencyFilesHolder fHolder = (DeficiencyFilesHolder) holder;

        FileDBModel item = tempList.get(position);

        // Reset first because holders are recycled; otherwise a row with a null item or no local
        // path would show the previous file.
        fHolder.tvEventName.setText(null);
        fHolder.ivThumbnail.setImageBitmap(null);

        if (item != null) {
            if(item.getLocalUrl() != null) {
                // The file name is the last path segment: for example, dir/photo.jpg splits into
                // dir and photo.jpg, and the row shows photo.jpg.
                String[] strSegments = item.getLocalUrl().split(File.separator);
                if (strSegments.length > 0) {
                    String fileName = strSegments[strSegments.length - 1];
                    fHolder.tvEventName.setText(fileName);
                }

                // The thumbnail is built on every bind, on the thread doing the binding.
                Bitmap thumb = FileUtils.createThumbnail(item.getLocalUrl());
                fHolder.ivThumbnail.setImageBitmap(thumb);
            }

        }

        fHolder.cvAction.setOnClickListener(fileViewClickListener);
        // Both views carry the same keyed tag, which may be null, and the listener tells them
        // apart by view ID.
        fHolder.cvAction.setTag(R.id.view_tag_deficiency_file_id, item);

        fHolder.cardViewContainer.setOnClickListener(fileViewClickListener);
        fHolder.cardViewContainer.setTag(R.id.view_tag_deficiency_file_id, item);
    }

    private View.OnClickListener fileViewClickListener = view -> {

        if(onFileViewClickListener != null){
            FileDBModel viewItem = (FileDBModel) view.getTag(R.id.view_tag_deficiency_file_id);
            onFileViewClickListener.onFile(view.getId(), viewItem);
        }
    };

    public void setOnFileViewClickListener(OnFileViewClickListener onFileViewClickListener) {
        this.onFileViewClickListener = onFileViewClickListener;
    }

    @Override
    public int getItemCount() {
        return tempList != null ? tempList.size() : 0;
    }

    public void updateData() {
        notifyDataSetChanged();
    }

    public void updateData(List<FileDBModel> tempFileList) {
        tempList = tempFileList;
        notifyDataSetChanged();
    }

    public class DeficiencyFilesHolder extends RecyclerView.ViewHolder implements Extension{

        @BindView(R.id.tvDeficiencyFileName)
        TextView tvEventName;

        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;

        @BindView(R.id.cardViewFile)
        CardView cardViewContainer;

        @BindView(R.id.cvActionDelete)
        CardView cvAction;

        public DeficiencyFilesHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public float getActionWidth() {
            // Returns the thumbnail view's current width, which is zero until the view has been
            // laid out.
            return ivThumbnail.getWidth();
        }
    }

}
