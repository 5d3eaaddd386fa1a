/*
 * Dialog that lists an inspection's deficiency files or attachments, uploads those not yet on the
 * server, and then sends deficiencies or saves a draft. The tag argument picks the mode: it sets
 * the texts and the first presenter load, and later decides which action button appears. Presenter
 * callbacks fill the deficiencies and fileDBModels lists, which feed the adapter and the button
 * rules. EventBus events report per-file upload results, upload errors and the end of sending, and
 * on some of them the dialog dismisses itself. A file counts as not uploaded when its server URL
 * is null or ends in "updatedOnMobile".
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.AttachmentSentEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficienciesSentEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyFileUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyFilesUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.events.UploadFileEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog.MissedFilesDialogFragment;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadFilesFragmentDialog extends BaseDialogFragment implements UploadFilesMvpView {

    public static final String TAG = "UploadFilesFragmentDialog";

    @BindView(R.id.btnUpload)
    AppCompatButton btnUpload;
    @BindView(R.id.btnCancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btnSaveDraft)
    AppCompatButton btnSaveDraft;
    @BindView(R.id.btnSendDeficiency)
    AppCompatButton btnSendDeficiency;
    @BindView(R.id.rvDeficiencyFiles)
    RecyclerView rvDeficiencyFiles;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvEmptyFiles)
    TextView tvEmptyFiles;
    @BindView(R.id.loadingProgressBar)
    ContentLoadingProgressBar loadingProgressBar;

    @Inject
    UploadFilesDialogFragmentPresenter uploadFilesDialogFragmentPresenter;

    private UploadFilesAdapter filesAdapter;

    private String inspectionId;
    private int inspectionType;
    /**
     * Cleared and refilled in place by onLoadFilesSuccessful. The upload action, the send action
     * and the button rules all read it.
     */
    private List<FileDBModel> fileDBModels = new ArrayList<>();
    private List<DeficiencyDBModel> deficiencies = new ArrayList<>();
    /**
     * Compared against "Deficiencies", "Attachments" and "DefAttachments". The last value is
     * replaced by "Deficiencies" after the first file load.
     */
    private String tag;
    /**
     * Passed through to the presenter when sending and posted in AttachmentSentEvent when saving a
     * draft.
     */
    private boolean isDraft;

    public static UploadFilesFragmentDialog newInstance() {
        return new UploadFilesFragmentDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            inspectionId = data.getString("inspectionId");
            isDraft = data.getBoolean("isDraft");
            tag = data.getString("tag");
            // Defaults to -1 when the argument is absent. It is forwarded only when deficiencies
            // are sent.
            inspectionType = data.getInt("extra.key.inspection_type", -1);
        }
        // Injection must run before attachView, because the presenter field stays null until then.
        // Registering with EventBus here makes the @Subscribe methods live from creation;
        // onDestroyView undoes it.
        dialogFragmentComponent().inject(this);
        uploadFilesDialogFragmentPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_upload_files, null);
        builder.setView(view);

        // Binding must happen before any view field below is touched, or those fields are still
        // null.
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvDeficiencyFiles.setLayoutManager(linearLayoutManager);
        filesAdapter = new UploadFilesAdapter(getActivity(), fileDBModels);
        rvDeficiencyFiles.setAdapter(filesAdapter);

        // "Deficiencies" and "DefAttachments" both start with loadDeficiencies. "Attachments"
        // loads files directly by inspection id. Any other tag starts no load.
        if (tag != null) {
            if (tag.equals("Deficiencies")) {
                tvTitle.setText(R.string.send_deficiencies);
                tvMessage.setText(R.string.dialog_message_upload_files_deficiencies);
                tvEmptyFiles.setText(R.string.no_evidence_were_added);
                uploadFilesDialogFragmentPresenter.loadDeficiencies(inspectionId);
            } else if (tag.equals("Attachments")) {
                tvTitle.setText(R.string.send_attachments);
                tvMessage.setText(R.string.dialog_message_upload_files);
                tvEmptyFiles.setText(R.string.no_attachments_were_added);
                uploadFilesDialogFragmentPresenter.loadAttachmentsByInspectionId(inspectionId);
            } else if (tag.equals("DefAttachments")) {
                tvTitle.setText(R.string.send_def_attachments);
                tvMessage.setText(R.string.dialog_message_upload_files);
                tvEmptyFiles.setText(R.string.no_attachments_were_added);
                uploadFilesDialogFragmentPresenter.loadDeficiencies(inspectionId);
            }
        }

        // These run before any data arrives, so with the empty list the dialog first shows the
        // empty-files text and hides Upload. Deficiencies mode then shows Send, and the other
        // modes show Save draft.
        setFilesListVisibility();
        setBtnsVisibility();
        return builder.create();
    }

    @Override
    public void onError(Throwable e) {
        if (isActivityValid()) {
            ((InspectionActivity) getActivity())
                    .showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        }
    }

    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof InspectionActivity;
    }

    /**
     * In modes other than "DefAttachments", the loaded files replace the list and refresh the
     * adapter, list and buttons.
     */
    @Override
    public void onLoadFilesSuccessful(List<FileDBModel> deficiencyFileList) {
        if (!tag.equals("DefAttachments")) {
            fileDBModels.clear();
            fileDBModels.addAll(deficiencyFileList);
            if (filesAdapter != null) {
                filesAdapter.updateData();
            }
        }
        // In "DefAttachments" mode the loaded files are skipped and the dialog switches to deficiencies
        if (tag.equals("DefAttachments")) {
            tag = "Deficiencies";
            uploadFilesDialogFragmentPresenter.loadDeficiencies(inspectionId);
        } else {
            setFilesListVisibility();
            setBtnsVisibility();
        }
    }

    private void setFilesListVisibility() {
        // The adapter's item count decides which view shows, so with a null adapter the empty text
        // appears.
        if (filesAdapter != null && filesAdapter.getItemCount() > 0) {
            rvDeficiencyFiles.setVisibility(View.VISIBLE);
            tvEmptyFiles.setVisibility(View.GONE);
        } else {
            rvDeficiencyFiles.setVisibility(View.GONE);
            tvEmptyFiles.setVisibility(View.VISIBLE);
        }
    }

    private void setBtnsVisibility() {
        // the upload button is shown only while some not uploaded files still exist locally
        ArrayList<FileDBModel> notUploaded = getNotUploaded();
        if (notUploaded.isEmpty()) {
            btnUpload.setVisibility(View.GONE);
            if (tag.equals("Deficiencies")) {
                btnSendDeficiency.setVisibility(View.VISIBLE);
                btnSaveDraft.setVisibility(View.GONE);
            } else {
                btnSendDeficiency.setVisibility(View.GONE);
                btnSaveDraft.setVisibility(View.VISIBLE);
            }
        } else if (getRemovedFiles(fileDBModels).containsAll(notUploaded)) {
            btnUpload.setVisibility(View.GONE);
            if (tag.equals("Deficiencies")) {
                btnSendDeficiency.setVisibility(View.VISIBLE);
                btnSaveDraft.setVisibility(View.GONE);
            } else {
                btnSendDeficiency.setVisibility(View.GONE);
                btnSaveDraft.setVisibility(View.VISIBLE);
            }
        } else {
            btnUpload.setVisibility(View.VISIBLE);
            btnSendDeficiency.setVisibility(View.GONE);
            btnSaveDraft.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the first row in the adapter's temp list with the event's id, stores the returned
     * server URL and redraws only that row. Events with an unknown id change nothing. It is
     * delivered on the posting thread.
     */
    @Subscribe
    public void onDeficiencyFileSent(DeficiencyFileUploadedEvent deficiencyFileUploadedEvent) {
        for (int i = 0; i < filesAdapter.getTempList().size(); i++) {
            if (filesAdapter.getTempList().get(i).getId().equals(deficiencyFileUploadedEvent.getId())) {
                filesAdapter.getTempList().get(i).setServerUrl(deficiencyFileUploadedEvent.getServerUrl());
                filesAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Called after all deficiency files are sent to the server
     */
    @Subscribe
    public void onDeficiencyFilesUploaded(DeficiencyFilesUploadedEvent deficiencyFilesUploadedEvent) {
        dismiss();
    }

    /**
     * Returns early when the fragment has no activity. Otherwise it re-enables Send, which
     * sendDeficiencies disabled, shows the message and closes the dialog.
     */
    @Override
    public void onSendDeficiencySuccessful(String message) {
        if (getActivity() == null) {
            return;
        }
        btnSendDeficiency.setEnabled(true);
        if (getActivity() instanceof InspectionActivity) {
            ((InspectionActivity) getActivity()).showToast(message);
        }

        /**
         * Dismiss upload files dialog
         */
        dismiss();
    }

    /**
     * Unlike success, this keeps the dialog open and hides the progress bar, so the user can press
     * Send again.
     */
    @Override
    public void onSendDeficiencyFailed(Throwable e) {
        if (getActivity() == null) {
            return;
        }
        btnSendDeficiency.setEnabled(true);
        loadingProgressBar.setVisibility(View.GONE);
        if (getActivity() instanceof InspectionActivity) {
            ((InspectionActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), e));
        }
    }

    @Override
    public void onLoadDeficienciesSuccessful(List<DeficiencyDBModel> deficienciesList) {
        deficiencies.clear();
        deficiencies.addAll(deficienciesList);
        uploadFilesDialogFragmentPresenter.loadDeficiencyFiles(getIds(deficienciesList));
    }

    private List<String> getIds(List<DeficiencyDBModel> deficienciesList) {
        List<String> deficiencyIds = new ArrayList<>();
        for (DeficiencyDBModel model : deficienciesList) {
            deficiencyIds.add(model.getId());
        }
        return deficiencyIds;
    }

    @OnClick(R.id.btnUpload)
    public void onUploadFiles() {
        uploadFiles();
    }


    /**
     * Collects the same not-uploaded set as getNotUploaded. Attachments go through
     * uploadAttachments; both deficiency modes go through uploadFiles with the activity and
     * inspection id. With nothing left to upload, only a toast is shown.
     */
    private void uploadFiles() {
        ArrayList<FileDBModel> notUploaded = new ArrayList<>();
        for (FileDBModel fileDBModel : fileDBModels) {
            // As in getNotUploaded, a server URL ending in "updatedOnMobile" still counts as not
            // uploaded here.
            boolean isFileNotUploaded = fileDBModel.getServerUrl() == null || fileDBModel.getServerUrl().endsWith("updatedOnMobile");
            if (isFileNotUploaded) {
                notUploaded.add(fileDBModel);
            }
        }

        if (!notUploaded.isEmpty()) {
            if (tag.equals("Attachments")) {
                uploadFilesDialogFragmentPresenter.uploadAttachments(notUploaded);
            } else {
                uploadFilesDialogFragmentPresenter.uploadFiles(getActivity(), inspectionId, notUploaded);
            }
        } else {
            if (isActivityValid()) {
                ((InspectionActivity) getActivity()).showToast(R.string.all_files_uploaded);
            }
        }
    }

    @OnClick(value = R.id.btnCancel)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.btnSendDeficiency)
    public void onSendDeficiency() {
        sendDeficiencies();
    }

    @OnClick(R.id.btnSaveDraft)
    public void onSaveDraft() {
        EventBus.getDefault().post(new AttachmentSentEvent(isDraft));
        dismiss();
    }

    /**
     * Sends only when every file is uploaded. The progress bar stays visible and Send stays
     * disabled until a success, failure or DeficienciesSentEvent callback. Only deficiencies
     * without a server id, or with one ending in "updatedOnMobile", are sent, but all loaded files
     * are passed so attachments can be matched.
     */
    private void sendDeficiencies() {
        ArrayList<FileDBModel> notUploaded = getNotUploaded();
        if (notUploaded.isEmpty()) {
            loadingProgressBar.setVisibility(View.VISIBLE);
            uploadFilesDialogFragmentPresenter.sendDeficiencies(inspectionId, getNotUploadedDeficiencies(), fileDBModels, isDraft, inspectionType);
            btnSendDeficiency.setEnabled(false);
        } else {
            if (!notUploaded.isEmpty()) {
                // When some pending files no longer exist on disk, the missed-files dialog opens
                // and the toast is skipped. When all pending files still exist, the user is told
                // to upload first.
                ArrayList<FileDBModel> removedFiles = getRemovedFiles(notUploaded);
                if (!removedFiles.isEmpty()) {
                    resolveMissedFiles(removedFiles);
                    return;
                }
            }

            if (isActivityValid()) {
                ((InspectionActivity) getActivity()).showToast(R.string.first_upload_files);
            }
        }
    }

    private List<DeficiencyDBModel> getNotUploadedDeficiencies() {
        List<DeficiencyDBModel> deficienciesNotUploaded = new ArrayList<>();
        for (DeficiencyDBModel model : deficiencies) {
            // Null entries are skipped. A server id that is empty or ends in "updatedOnMobile"
            // marks a deficiency as not yet sent.
            if (model != null && (TextUtils.isEmpty(model.getServerId()) || model.getServerId().endsWith("updatedOnMobile"))) {
                deficienciesNotUploaded.add(model);
            }
        }
        return deficienciesNotUploaded;
    }

    /**
     * Returns the files whose local copy no longer exists. Files with a null local URL are never
     * returned. On Android 11 (R) and later, the file name is looked up in the app's external
     * Downloads/AMP folder. Earlier versions check the stored local path, so ampDir goes unused
     * there.
     */
    private ArrayList<FileDBModel> getRemovedFiles(List<FileDBModel> removedFiles) {
        ArrayList<FileDBModel> modelsArrayList = new ArrayList<>();
        File ampDir;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ampDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/AMP");
        } else {
            ampDir = new File(Environment.getExternalStorageDirectory() + "/AMP");
        }

        for (FileDBModel fileDBModel : removedFiles) {
            if (fileDBModel.getLocalUrl() != null) {
                File file;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    file = new File(ampDir, fileDBModel.getFileName());
                } else {
                    file = new File(fileDBModel.getLocalUrl());
                }

                if (!file.exists()) {
                    modelsArrayList.add(fileDBModel);
                }
            }
        }

        return modelsArrayList;
    }

    /**
     * Does nothing without an activity. The missed files travel under "deficiency_files", and the
     * fragment in contentFrame is set as their target.
     */
    private void resolveMissedFiles(ArrayList<FileDBModel> removedFiles) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            MissedFilesDialogFragment layerTypeListDialogFragment = MissedFilesDialogFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("deficiency_files", removedFiles);
            layerTypeListDialogFragment.setArguments(bundle);
            layerTypeListDialogFragment.setTargetFragment(fragmentManager.findFragmentById(R.id.contentFrame), 0);
            layerTypeListDialogFragment.show(fragmentManager, AddDeficiencyFragmentDialog.TAG);
        }
    }

    /**
     * Example: server URLs null, "x/updatedOnMobile" and "x/file" give the first two.
     */
    private ArrayList<FileDBModel> getNotUploaded() {
        ArrayList<FileDBModel> notUploaded = new ArrayList<>();
        for (FileDBModel fileDBModel : fileDBModels) {
            if (fileDBModel.getServerUrl() == null || fileDBModel.getServerUrl().endsWith("updatedOnMobile")) {
                notUploaded.add(fileDBModel);
            }
        }
        return notUploaded;
    }

    /**
     * Called after all deficiencies are sent to the server
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deficienciesSent(DeficienciesSentEvent deficiencySentEvent) {
        loadingProgressBar.setVisibility(View.GONE);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreate. Events posted after this no longer reach the
        // dialog.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the activity's progress bar, then shows the no-internet toast through showSingleToast.
     */
    @Override
    public void onInternetConnectError() {
        if (isActivityValid()) {
            ((InspectionActivity) getActivity()).hideProgressBar();
            ((InspectionActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadFileEvent event) {
        // The event's file id is compared with deficiency ids. On a match, the local file record
        // is deleted, a cannot-upload toast is shown and any error text is suppressed. Without a
        // match, a non-empty error is shown as a toast.
        boolean canUpload = true;
        if (!TextUtils.isEmpty(event.getFileId())) {
            for (DeficiencyDBModel model : deficiencies) {
                if (model.getId().equals(event.getFileId())) {
                    uploadFilesDialogFragmentPresenter.deleteDeficiencyFileById(event.getFileId());
                    canUpload = false;
                    ((InspectionActivity) getActivity()).showToast(getString(R.string.file_cannot_be_upload));
                    break;
                }
            }
        }

        String error = event.getError();
        if (canUpload) {
            if (isActivityValid() && error != null && !error.isEmpty()) {
                ((InspectionActivity) getActivity()).showToast(error);
            }
        }
    }
}
