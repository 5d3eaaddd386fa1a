/*
 * Edits one stored deficiency inside an inspection: the presenter loads it by the id from the
 * arguments, and the dialog shows its note and the attachments that have a local path. The user
 * can pick another deficiency type through a search dialog, add photos or videos, open attachments
 * or swipe to delete them, then confirm. The attachment list deficiencyFiles is shared by the
 * adapter, onActivityResult, onFile and confirm, and every change to it is followed by updateData.
 * The chosen type arrives as an event on the main thread between registration in onCreateDialog
 * and unregistration in onDismiss. Confirm turns the loaded model and the note text into a
 * database model, saves it through the presenter, and dismisses the dialog.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyEditedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyTypeSelectedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.MultiSpinner;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FilePathUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.IntentUtils;
import com.misalia.inspector.gmsipandroid.app.utils.PermissionHelper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.misalia.inspector.gmsipandroid.libraries.touchhelper.ItemTouchHelperExtension;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditDeficiencyFragmentDialog extends BaseDialogFragment implements EditDeficiencyMvpView, OnFileViewClickListener {

    public static final String TAG = "EditDeficiencyFragmentDialog";

    /**
     * Returns a dialog without arguments, so the caller must set them. With no bundle at all,
     * deficiencyId stays null and inspectionType stays 0, because the -1 default in onCreate only
     * applies when a bundle exists.
     */
    public static EditDeficiencyFragmentDialog newInstance() {
        return new EditDeficiencyFragmentDialog();
    }

    @BindView(R.id.tvDeficiencyName)
    TextView tvDeficiencyName;
    @BindView(R.id.tvActionCodesTitle)
    TextView tvActionCodesTitle;
    @BindView(R.id.msActionCodes)
    MultiSpinner msActionCodes;
    @BindView(R.id.tvAdditionalActionCodesTitle)
    TextView tvAdditionalActionCodesTitle;
    @BindView(R.id.msAdditionalActionCodes)
    MultiSpinner msAdditionalActionCodes;
    @BindView(R.id.rvDeficiencyFiles)
    RecyclerView rvDeficiencyFiles;
    @BindView(R.id.tilNotesAddDeficiency)
    TextInputLayout tilNotesAddDeficiency;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.etAdditionalNote)
    EditText etAdditionalNote;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Stays null until onCreate injects it, so nothing may use the presenter before that call.
     */
    @Inject
    EditDeficiencyDialogFragmentPresenter deficiencyDialogFragmentPresenter;

    private EditDeficiencyFilesAdapter editDeficiencyFilesAdapter;
    /**
     * Set only by the type-selected event. When it is non-null, confirm uses it in place of the
     * type of the loaded deficiency.
     */
    private DeficiencyTypeDBModel selectedDeficiencyType;

    private ArrayAdapter<String> actionCodeAdapter;
    private ArrayAdapter<String> additionalActionCodeAdapter;

    private List<ActionCodeDBModel> actionCodes = new ArrayList<>();

    /**
     * Points at the file a camera shot is written to. It is saved across recreation so a result
     * that comes back without data can still be found.
     */
    private Uri fileUri;
    /**
     * One list instance that is cleared and refilled in place, never reassigned, so the adapter,
     * onFile and confirm all work on the same rows.
     */
    private List<FileDBModel> deficiencyFiles = new ArrayList<>();
    /**
     * Holds the result of the first save in confirm. It stays false when no deficiency was loaded,
     * which leads to the failure toast.
     */
    private boolean isDeficiencyEdited = false;
    private String deficiencyId;
    /**
     * Null until the presenter delivers the model. confirm and the name click handler both check
     * for null.
     */
    DeficiencyUiModel currentDeficiencyUiModel;
    private List<ActionCodeDBModel> selectedActionCodes = new ArrayList<>();
    private List<ActionCodeDBModel> selectedAdditionalActionCodes = new ArrayList<>();
    private DeleteFileItemTouchHelperCallback deleteFileItemTouchHelperCallback;
    private ItemTouchHelperExtension mItemTouchHelper;

    /**
     * The value 2 marks a PSC reinspection (see isPSCReinspection). It is -1 when the bundle lacks
     * the key.
     */
    private int inspectionType;

    /**
     * Appends a newline after every title. For example, codes titled A and B give "A\nB\n", and an
     * empty list gives "".
     */
    private String getCodesTitles(List<ActionCodeDBModel> actionCodes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (ActionCodeDBModel codes : actionCodes) {
            stringBuilder.append(codes.getTitle());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Keeps the list reported by the spinner as the new selection and shows its titles as the
     * spinner text.
     */
    private MultiSpinner.MultiSpinnerListener actionCodesListener = new MultiSpinner.MultiSpinnerListener() {
        @Override
        public void onItemsSelected(List<ActionCodeDBModel> actionCodeDBModels) {
            selectedActionCodes = actionCodeDBModels;
            msActionCodes.setText(getCodesTitles(selectedActionCodes));
        }
    };

    private MultiSpinner.MultiSpinnerListener additionalActionCodesListener = new MultiSpinner.MultiSpinnerListener() {
        @Override
        public void onItemsSelected(List<ActionCodeDBModel> actionCodeDBModels) {
            selectedAdditionalActionCodes = actionCodeDBModels;
            msAdditionalActionCodes.setText(getCodesTitles(selectedAdditionalActionCodes));
        }
    };

    /**
     * Guards every cast of getActivity() to InspectionActivity. It is false while the fragment is
     * detached or hosted elsewhere.
     */
    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof InspectionActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            deficiencyId = arguments.getString("deficiencyId", null);
            inspectionType = arguments.getInt("extra.key.inspection_type", -1);
        }
        // Restores the camera target so that a capture result delivered after recreation still
        // knows which file was written.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("state.key.file_uri");
        }
        // Injection must come before attachView, because the presenter field is null until then.
        dialogFragmentComponent().inject(this);
        deficiencyDialogFragmentPresenter.attachView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("state.key.file_uri", fileUri);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_deficiency_detail_edit, null);
        builder.setView(rootView);
        // Binding must happen before any bound view is touched in the lines below.
        ButterKnife.bind(this, rootView);
        tilNotesAddDeficiency.clearFocus();
        // Paired with unregister in onDismiss, so events are received only while the dialog is
        // shown.
        EventBus.getDefault().register(this);
        tvDeficiencyName.setOnClickListener(v -> {
            DeficiencySearchDialog dialog = new DeficiencySearchDialog();
            // The search dialog targets the fragment in contentFrame rather than this dialog. It
            // gets the related field id only once a deficiency has been loaded.
            dialog.setTargetFragment(getFragmentManager().findFragmentById(R.id.contentFrame), 0);
            Bundle bundle = new Bundle();
            if (currentDeficiencyUiModel != null) {
                bundle.putString("extra.key.deficiency_related_field_id", currentDeficiencyUiModel.getRelatedFieldId());
            }
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), DeficiencySearchDialog.TAG);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvDeficiencyFiles.setLayoutManager(linearLayoutManager);
        editDeficiencyFilesAdapter = new EditDeficiencyFilesAdapter(getActivity(), deficiencyFiles);
        editDeficiencyFilesAdapter.setOnFileViewClickListener(this);

        rvDeficiencyFiles.setAdapter(editDeficiencyFilesAdapter);
        tvTitle.requestFocus();

        // The load is started after the adapter exists, because onLoadDeficiencySuccessful calls
        // updateData on it.
        loadDialogData(deficiencyId);

        // Attaches swipe actions to the file rows. onFile and onDestroyView close any row left
        // open.
        deleteFileItemTouchHelperCallback = new DeleteFileItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(deleteFileItemTouchHelperCallback);
        mItemTouchHelper.attachToRecyclerView(rvDeficiencyFiles);

        // All action code views are hidden, so in this state the dialog edits only the type, the
        // note and the files.
        tvActionCodesTitle.setVisibility(View.GONE);
        tvAdditionalActionCodesTitle.setVisibility(View.GONE);
        msActionCodes.setVisibility(View.GONE);
        msAdditionalActionCodes.setVisibility(View.GONE);

        return builder.create();
    }

    public void loadDialogData(String deficiencyId) {
        deficiencyDialogFragmentPresenter.loadDeficiencyUIById(deficiencyId);
    }

    @Override
    public void onError(Throwable throwable) {
        if (isActivityValid()) {
            throwable.printStackTrace();
            ((InspectionActivity) getActivity()).showLongToast(ErrorUtils.getErrorMessage(getActivity(), throwable));
        }
    }

    @Override
    public void onLoadActionCodesSuccessful(List<ActionCodeDBModel> dbModels) {
        actionCodes = dbModels;

        if (actionCodeAdapter != null) {
            updateDataSet(actionCodeAdapter, selectedActionCodes, msActionCodes);
        }

        if (additionalActionCodeAdapter != null && isPSCReinspection()) {
            updateDataSet(additionalActionCodeAdapter, selectedAdditionalActionCodes, msAdditionalActionCodes);
        }

        tilNotesAddDeficiency.clearFocus();
    }

    private boolean isPSCReinspection () {
        return inspectionType == 2;
    }

    /**
     * Rebuilds the adapter titles in the order of actionCodes, then marks the given selection as
     * checked and writes its titles as the spinner text.
     */
    private void updateDataSet(ArrayAdapter<String> adapter, List<ActionCodeDBModel> selectedActionCodes,
                               MultiSpinner multiSpinner) {
        adapter.clear();
        for (ActionCodeDBModel model : actionCodes) {
            adapter.add(model.getTitle());
        }
        multiSpinner.setChecked(actionCodes, selectedActionCodes);
        setActionCodesText(selectedActionCodes, multiSpinner);
    }

    private void setActionCodesText(List<ActionCodeDBModel> actionCodeDBModels, MultiSpinner multiSpinner) {
        StringBuilder stringBuilder = new StringBuilder();
        for (ActionCodeDBModel codes : actionCodeDBModels) {
            stringBuilder.append(codes.getTitle());
            stringBuilder.append("\n");
        }
        multiSpinner.setText(stringBuilder);
    }

    @Override
    public void onLoadDeficiencySuccessful(DeficiencyUiModel deficiencyUiModel) {
        if (deficiencyUiModel != null) {
            currentDeficiencyUiModel = deficiencyUiModel;

            List<FileDBModel> list = currentDeficiencyUiModel.getDeficiencyFiles();
            List<FileDBModel> filesList = new ArrayList<>();
            for (FileDBModel model : list) {
                if (model.getLocalUrl() != null) {
                    filesList.add(model);
                }
            }
            deficiencyFiles.clear();
            deficiencyFiles.addAll(filesList);
            editDeficiencyFilesAdapter.updateData(deficiencyFiles);
            // Overwrites whatever note the user had typed before the load finished.
            etNote.setText(currentDeficiencyUiModel.getNotes());
        }
    }

    /**
     * The removed file already left deficiencyFiles in onFile, so the other edits are kept.
     */
    @Override
    public void onDeleteDeficiencyFileSuccessful() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().unregister(this);
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String filePath;
        String type;
        if (data != null && data.getData() != null) {
            type = FileUtils.getMimeType(getActivity(), data.getData());
            filePath = FilePathUtils.getPath(getActivity(), data.getData(), type);
        } else {
            type = FileUtils.getMimeType(getActivity(), fileUri);
            filePath = FilePathUtils.getPath(getActivity(), fileUri, type);
        }

        if (filePath == null) {
            ((BaseActivity) getActivity()).showToast(R.string.pick_local_file);
        } else {
            // Accepts image or video types and also an unknown (null) type; for example
            // application/pdf is rejected with a toast. Accepted files are added to the gallery
            // and then listed.
            if (type == null || (type.startsWith("image") || type.startsWith("video"))) {
                FileUtils.addMediaToGallery(getActivity(), filePath, type);
                addDeficiencyFile(filePath, type);
            } else {
                ((BaseActivity) getActivity()).showToast(R.string.pick_image_or_video_file);
            }
        }
    }

    /**
     * Creates a row with a random id, the file name taken from the path, the DEFICIENCY file type
     * ordinal and the local path, and appends it at the end. It is stored only when confirm saves
     * the files.
     */
    private void addDeficiencyFile(String filePath, String mimeType) {
        if (filePath != null) {
            FileDBModel fileDBModel = new FileDBModel(UUID.randomUUID().toString(),
                    FileUtils.getFileNameByPath(filePath),
                    BaseEnum.FileType.DEFICIENCY.ordinal(),
                    mimeType,
                    null,
                    null,
                    null,
                    filePath,
                    0,
                    null,
                    null);
            deficiencyFiles.add(fileDBModel);
            editDeficiencyFilesAdapter.updateData(deficiencyFiles);
        } else {
            Toast.makeText(getActivity(), R.string.no_file_path_error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btnAddAttachment)
    public void addAttachment() {
        if (PermissionHelper.hasAccessToExternalStorage(getActivity())) {
            fileUri = Uri.fromFile(FileUtils.createDeficiencyImageFileName(getActivity()));
            startActivityForResult(IntentUtils.getImageAndVideoChooser(fileUri), 1);
        } else {
            PermissionHelper.requestAccessToExternalStorage(getActivity());
        }
    }

    @OnClick(R.id.btnConfirm)
    public void confirm() {
        DeficiencyDBModel currentDeficiencyDBModel = null;
        if (currentDeficiencyUiModel != null) {
            String deficiencyTypeId = null;
            if (selectedDeficiencyType != null) {
                deficiencyTypeId = selectedDeficiencyType.getId();
            } else if (currentDeficiencyUiModel.getDeficiencyType() != null) {
                deficiencyTypeId = currentDeficiencyUiModel.getDeficiencyType().getId();
            }
            currentDeficiencyDBModel = new DeficiencyDBModel(currentDeficiencyUiModel.getId(),
                    currentDeficiencyUiModel.getRelatedFieldId(),
                    null,
                    deficiencyTypeId,
                    currentDeficiencyUiModel.getInspectionId(),
                    etNote.getText().toString());
            currentDeficiencyDBModel.setServerId(currentDeficiencyUiModel.getServerId());
        }

        if (currentDeficiencyDBModel != null) {
            // The whole list, old rows included, is saved before the deficiency itself, and only
            // when the list is not empty.
            if (!deficiencyFiles.isEmpty()) {
                deficiencyDialogFragmentPresenter.saveDeficiencyFiles(deficiencyFiles, currentDeficiencyDBModel.getId());
            }

            isDeficiencyEdited = deficiencyDialogFragmentPresenter.saveDeficiency(currentDeficiencyDBModel);

            if (isDeficiencyEdited) {
                // After a successful save, a deficiency that has a server id is saved a second
                // time with "updatedOnMobile" appended to that id. For example, 42 becomes
                // 42updatedOnMobile.
                if (!TextUtils.isEmpty(currentDeficiencyDBModel.getServerId())) {
                    currentDeficiencyDBModel.setServerId(currentDeficiencyDBModel.getServerId() + "updatedOnMobile");
                    deficiencyDialogFragmentPresenter.saveDeficiency(currentDeficiencyDBModel);
                }
            }

            if (isDeficiencyEdited) {
                EventBus.getDefault().post(new DeficiencyEditedEvent(currentDeficiencyUiModel.getRelatedFieldId(),
                        currentDeficiencyDBModel.getNote(), currentDeficiencyDBModel.getId()));
            }
        }

        // The failure toast also shows when no deficiency was loaded. The dialog is dismissed in
        // every case.
        if (isActivityValid()) {
            if (!isDeficiencyEdited) {
                ((InspectionActivity) getActivity()).showToast(R.string.def_added_failed);
            }
        }

        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        deficiencyDialogFragmentPresenter.detachView();
        if (mItemTouchHelper != null) {
            mItemTouchHelper.closeOpened();
        }
    }

    @Override
    public void onInternetConnectError() {
        if (isActivityValid()) {
            ((InspectionActivity) getActivity()).hideProgressBar();
            ((InspectionActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    /**
     * An open swiped row is closed before the action runs. cardViewFile opens the file.
     * cvActionDelete takes the file out of the list and asks the presenter to remove it by id.
     */
    @Override
    public void onFile(int actionId, FileDBModel value) {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.closeOpened();
        }
        // Action ids other than these two do nothing beyond closing the open row.
        switch (actionId) {
            case R.id.cardViewFile:
                openEditedDeficiencies(value);
                break;
            case R.id.cvActionDelete:
                deficiencyDialogFragmentPresenter.removeAttachmentFile(value.getId());
                deleteFileFromRecyclerViewList(value.getId());
                break;
        }
    }

    /**
     * Rows without a local path do nothing. A path whose file no longer exists shows an error
     * toast, and only when hosted by InspectionActivity.
     */
    private void openEditedDeficiencies(FileDBModel deficiencyDBModel) {
        if (deficiencyDBModel.getLocalUrl() != null) {
            File file = new File(deficiencyDBModel.getLocalUrl());
            if (file.exists()) {
                FileUtils.openFileOSVersionAware(getContext(), file);
            } else if (isActivityValid()) {
                ((InspectionActivity) getActivity()).showToast("Error");
            }
        }
    }

    /**
     * Removes every row with a matching id through the iterator, which avoids
     * ConcurrentModificationException. Each removal refreshes the adapter and shows a toast; when
     * nothing matches, nothing happens.
     */
    private void deleteFileFromRecyclerViewList(String id) {
        Iterator<FileDBModel> fileDBModelIterator = deficiencyFiles.iterator();
        while (fileDBModelIterator.hasNext()) {
            if (fileDBModelIterator.next().getId().equals(id)) {
                fileDBModelIterator.remove();
                editDeficiencyFilesAdapter.updateData(deficiencyFiles);
                ((BaseActivity) getActivity()).showToast(R.string.def_file_deleted);
            }
        }
    }

    /**
     * Stores the type even when the views are unbound, so a later confirm still uses it. The name
     * view shows the type's number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deficienciesSent(DeficiencyTypeSelectedEvent event) {
        this.selectedDeficiencyType = event.getDeficiencyType();
        if (tvDeficiencyName != null) {
            tvDeficiencyName.setText(selectedDeficiencyType.getNumber());
        }
    }
}
