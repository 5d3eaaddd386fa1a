/*
 * Shows a list of FileDBModel attachments in a RecyclerView, one row per file, each with a name
 * and either a thumbnail or a download icon. onCreateViewHolder inflates a row and binds its views
 * through ViewDetailVesselHolder. onBindViewHolder fills the row from the file at that position.
 * It also tags the row container with the position, so one shared click listener can tell which
 * file was tapped. updateDataList swaps in a new list and redraws every row.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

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
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.ArrayList;
import java.util.List;

public class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * The constructor overwrites this empty list with the caller's list, which may be null;
     * getItemCount then reports zero rows.
     */
    private List<FileDBModel> fileDBModelList = new ArrayList<>();
    /**
     * One listener instance is shared by every row's container; it tells rows apart by the
     * position tag.
     */
    private View.OnClickListener onClickListener;

    public DocumentsAdapter(Context context, List<FileDBModel> fileDBModelList, View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.mContext = context;
        this.fileDBModelList = fileDBModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_for_docs_from_dispatcher, parent, false);
        return new ViewDetailVesselHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDetailVesselHolder viewExpenses = (ViewDetailVesselHolder) holder;
        FileDBModel file = fileDBModelList.get(position);

        // A file with a local URL counts as downloaded and shows its thumbnail. Otherwise only the
        // download icon shows. Both visibilities are set in each branch because a recycled row
        // keeps the state of the file it showed before.
        if (file != null && file.getLocalUrl() != null) {
            viewExpenses.ivThumbnail.setVisibility(View.VISIBLE);
            viewExpenses.imageButtonDownload.setVisibility(View.GONE);
            // The five listed download types get the fixed ic_picture_as_pdf icon. Any other type
            // gets a bitmap thumbnail built from the local file, for example a type outside the
            // list with a local URL.
            if (file.getFileType() == BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_PREVIOUS_RESOLUTION.ordinal()
                    || file.getFileType() == BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_RESOLUTION.ordinal()
                    || file.getFileType() == BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_REPORT.ordinal()
                    || file.getFileType() == BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_DETENTION_RESOLUTION.ordinal()
                    || file.getFileType() == BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_LIBERATION_RESOLUTION.ordinal()) {
                viewExpenses.ivThumbnail.setImageResource(R.drawable.ic_picture_as_pdf);

            } else {
                viewExpenses.ivThumbnail.setImageBitmap(FileUtils.createThumbnail(file.getLocalUrl()));
            }
        } else {
            viewExpenses.ivThumbnail.setVisibility(View.GONE);
            viewExpenses.imageButtonDownload.setVisibility(View.VISIBLE);
        }

        viewExpenses.tvDocName.setText(file.getFileName());
        viewExpenses.llContainer.setOnClickListener(onClickListener);
        // The tag is the position at bind time; the click listener reads it back to index into the
        // list.
        viewExpenses.llContainer.setTag(position);

    }

    @Override
    public int getItemCount() {
        return fileDBModelList != null ? fileDBModelList.size() : 0;
    }

    /**
     * The list is held by reference and every row is rebound, with no per-item change notices.
     */
    public void updateDataList(List<FileDBModel> fileDBModelList) {
        this.fileDBModelList = fileDBModelList;
        notifyDataSetChanged();
    }

    /**
     * Row views come from item_for_docs_from_dispatcher and are bound once, when the holder is
     * created; onBindViewHolder only updates their content.
     */
    public class ViewDetailVesselHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;

        @BindView(R.id.tvDocName)
        TextView tvDocName;

        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        @BindView(R.id.ibDownload)
        ImageView imageButtonDownload;

        public ViewDetailVesselHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
