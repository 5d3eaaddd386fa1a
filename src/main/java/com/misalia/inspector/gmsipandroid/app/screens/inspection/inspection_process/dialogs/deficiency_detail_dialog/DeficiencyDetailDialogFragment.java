/*
 * Shows one deficiency in an alert dialog and lets the user open its files, edit it or delete it.
 * onCreate reads the ids from the arguments, injects the presenter and attaches this view.
 * onCreateDialog then binds the views, starts loading the deficiency and its related base field,
 * and registers on the EventBus. Results come back through the DeficiencyDetailMvpView callbacks.
 * Deleting a deficiency takes two steps: after the deficiency is deleted, the related field's
 * deficiency value is cleared if that field was loaded, and only then is the dialog dismissed.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DownloadDocumentEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeficiencyDetailDialogFragment extends BaseDialogFragment implements DeficiencyDetailMvpView {

    public static final String TAG = "DeficiencyDetailDialogFragment";

    /**
     * Filled by dialogFragmentComponent().inject in onCreate. The field must not be private
     * because the injector assigns it directly.
     */
    @Inject
    DeficiencyDetailDialogFragmentPresenter presenter;

    /**
     * Read from "extra.key.deficiency_id". It is used for the initial load, the reload after a
     * download and the edit dialog's arguments.
     */
    private String deficiencyId;

    /**
     * Bound to the notes view. onLoadDeficiencySuccessful fills it with the description label
     * followed by the notes.
     */
    @BindView(R.id.tvDeficiencyNotes)
    TextView tvDefTypeCode;

    @BindView(R.id.tvDeficiencyType)
    TextView tvDefTypeName;

    @BindView(R.id.tvActionCodes)
    TextView tvActionCodes;

    @BindView(R.id.tvActionCodesTitle)
    TextView tvActionCodesTitle;

    @BindView(R.id.tvAdditionActionCodes)
    TextView tvAdditionActionCodes;

    @BindView(R.id.tvAdditionActionCodesTitle)
    TextView tvAdditionActionCodesTitle;




    @BindView(R.id.rvDeficiencyFiles)
    RecyclerView rvDeficiencyFiles;

    /**
     * Created in onCreateDialog around deficiencyFiles, so it exists only after the dialog has
     * been built.
     */
    private DeficiencyFilesAdapter deficiencyFilesAdapter;

    @BindView(R.id.clpbLoadDeficiences)
    ContentLoadingProgressBar clpb;

    /**
     * When true, onCreateDialog hides Edit and Delete, leaving only Cancel and file viewing.
     */
    private boolean isViewMode;

    /**
     * The same list instance is handed to the adapter at construction. Its contents are replaced
     * in place and never reassigned.
     */
    private List<FileDBModel> deficiencyFiles = new ArrayList<>();

    @BindView(R.id.btnEdit)
    Button btnEdit;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    /**
     * Passed with the deficiency id to the presenter's delete call.
     */
    private String inspectionId;
    /**
     * Id of the base field whose deficiency value is cleared after a successful delete.
     */
    private String relatedFieldId;
    /**
     * Stays null until the first successful load. Until then, onDelete does nothing.
     */
    private DeficiencyUiModel deficiencyUiModel;
    /**
     * Stays null unless loadLocalRelatedField delivers a field. This decides which way
     * onDeleteDeficiencySuccessful finishes.
     */
    private BaseFieldDBModel baseFieldDBModel;


    /**
     * Takes no parameters. Callers must call setArguments with the "extra.key.*" keys read in
     * onCreate, otherwise every id stays null.
     */
    public static DeficiencyDetailDialogFragment newInstance() {
        DeficiencyDetailDialogFragment fragment = new DeficiencyDetailDialogFragment();
        return fragment;
    }

    /**
     * Guards each cast to InspectionActivity, so the dialog does not fail when it is hosted
     * elsewhere or already detached.
     */
    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof InspectionActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments bundle, every id stays null and inspectionType keeps the int default
        // 0. With a bundle that lacks the type key, inspectionType becomes -1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            deficiencyId = bundle.getString("extra.key.deficiency_id");
            inspectionId = bundle.getString("extra.key.inspection_detail_id");
            relatedFieldId = bundle.getString("extra.key.base_field_id");
            inspectionType = bundle.getInt("extra.key.inspection_type", -1);
            isViewMode = bundle.getBoolean("extra.key.inspection_view_mode");
        }

        // Injection must come before attachView, because the presenter field is null until inject
        // runs. attachView also starts the presenter's error subscription.
        dialogFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_deficiency_detail, null);
        builder.setView(view);

        // Binding has to happen before any bound view is touched below. Otherwise
        // rvDeficiencyFiles and the buttons are still null.
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getContext());

        rvDeficiencyFiles.setLayoutManager(linearLayoutManager);
        deficiencyFilesAdapter = new DeficiencyFilesAdapter(getActivity(), deficiencyFiles);
        deficiencyFilesAdapter.setOnFileViewClickListener(onFileClickListener);
        rvDeficiencyFiles.setAdapter(deficiencyFilesAdapter);


        // The two loads run in parallel on the io scheduler. Their callbacks can arrive in either
        // order.
        presenter.loadDeficiencyUIById(deficiencyId);

        presenter.loadLocalRelatedField(relatedFieldId);

        // Needed to receive DownloadDocumentEvent after a file download starts. It is unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);

        // The action-code rows start hidden. Nothing shown in this class makes them visible.
        tvActionCodes.setVisibility(View.GONE);

        tvActionCodesTitle.setVisibility(View.GONE);
        tvAdditionActionCodes.setVisibility(View.GONE);
        tvAdditionActionCodesTitle.setVisibility(View.GONE);

        if (isViewMode) {
            btnDelete.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        }

        return builder.create();
    }

    /**
     * Detaching the view makes the presenter drop results that arrive later, because each
     * subscriber checks for a null view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops the local spinner. The activity's progress bar and toast are handled only when the
     * host is an InspectionActivity.
     */
    @Override
    public void onError(Throwable t) {
        clpb.setVisibility(View.GONE);
        if (isActivityValid()) {
            ((InspectionActivity)getActivity()).hideProgressBar();
            ((InspectionActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), t));
        }
    }

    /**
     * A null model is ignored. An empty or missing file list hides the RecyclerView. Otherwise the
     * shared list is refilled and the adapter is also handed the new list.
     */
    @Override
    public void onLoadDeficiencySuccessful(DeficiencyUiModel deficiencyUiModel) {
        if (deficiencyUiModel != null) {
            this.deficiencyUiModel = deficiencyUiModel;
            tvDefTypeCode.setText(String.format("%s: %s", getString(R.string.deficiency_description), deficiencyUiModel.getNotes()));

            DeficiencyTypeDBModel deficiencyType = deficiencyUiModel.getDeficiencyType();

            if (deficiencyType != null) {
                tvDefTypeName.setText(deficiencyType.getTitle());
            }

            List<FileDBModel> fileDBModels = deficiencyUiModel.getDeficiencyFiles();
            if (fileDBModels == null || fileDBModels.isEmpty()) {
                rvDeficiencyFiles.setVisibility(View.GONE);
            } else {
                rvDeficiencyFiles.setVisibility(View.VISIBLE);
                deficiencyFiles.clear();
                deficiencyFiles.addAll(fileDBModels);
                deficiencyFilesAdapter.updateData(fileDBModels);
            }
        }
    }

    /**
     * Joins the titles with a newline after each one. For example, titles "A" and "B" give
     * "A\nB\n", and a null or empty list gives "".
     */
    private String getTitle(List<ActionCodeDBModel> actionCodeDBModelList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (actionCodeDBModelList != null) {
            for (ActionCodeDBModel actionCodeDBModel : actionCodeDBModelList) {
                stringBuilder.append(actionCodeDBModel.getTitle());
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Only a non-null true continues. False or null leaves the dialog as it is.
     */
    @Override
    public void onDeleteDeficiencySuccessful(Boolean isDeleteSuccessful) {
        if (isDeleteSuccessful != null && isDeleteSuccessful) {
            ((InspectionActivity)getActivity()).hideProgressBar();
            // When a related field was loaded, dismissing waits for
            // onClearDeficiencyValueSuccessful. Otherwise the dialog closes here.
            if (baseFieldDBModel != null) {
                presenter.clearDeficiencyValue(baseFieldDBModel);
            } else {
                showToast(getActivity().getResources().getString(R.string.successfully_deleted));
                dismiss();
            }
        }
    }

    /**
     * Keeps the field for the delete flow. It may arrive after the deficiency itself.
     */
    @Override
    public void onLoadRelatedFieldSuccessful(BaseFieldDBModel relatedField) {
        baseFieldDBModel = relatedField;
    }

    /**
     * Final step of a delete that has a related field. The put result itself is not inspected.
     */
    @Override
    public void onClearDeficiencyValueSuccessful(PutResult updateResult) {
        showToast(getActivity().getResources().getString(R.string.successfully_deleted));
        dismiss();
    }

    /**
     * Runs on the main thread. Progress at 100 or above counts as finished, and the reload
     * refreshes the file list. The error branch is reached only while progress is below 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadResolutionEvent(DownloadDocumentEvent event) {
        if (event.getProgress() >= 100) {
            clpb.setVisibility(View.GONE);
            showToast(R.string.download_sertvice_notif_message_finish);
            presenter.loadDeficiencyUIById(deficiencyId);
        } else if (event.getError() != null) {
            clpb.setVisibility(View.GONE);
            showToast("Error: " + event.getError());
        }
    }

    private void showToast(int resString) {
        Toast.makeText(getActivity(), getActivity().getResources().getString(resString), Toast.LENGTH_SHORT).show();
    }

    private void showToast(String resString) {
        Toast.makeText(getActivity(), resString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Also detaches here. detachView only unsubscribes and nulls the view, so running it again in
     * onDestroy repeats the same steps.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onInternetConnectError() {
        if (isActivityValid()) {
            ((InspectionActivity)getActivity()).hideProgressBar();
            ((InspectionActivity)getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    /**
     * Passed on to the edit dialog. It keeps 0 when there are no arguments.
     */
    private int inspectionType;

    @OnClick(R.id.btnCancel)
    public void onCancel() {
        dismiss();
    }

    /**
     * The edit dialog reads the id under the key "deficiencyId", not the "extra.key.*" key used
     * here. Its target is the fragment in contentFrame, not this dialog.
     */
    @OnClick(R.id.btnEdit)
    public void onEdit() {
        EditDeficiencyFragmentDialog editFragment = EditDeficiencyFragmentDialog.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("deficiencyId", deficiencyId);
        bundle.putInt("extra.key.inspection_type", inspectionType);
        editFragment.setArguments(bundle);
        editFragment.setTargetFragment(getFragmentManager().findFragmentById(R.id.contentFrame), 0);
        editFragment.show(getFragmentManager(),EditDeficiencyFragmentDialog.TAG);
    }

    /**
     * Deletion needs a loaded model. The confirmation's positive button marks the model as deleted
     * in memory before asking the presenter to delete it.
     */
    @OnClick(R.id.btnDelete)
    public void onDelete() {
        if (deficiencyUiModel == null) {
            return;
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getResources().getString(R.string.title_delete_deficiency))
                    .setMessage(getActivity().getResources().getString(R.string.mess_are_you_sure))
                    .setNegativeButton(getActivity().getResources().getString(R.string.no), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(getActivity().getResources().getString(R.string.btn_yes), (dialog, which) -> {
                        ((InspectionActivity)getActivity()).showProgressBar();
                        clpb.setVisibility(View.VISIBLE);
                        deficiencyUiModel.setDeleted(true);
                        presenter.deleteDeficiency(inspectionId, deficiencyUiModel.getId());
                    })
                    .create()
                    .show();
        }
    }

    /**
     * A file with a local path is opened if the file exists; otherwise a toast says "Error". A
     * file with no local path is downloaded. The name is cut from the server URL starting at its
     * last '/', so ".../docs/a.pdf" gives "/a.pdf". The result comes back as a
     * DownloadDocumentEvent.
     */
    OnFileViewClickListener onFileClickListener = fileDBModel -> {
        if (fileDBModel.getLocalUrl()!= null) {
            File localFile = new File(fileDBModel.getLocalUrl());
            if (localFile.exists()) {
                FileUtils.openFileOSVersionAware(getContext(), localFile);
            } else {
                if (isActivityValid()) {
                    ((InspectionActivity) getActivity()).showToast("Error");
                }
            }
        } else {
            clpb.setVisibility(View.VISIBLE);
            presenter.loadDocumentDeficiencies(fileDBModel.getId(), fileDBModel.getServerUrl().substring(fileDBModel.getServerUrl().lastIndexOf('/')), fileDBModel.getFileName());
        }
    };
}
