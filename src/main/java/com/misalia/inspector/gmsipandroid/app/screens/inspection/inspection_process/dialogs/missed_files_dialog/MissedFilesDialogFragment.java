/*
 * Dialog that lists the file records passed in its arguments and lets the user replace any one of
 * them with an image or video picked or captured on the device. Tapping a row's button stores that
 * record and a fresh target file URI, then starts a chooser. The result comes back in
 * onActivityResult, which resolves a local path and MIME type, accepts only image or video types,
 * and adds the file to the gallery. It then writes the path, name and type into the stored record,
 * the presenter saves it, and the list redraws. The chosen record and the capture URI survive
 * recreation through saved state.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.utils.FilePathUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.IntentUtils;
import com.misalia.inspector.gmsipandroid.app.utils.PermissionHelper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class MissedFilesDialogFragment extends BaseDialogFragment implements MissedFilesMvpView {

    @Inject
    public MissedFilesPresenter presenter;
    @BindView(R.id.rvDeficiencyFiles)
    RecyclerView rvDeficiencyFiles;

    /**
     * Output target for a capture. It is resolved instead of the result when the chooser returns
     * no data URI.
     */
    private Uri currentFileUri;
    /**
     * The record being replaced, kept from starting the chooser until its result arrives.
     */
    private FileDBModel currentDeficiencyFile;
    /**
     * Shared with the adapter by reference, so edits made to its records show once updateData
     * runs.
     */
    private ArrayList<FileDBModel> deficiencyFiles;
    private MissedFilesAdapter deficiencyFilesAdapter;

    private OnDeficiencyFileClickListener onDeficiencyFileClickListener = model -> {
        showChooser(model);
    };

    public static MissedFilesDialogFragment newInstance() {
        return new MissedFilesDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Bundle arguments = getArguments();
        if (arguments != null) {
            // The list must be read first, because the saved index below is resolved against it.
            deficiencyFiles = arguments.getParcelableArrayList("deficiency_files");
        }
        if (savedInstanceState != null) {
            currentFileUri = savedInstanceState.getParcelable("current_file_uri");
            // -1 marks that no record was saved. An index outside the list is ignored and leaves
            // the field null.
            int index = savedInstanceState.getInt("current_deficiency_index", -1);
            if (deficiencyFiles != null && index >= 0 && index < deficiencyFiles.size()) {
                currentDeficiencyFile = deficiencyFiles.get(index);
            }
        }

        // Injection has to come before attachView, since presenter stays null until injected.
        dialogFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("current_file_uri", currentFileUri);
        if (currentDeficiencyFile != null && deficiencyFiles != null) {
            // The record is saved as its position from indexOf, because the list itself comes back
            // from the arguments. If the record is no longer found, the value is -1, which
            // onCreate ignores.
            outState.putInt("current_deficiency_index", deficiencyFiles.indexOf(currentDeficiencyFile));
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_missed_files, null);

        builder.setTitle(R.string.dialog_title_missed_files);
        builder.setMessage(R.string.dialog_message_missed_files);
        builder.setView(view);

        // Binds to the view inflated just above, so rvDeficiencyFiles is usable only from this
        // point on.
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvDeficiencyFiles.setLayoutManager(linearLayoutManager);
        deficiencyFilesAdapter = new MissedFilesAdapter(getActivity(), deficiencyFiles);
        deficiencyFilesAdapter.setOnDeficiencyFileClickListener(onDeficiencyFileClickListener);
        rvDeficiencyFiles.setAdapter(deficiencyFilesAdapter);

        return builder.create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is handled the same way. A cancelled or failed pick stops here and
        // changes nothing.
        if (resultCode != Activity.RESULT_OK)
            return;

        String path = null;
        String mimeType = null;

        // A picked item returns its URI in the intent. When the intent carries no data URI, such
        // as after a capture written to the supplied file, the stored currentFileUri is resolved
        // instead.
        if (data != null && data.getData() != null) {
            Uri resultUri = data.getData();
            mimeType = FileUtils.getMimeType(getActivity(), data.getData());
            path = FilePathUtils.getPath(getActivity(), resultUri, mimeType);
        } else {
            mimeType = FileUtils.getMimeType(getActivity(), currentFileUri);
            path = FilePathUtils.getPath(getActivity(), currentFileUri, mimeType);
        }

        // A URI that cannot be mapped to a local path is refused with a toast.
        if (path == null) {
            ((BaseActivity) getActivity()).showToast(R.string.pick_local_file);
            return;
        }
        // Only types starting with image or video are kept: video/mp4 passes and application/pdf
        // is refused. A null type is not checked and goes on to the gallery step.
        if (mimeType != null && !mimeType.startsWith("image") && !mimeType.startsWith("video")) {
            ((BaseActivity) getActivity()).showToast(R.string.pick_image_or_video_file);
            return;
        } else {
            FileUtils.addMediaToGallery(getActivity(), path, mimeType);
        }

        updateDeficiency(path, mimeType);

    }

    /**
     * Overwrites the stored record in place: the new local path and its file name, the MIME type,
     * and a cleared server URL. It then saves the record and redraws all rows.
     */
    private void updateDeficiency(String localLink, String mimeType) {
        if (localLink != null) {
            currentDeficiencyFile.setLocalUrl(localLink);
            currentDeficiencyFile.setFileName(FileUtils.getFileNameByPath(localLink));
            currentDeficiencyFile.setServerUrl(null);
            currentDeficiencyFile.setExtensionMimeType(mimeType);
            presenter.updateDeficiencyFile(currentDeficiencyFile);
            deficiencyFilesAdapter.updateData();
        }
    }

    private void showChooser(FileDBModel tempDeficiencyFile) {
        // Without storage access, only a permission request is made and nothing is stored, so the
        // user must tap again after granting access.
        if (PermissionHelper.hasAccessToExternalStorage(getActivity())) {
            // Set before the chooser starts so onActivityResult knows which record to update.
            currentDeficiencyFile = tempDeficiencyFile;
            File f = FileUtils.createDeficiencyImageFileName(getActivity());
            currentFileUri = Uri.fromFile(f);
            startActivityForResult(IntentUtils.getImageAndVideoChooser(currentFileUri), 1);
        } else {
            PermissionHelper.requestAccessToExternalStorage(getActivity());
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onClick() {
        dismiss();
    }

    @Override
    public void onInternetConnectError() {
        // Acts only when the host is InspectionActivity; any other host gets no feedback.
        if (getActivity() != null && getActivity() instanceof InspectionActivity) {
            ((InspectionActivity) getActivity()).hideProgressBar();
            ((InspectionActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }

    }
}
