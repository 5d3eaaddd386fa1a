package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

/**
 * Grid adapter for file cards. It keeps the caller's list by reference, so edits to that list show
 * only after a notifyDataSetChanged.
 */
class AmpTodayFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FileDBModel> ampTodayFilesList;
    private final Context mContext;
    private OnAmpFileClickListener onAmpFileClickListener;

    public AmpTodayFileAdapter(Context context, List<FileDBModel> ampTodayOrdersDBList) {
        this.mContext = context;
        this.ampTodayFilesList = ampTodayOrdersDBList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amp_today_file, parent, false);
        return new ViewAmpTodayFilesHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewAmpTodayFilesHolder holder = (ViewAmpTodayFilesHolder) viewHolder;
        FileDBModel fileDbOnject = this.ampTodayFilesList.get(position);
        holder.tvFileName.setText(TextViewUtils.getTextForTextView(mContext, fileDbOnject.getFileName()));
        holder.tvFileDescription.setText(TextViewUtils.getTextForTextView(mContext, fileDbOnject.getDescription()));
        // A non-empty local URL marks the file as downloaded and shows the open-folder icon.
        if (!TextUtils.isEmpty(fileDbOnject.getLocalUrl())) {
            holder.ivFileImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_folder_open_black_24dp));
        } else {
            holder.ivFileImage.setImageDrawable(holder.defaultFileImage);
        }

        // The model is stored on the card under a resource-id key so the one shared click listener
        // can tell which file was tapped.
        holder.cardViewContainer.setTag(R.id.view_tag_amp_file_id, fileDbOnject);
        holder.cardViewContainer.setOnClickListener(ampFileViewClickListener);
    }

    /**
     * One listener instance serves every card. It reads the model back from the view tag rather
     * than capturing an adapter position.
     */
    private View.OnClickListener ampFileViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps that arrive before a listener is set are dropped silently.
            if (onAmpFileClickListener != null) {
                FileDBModel fileDbOnject = (FileDBModel) view.getTag(R.id.view_tag_amp_file_id);
                onAmpFileClickListener.onFileClick(fileDbOnject);
            }
        }
    };

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built or reset with null.
        return this.ampTodayFilesList != null ? this.ampTodayFilesList.size() : 0;
    }

    /**
     * Replaces the list reference and redraws every item. No diffing is done.
     */
    public void setAmpTodayFilesList(List<FileDBModel> ampTodayFilesList) {
        this.ampTodayFilesList = ampTodayFilesList;
        this.notifyDataSetChanged();
    }

    public void setOnAmpFileClickListener(OnAmpFileClickListener onAmpFileClickListener) {
        this.onAmpFileClickListener = onAmpFileClickListener;
    }

    class ViewAmpTodayFilesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFileName)
        TextView tvFileName;
        @BindView(R.id.tvFileDescription)
        TextView tvFileDescription;
        @BindView(R.id.ivFileImage)
        ImageView ivFileImage;
        @BindView(R.id.card_view)
        CardView cardViewContainer;
        final Drawable defaultFileImage;

        public ViewAmpTodayFilesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultFileImage = ivFileImage.getDrawable();
        }

    }
}
