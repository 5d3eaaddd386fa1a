/*
 * Shows the dialog where the inspector signs and submits an inspection using a downloaded
 * digital-signature key file and a password. onCreate injects and attaches the presenter,
 * registers on the EventBus and reads the inspection id from the arguments. onCreateDialog then
 * loads the base fields and the start date through the presenter. The key button starts a download
 * whose outcome arrives as a DownloadFileEvent. Submit asks the host InspectionActivity to save,
 * and the next DraftSavedEvent starts the upload. Results come back through the SignInMvpView
 * callbacks, and most of them cast the host to InspectionActivity.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DownloadFileEvent;
import com.misalia.inspector.gmsipandroid.app.events.DraftSavedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInFragmentDialog extends BaseDialogFragment implements SignInMvpView {

    @Inject
    SignInPresenter signInPresenter;

    @BindView(R.id.ibtnDigitalSign)
    ImageButton ibtnDigitalSign;

    @BindView(R.id.clpbSendOnVerification)
    ContentLoadingProgressBar clpdSendVerification;
    @BindView(R.id.tvInspectionDate)
    TextView tvInspectionDate;
    @BindView(R.id.etSignInFilePassword)
    EditText etSignInFilePassword;
    /**
     * Set by onSubmit and cleared by onDraftSaved, so a DraftSavedEvent starts an upload only
     * after this dialog has asked for a save; other such events are ignored.
     */
    private boolean waitForSaveDraft = false;

    /**
     * Read from the "extra.key.start_inspection_id" argument and null when that key is absent. The
     * Refresh button checks it before restarting the activity.
     */
    private String inspectionId;
    /**
     * Filled by onLoadInspectionSuccessful. sendInspection refuses to upload while this is null,
     * although the upload itself sends the activity's current fields, not this list.
     */
    private List<BaseFieldDBModel> baseFieldDBModels;
    /**
     * Start time in millis from the presenter; 0 leaves the date label as the layout sets it.
     */
    long inspectionDate;

    public static SignInFragmentDialog newInstance() {
        return new SignInFragmentDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView and every later presenter call, since signInPresenter is null
        // until it is injected.
        dialogFragmentComponent().inject(this);
        signInPresenter.attachView(this);
        // Paired with the unregister in onDestroyView; the subscriber methods can receive events
        // only between these two points.
        EventBus.getDefault().register(this);
        // Arguments must be supplied by the caller before the dialog is created, because
        // newInstance attaches none and getArguments() is dereferenced here.
        inspectionId = getArguments().getString("extra.key.start_inspection_id", null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the view is handed to the AlertDialog builder rather
        // than to a container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_inspection_sign_in, null);
        builder.setView(view);
        // Binding must happen before any of the bound views below are touched, or they are still
        // null.
        ButterKnife.bind(this, view);

        // The key icon is set only when a sign id is stored and its file exists; otherwise the
        // layout's default button background stays.
        if (isDigitalSignKeyExist()) {
            ibtnDigitalSign.setBackground(getContext().getDrawable(R.drawable.ic_vpn_key_black_24dp));
        }
        // The spinner stays visible until onLoadInspectionSuccessful or onError(Throwable) hides
        // it.
        clpdSendVerification.setVisibility(View.VISIBLE);
        signInPresenter.getInspectionBaseFields(inspectionId);

        // Despite the method name, the value is the inspection start time in milliseconds.
        inspectionDate = signInPresenter.getInspectionStartId(inspectionId);
        if (inspectionDate != 0) {
            tvInspectionDate.setText(DateConverterManager.convertFromMillisToUIDateFormat(inspectionDate));
        }

        return builder.create();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadFileEvent event) {
        // The spinner is hidden on every event, including events that report only partial
        // progress.
        clpdSendVerification.setVisibility(View.GONE);
        // A progress of 100 or more counts as finished: the event's file id is stored so
        // isDigitalSignKeyExist can find the file. Below 100, an error produces a toast and a
        // broken-image icon; with no error, only the spinner changes.
        if (event.getProgress() >= 100) {
            signInPresenter.saveDigitalSignId(event.getFileId());
            ibtnDigitalSign.setBackground(getContext().getDrawable(R.drawable.ic_vpn_key_black_24dp));
        } else if (event.getError() != null) {
            if (isActivityValid())
                ((InspectionActivity) getActivity()).showToast("Error: " + event.getError());
            ibtnDigitalSign.setBackground(getContext().getDrawable(R.drawable.ic_broken_image_black_24dp));
        }
    }

    /**
     * Returns true only when the presenter holds an id and FileUtils finds a file for it; a null
     * id gives false without checking files.
     */
    private boolean isDigitalSignKeyExist() {
        if (signInPresenter.getDigitalSignId() != null) {
            return FileUtils.isSignFileExistInFilesDir(getActivity(), signInPresenter.getDigitalSignId());
        } else
            return false;
    }

    /**
     * Used when the server rejects the signature. It deletes the stored key file and restores the
     * download icon, so the next tap downloads the key again.
     */
    private void removeDigitalSignKey() {
        FileUtils.removeSignFileExistFromFilesDir(getActivity(), signInPresenter.getDigitalSignId());
        ibtnDigitalSign.setBackground(getContext().getDrawable(R.drawable.ic_file_download_black_24dp));
    }

    @OnClick(R.id.ibtnDigitalSign)
    public void onKeyClick() {
        Log.e("SignId", "" + signInPresenter.getDigitalSignId() + " " + (signInPresenter.getDigitalSignId() != null));
        // There are three cases. With no id, null or empty, the user is told to create a signature
        // on the web page. With an id but no file, a download starts. With both, a toast says the
        // key is available.
        if (!TextUtils.isEmpty(signInPresenter.getDigitalSignId())) {
            if (!isDigitalSignKeyExist()) {
                clpdSendVerification.setVisibility(View.VISIBLE);
                signInPresenter.downloadDigitalSignKey();
            } else {
                if (isActivityValid())
                    ((InspectionActivity) getActivity()).showToast(R.string.digital_sign_available);
            }
        } else {
            if (isActivityValid())
                ((InspectionActivity) getActivity()).showToast(R.string.create_digital_sign_in_web_page);
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onDraftSaved(DraftSavedEvent event) {
        // The flag is cleared before sending so a repeated DraftSavedEvent cannot start a second
        // upload.
        if (waitForSaveDraft) {
            waitForSaveDraft = false;
            sendInspection();
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmit() {
        // The flag is set before the save request, so a DraftSavedEvent arriving afterwards is
        // taken as the signal to upload.
        waitForSaveDraft = true;
        // Hides the soft keyboard from whichever view holds focus before showing progress; with no
        // focused view this step is skipped.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        clpdSendVerification.setVisibility(View.VISIBLE);
        ((InspectionActivity) getActivity()).saveDataInCurrentFragmentAndSendToWeb();
    }

    private void sendInspection() {
        // Upload needs both the key file and loaded base fields; otherwise the spinner is hidden
        // and a toast explains. The password is passed exactly as typed, including empty.
        if (isDigitalSignKeyExist() && baseFieldDBModels != null) {
            signInPresenter.createUploadServiceForUploadInspectionDigitalSignFiles(getActivity(), etSignInFilePassword.getText().toString(), inspectionId,
                    ((InspectionActivity) getActivity()).getCurrentInspectionFields());
        } else {
            clpdSendVerification.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.toast_errore_finish_inspection_wiuthout_key, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration and attachment done in onCreate; after detachView, presenter
        // callbacks no longer reach this dialog.
        EventBus.getDefault().unregister(this);
        signInPresenter.detachView();
    }

    @Override
    public void onError(Throwable error) {
        // The spinner is hidden only when the host is an InspectionActivity; otherwise nothing is
        // shown.
        if (isActivityValid()) {
            clpdSendVerification.setVisibility(View.GONE);
            ((InspectionActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
        }
    }

    @Override
    public void onError(String message) {
        ((InspectionActivity) getActivity()).setIgnoreOnStop(true);
        clpdSendVerification.setVisibility(View.GONE);
        // The presenter replaces an invalid-signature response with this same localized string, so
        // an exact match means the stored key is bad and is removed. Any other message opens a
        // non-cancelable dialog about a newer inspection version.
        if (message.equals(getContext().getString(R.string.digital_sign_key_error))) {
            removeDigitalSignKey();
        } else {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setTitle("Warning!").setMessage(R.string.newer_insp_version_exist).setCancelable(false)
                    .setPositiveButton("Refresh", (dialog, which) -> {
                        Log.i(getClass().getSimpleName(), "Inspection id:"+inspectionId);
                        // Refresh restarts the host activity with its own intent, but only when an
                        // inspection id exists.
                        if (!TextUtils.isEmpty(inspectionId)) {
                            getActivity().finish();
                            startActivity(getActivity().getIntent());
                        }
                        dialog.dismiss();
                    }).setNegativeButton("Return",(dialog, which) -> {
                // Return goes to NavigationActivity with CLEAR_TOP, dropping activities above it
                // if it is already in the task.
                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();
            });
            android.app.AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onDigitalSignPasswordRight() {
        if (isActivityValid())
            ((InspectionActivity) getActivity()).showToast(R.string.successful);
        // The password was accepted, so the dialog closes after the toast.
        dismiss();
    }

    @Override
    public void onInspectionSendSuccessful() {
        ((InspectionActivity) getActivity()).setIgnoreOnStop(true);
        // The spinner is hidden only when the host is an InspectionActivity.
        if (isActivityValid()) {
            clpdSendVerification.setVisibility(View.GONE);
        }
        Toast.makeText(getActivity(), R.string.inspection_successfully_send, Toast.LENGTH_SHORT).show();
        dismiss();
        Intent intent = new Intent(getActivity(), NavigationActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task first, so Back cannot return to the submitted
        // inspection.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onLoadInspectionSuccessful(List<BaseFieldDBModel> baseFieldDBModels) {
        clpdSendVerification.setVisibility(View.GONE);
        // A null or empty result from the presenter falls back to the "extra.key.base_field"
        // parcelable list in the arguments, which may itself be null.
        if (baseFieldDBModels == null || baseFieldDBModels.size() == 0) {
            this.baseFieldDBModels = getArguments().getParcelableArrayList("extra.key.base_field");
        } else
            this.baseFieldDBModels = baseFieldDBModels;
    }

    private boolean isActivityValid() {
        // The instanceof test alone already rejects null; this guards every cast to
        // InspectionActivity.
        return getActivity() != null && getActivity() instanceof InspectionActivity;
    }

    @Override
    public void onInternetConnectError(){
        // Hides the activity's progress bar, not this dialog's spinner, and shows a toast for the
        // missing connection.
        if (isActivityValid()) {
            ((InspectionActivity) getActivity()).hideProgressBar();
            ((InspectionActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }
}
