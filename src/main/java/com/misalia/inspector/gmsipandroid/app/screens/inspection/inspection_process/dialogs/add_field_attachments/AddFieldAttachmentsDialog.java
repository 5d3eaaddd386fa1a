/*
 * Runs a dialog where the user picks images or videos to attach to an inspection field and may
 * type a remark. The field id, the inspection id and, optionally, the field model come from the
 * arguments. The presenter is injected and attached in onCreate, supplies stored files and the
 * field name through the view callbacks, and is detached in onDestroyView. Picked files stay in an
 * in-memory list until confirm, which asks the presenter to save them and the remark and hands the
 * list to the parent fragment. The camera target Uri is kept in saved state so a result that
 * arrives after recreation can still be read.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.OnFileViewClickListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FilePathUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.IntentUtils;
import com.misalia.inspector.gmsipandroid.app.utils.PermissionHelper;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class AddFieldAttachmentsDialog extends BaseDialogFragment implements AddFieldAttachmentsMvpView {

    public static final String TAG = "AddFieldAttachmentsDialog";

    /**
     * Must be injected before onCreate attaches the view; it serves the loading, saving and
     * file-opening calls below.
     */
    @Inject
    AddFieldAttachmentsPresenter addFieldAttachmentsPresenter;

    @BindView(R.id.tvRelatedFieldName)
    TextView tvRelatedFieldName;

    @BindView(R.id.rvAttachmentFiles)
    RecyclerView rvAttachmentFiles;

    @BindView(R.id.tilFieldComment)
    TextInputLayout tilFieldComment;

    @BindView(R.id.etRemarks)
    EditText etRemarks;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String mInspectionId;
    private String mFieldId;
    private BaseFieldDBModel baseFieldDBModel;
    /**
     * Working set that is shown by the adapter and saved on confirm; it holds the stored files
     * once they load, plus each newly picked file.
     */
    private List<FileDBModel> fileDBModelArrayList = new ArrayList<>();
    private AddFieldAttachmentsAdapter addFieldAttachmentsAdapter;
    /**
     * Capture destination prepared in addAttachment; onActivityResult reads it back when the
     * result intent carries no Uri.
     */
    private Uri fileUri;
    private String fileName;
    /**
     * Remark text captured in confirm; the save callbacks use it to decide which of them closes
     * the dialog.
     */
    private String remarks;

    public AddFieldAttachmentsDialog() {
    }

    public static AddFieldAttachmentsDialog newInstance() {
        return new AddFieldAttachmentsDialog();
    }

    /**
     * Error and network callbacks show feedback only when the host is an InspectionActivity,
     * because the toast and progress methods they call belong to that class.
     */
    private boolean isActivityValid() {
        return (getActivity() != null && getActivity() instanceof InspectionActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInspectionId = bundle.getString("inspectionId");
            mFieldId = bundle.getString("extra.key.base_field_id");
            baseFieldDBModel = bundle.getParcelable("extra.key.base_field");
        }
        // Restores the capture target written by onSaveInstanceState, for when the activity was
        // recreated while the chooser was open.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("state.key.file_uri");
        }

        // Injection has to come first, because attachView is called on the injected presenter.
        dialogFragmentComponent().inject(this);
        addFieldAttachmentsPresenter.attachView(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_add_field_attachments, null);
        builder.setView(view);
        ButterKnife.bind(this, view);

        tilFieldComment.clearFocus();
        tilFieldComment.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvAttachmentFiles.setLayoutManager(linearLayoutManager);
        // Starts empty; rows appear once onLoadFilesSuccessful or addFileAttachment supplies data.
        addFieldAttachmentsAdapter = new AddFieldAttachmentsAdapter(getActivity(), Collections.emptyList());
        addFieldAttachmentsAdapter.setOnFileViewClickListener(onFileClickListener);
        rvAttachmentFiles.setAdapter(addFieldAttachmentsAdapter);
        tvTitle.requestFocus();

        // Stored attachments are loaded only when a field id was passed.
        if (!TextUtils.isEmpty(mFieldId)) {
            addFieldAttachmentsPresenter.getLocalAttachedFiles(mFieldId);
        }

        // The field name comes from the passed model when there is one; otherwise it is requested
        // from the presenter and set in onLoadBaseFieldSuccessful.
        if (baseFieldDBModel == null) {
            addFieldAttachmentsPresenter.loadLocalBaseField(mFieldId);
        } else {
            tvRelatedFieldName.setText(TextViewUtils.getTextByLocalizationKey(getContext() ,baseFieldDBModel.getLocalizationKey()));
        }

        return builder.create();
    }

    @Override
    public void onError(Throwable throwable) {
        if (isActivityValid()) {
            ((InspectionActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), throwable));
        }
    }

    @Override
    public void onInternetConnectError() {
        if (isActivityValid()) {
            ((InspectionActivity) getActivity()).hideProgressBar();
            ((InspectionActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    @Override
    public void onLoadFilesSuccessful(List<FileDBModel> result) {
        // Skipped if the adapter is not built yet. The working list is refilled from the result,
        // while the adapter receives the result list itself until the next pick passes it the
        // working list.
        if (addFieldAttachmentsAdapter != null) {
            fileDBModelArrayList.clear();
            fileDBModelArrayList.addAll(result);
            addFieldAttachmentsAdapter.updateData(result);
        }
    }

    @Override
    public void onLoadBaseFieldSuccessful(BaseFieldDBModel baseFieldDBModel) {
        this.baseFieldDBModel = baseFieldDBModel;
        if (baseFieldDBModel != null) {
            tvRelatedFieldName.setText(TextViewUtils.getTextByLocalizationKey(getContext(), baseFieldDBModel.getLocalizationKey()));
        }
    }

    @Override
    public void onSaveAttachmentsSuccessful() {
        // With no remark, the dialog closes once the files are saved; with a remark, closing waits
        // for onSaveBaseFieldRemarkSuccessful.
        if (remarks.isEmpty()) {
            dismiss();
        }
    }

    @Override
    public void onSaveAttachmentsError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public void onSaveBaseFieldRemarkSuccessful() {
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        String mimeType;
        String path;

        // When the intent carries a content Uri it is used; otherwise the Uri prepared in
        // addAttachment for a capture is resolved instead.
        if (data != null && data.getData() != null) {
            Uri contentUri = data.getData();
            mimeType = FileUtils.getMimeType(getActivity(), data.getData());
            path = FilePathUtils.getPath(getActivity(), contentUri, mimeType);
        } else {
            mimeType = FileUtils.getMimeType(getActivity(), fileUri);
            path = FilePathUtils.getPath(getActivity(), fileUri, mimeType);
        }

        if (path == null) {
            ((BaseActivity) getActivity()).showToast(R.string.pick_local_file);
            return;
        }

        // Only image and video types pass, and a null mime type is not rejected here: for example,
        // "image/jpeg" and "video/mp4" pass, while "application/pdf" stops with a toast.
        if (mimeType != null && !mimeType.startsWith("image") && !mimeType.startsWith("video")) {
            ((BaseActivity) getActivity()).showToast(R.string.pick_image_or_video_file);
            return;
        }

        // Registers the file with the media gallery before it is added to the list.
        FileUtils.addMediaToGallery(getActivity(), path, mimeType);
        addFileAttachment(path, mimeType);
    }

    /**
     * Tapping a row opens the file only if it has a local path; rows known only by a server URL do
     * nothing.
     */
    private OnFileViewClickListener onFileClickListener = fileDBModel -> {
        if (getActivity() != null && fileDBModel.getLocalUrl() != null) {
            addFieldAttachmentsPresenter.openFieldAttachmentFile(getActivity(), fileDBModel.getLocalUrl());
        }
    };

    private void addFileAttachment(String filePath, String mimeType) {
        if (filePath != null) {
            // the file belongs to the field, or to the inspection when no field id is set
            String ownerId = (mFieldId == null) ? mInspectionId : mFieldId;
            // Each pick becomes a new record with a random UUID, the name taken from the path, the
            // field-attachment type ordinal, its mime type, the owner id and the local path. It is
            // appended to the working list and the adapter is redrawn with that list; nothing is
            // stored until confirm.
            FileDBModel fileModel = new FileDBModel(
                    UUID.randomUUID().toString(),
                    FileUtils.getFileNameByPath(filePath),
                    BaseEnum.FileType.INSPECTION_FIELD_ATTACHMENT.ordinal(),
                    mimeType,
                    ownerId,
                    null,
                    null,
                    filePath,
                    0,
                    null,
                    null
            );
            fileDBModelArrayList.add(fileModel);
            addFieldAttachmentsAdapter.updateData(fileDBModelArrayList);
        } else {
            Toast.makeText(getActivity(), R.string.no_file_path_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Casts the host to InspectionActivity to set its ignore-on-stop flag before another activity
     * takes over, so any other host fails here.
     */
    @OnClick(R.id.btnAddAttachment)
    public void addAttachment() {
        ((InspectionActivity) getActivity()).setIgnoreOnStop(true);
        // Without storage access no chooser opens; this tap only requests the permission.
        if (PermissionHelper.hasAccessToExternalStorage(getActivity())) {
            File file = FileUtils.createAttachmentImageFileName(getActivity());
            // Stored before the chooser starts so that onActivityResult and the saved state can
            // reach the capture file.
            fileUri = Uri.fromFile(file);
            startActivityForResult(IntentUtils.getImageAndVideoChooser(fileUri),
                    1);
        } else {
            PermissionHelper.requestAccessToExternalStorage(getActivity());
        }
    }

    @OnClick({R.id.btnConfirm})
    public void confirm() {
        // Saving and the remark update are each skipped when empty. The parent fragment, which
        // must be an InspectionTabContentFragment, receives the working list in every case before
        // the dialog closes.
        if (!fileDBModelArrayList.isEmpty()) {
            addFieldAttachmentsPresenter.saveAttachmentsFiles(fileDBModelArrayList);
        }

        remarks = etRemarks.getText().toString();
        if (!remarks.isEmpty()) {
            addFieldAttachmentsPresenter.updateRemark(baseFieldDBModel, remarks);
        }

        ((InspectionTabContentFragment)getParentFragment()).updateAddFieldAttachments(fileDBModelArrayList);

        dismiss();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture Uri across recreation; paired with the read in onCreate.
        outState.putParcelable("state.key.file_uri", fileUri);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances attachView in onCreate.
        addFieldAttachmentsPresenter.detachView();
    }
}
