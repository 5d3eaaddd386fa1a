/*
 * Shows a dialog that lists an inspection's dispatcher attachments and, for some inspection
 * statuses, offers a resolution download. onCreate injects the presenter and attaches the
 * fragment. onCreateDialog then binds the views, reads the arguments, requests the file list and
 * registers on the default EventBus, and onDestroy undoes both. Tapping a row opens a file that is
 * already stored locally or starts its download. Download events later hide the progress bar and
 * toast the result.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DownloadDocumentEvent;
import com.misalia.inspector.gmsipandroid.app.events.DownloadFileEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.utils.PDFUtils;
import com.misalia.inspector.gmsipandroid.app.utils.PermissionHelper;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

import crl.android.pdfwriter.PDFWriter;
import crl.android.pdfwriter.StandardCharsets;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the row click listener handed to DocumentsAdapter, so onClick receives row views
 * rather than the dialog's buttons.
 */
public class DocumentsFromDispatcherDialogFragment extends BaseDialogFragment implements View.OnClickListener, DocumentsFromDispetcherMvpView {

    @Inject
    DocumentsFromDispatcherDialogPresenter presenter;

    @BindView(R.id.rvDocs)
    RecyclerView rvDocs;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnDownloadDetentionResolution)
    Button btnDownloadDetentionResolution;

    @BindView(R.id.btnDownloadLiberationResolution)
    Button btnDownloadLiberationResolution;

    @BindView(R.id.btnDownloadResolution)
    Button btnDownloadResolution;

    @BindView(R.id.tvNoDocAvailable)
    TextView tvNoDocAvailable;

    @BindView(R.id.clpbLoadDoc)
    ContentLoadingProgressBar clpbLoadDoc;

    private DocumentsAdapter documentsAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Starts empty so the adapter has a list before the presenter delivers one. onClick indexes
     * this field, so it must stay the same list the adapter shows.
     */
    private List<FileDBModel> fileDBModelList = new ArrayList<>();
    private String inspectionId;
    private DetailInspectionUiModel inspectionDetails;

    /**
     * Boxed so that null can mean no status argument was given, as with the one-argument
     * newInstance. Code below checks for null first, because unboxing null would throw.
     */
    private Integer inspectionStatus;

    /**
     * Storing the status and details lets the resolution button be shown and gives the PDF
     * builders their inspectionDetails.
     */
    public static DocumentsFromDispatcherDialogFragment newInstance(String inspectionId, int inspectionStatus,
                                                                    DetailInspectionUiModel inspectionDetailsModel) {
        DocumentsFromDispatcherDialogFragment fragment = new DocumentsFromDispatcherDialogFragment();

        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        args.putInt("inspectionStatus", inspectionStatus);
        args.putParcelable("inspectionDetails", inspectionDetailsModel);
        fragment.setArguments(args);
        return fragment;
    }

    public static DocumentsFromDispatcherDialogFragment newInstance(String inspectionId) {
        DocumentsFromDispatcherDialogFragment fragment = new DocumentsFromDispatcherDialogFragment();

        Bundle args = new Bundle();
        args.putString("inspectionId", inspectionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView because presenter is null until it is set.
        // Attaching also starts the presenter's error subscription, which can deliver before the
        // views are bound.
        dialogFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_doc_from_dispatcher, null);
        builder.setView(view);
        Dialog dialog = builder.create();

        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this, view);
        dialog.show();


        Bundle args = getArguments();

        btnCancel.setOnClickListener(v -> dismiss());

        // Without arguments the id stays null, no files are requested and the list is not set up,
        // but the dialog still shows with its Cancel button.
        if (args != null) {
            inspectionId = args.getString("inspectionId");

            if (args.containsKey("inspectionStatus")) {
                inspectionStatus = args.getInt("inspectionStatus");
            }

            if (args.containsKey("inspectionDetails")) {
                inspectionDetails = args.getParcelable("inspectionDetails");
            }

            setDownloadResolutionVisibilityAndTitle();

            // The list is requested before the adapter exists. The presenter observes results on
            // the main thread, so they arrive in a later message, after this method has built the
            // adapter that getFilesSuccessful updates.
            presenter.getDispatcherFileAttachments(inspectionId);

            linearLayoutManager = new LinearLayoutManager(getActivity());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvDocs.getContext(),
                    linearLayoutManager.getOrientation());
            documentsAdapter = new DocumentsAdapter(getActivity(), fileDBModelList, this);

            rvDocs.addItemDecoration(dividerItemDecoration);
            rvDocs.setLayoutManager(linearLayoutManager);
            rvDocs.setAdapter(documentsAdapter);

        }
        EventBus.getDefault().register(this);

        return dialog;
    }

    /**
     * Statuses 2, 3, 4, 7 and 8 show the resolution button, the same cases downloadResolution
     * handles; status 5, for example, hides it. Once a status is known, the detention and
     * liberation buttons are hidden. When the status is null, those two keep their layout
     * visibility.
     */
    private void setDownloadResolutionVisibilityAndTitle() {
        if (inspectionStatus == null) {
            btnDownloadResolution.setVisibility(View.GONE);
            return;
        }

        btnDownloadDetentionResolution.setVisibility(View.GONE);
        btnDownloadLiberationResolution.setVisibility(View.GONE);

        if (inspectionStatus == 2 || inspectionStatus == 3 || inspectionStatus == 4 ||
                inspectionStatus == 7 || inspectionStatus == 8) {
            btnDownloadResolution.setVisibility(View.VISIBLE);
        } else {
            btnDownloadResolution.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    public void onClick(View view) {
        // The adapter must tag each row with an Integer position; a missing tag throws on
        // unboxing.
        int position = (int) view.getTag();

        if (PermissionHelper.checkPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
            FileDBModel fileDBModel = fileDBModelList.get(position);
            if (TextUtils.isEmpty(fileDBModel.getLocalUrl())) {
                clpbLoadDoc.setVisibility(View.VISIBLE);

                // Keeps the text after the last slash, so a URL ending in files/reports/a1.pdf
                // gives a1.pdf. A URL with no slash gives the whole string, because lastIndexOf
                // returns -1.
                String tempServerFileName = fileDBModel.getServerUrl().substring(fileDBModel.getServerUrl()
                        .lastIndexOf("/") + 1);
                presenter.loadDocumentFromDispatcherResponse(fileDBModel.getId(), tempServerFileName, fileDBModel.getFileName());
            } else {
                presenter.openFile(getActivity(), fileDBModel.getLocalUrl());
            }

        } else {
            // Here the click only requests the permission, and the row must be tapped again once
            // it is granted.
            PermissionHelper.requestPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
        }

    }

    /**
     * EventBus chooses between the two overloads by the event's type. Progress of 100 or more
     * counts as finished and takes precedence over an error. An error is reported only while
     * progress is below 100, and other updates leave the bar visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadResolutionEvent(DownloadFileEvent event) {
        if (event.getProgress() >= 100) {
            clpbLoadDoc.setVisibility(View.GONE);
            showToast(R.string.download_sertvice_notif_message_finish);
        } else if (event.getError() != null) {
            clpbLoadDoc.setVisibility(View.GONE);
            showToast("Error: " + event.getError());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadResolutionEvent(DownloadDocumentEvent event) {
        if (event.getProgress() >= 100) {
            clpbLoadDoc.setVisibility(View.GONE);
            showToast(R.string.download_sertvice_notif_message_finish);
        } else if (event.getError() != null) {
            clpbLoadDoc.setVisibility(View.GONE);
            showToast("Error: " + event.getError());
        }
    }

    private void showToast(int id) {
        Toast.makeText(getActivity(), getActivity().getResources().getString(id), Toast.LENGTH_SHORT).show();
    }

    private void showToast(String value) {
        Toast.makeText(getActivity(), value, Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws the detention resolution from inspectionDetails, then writes and opens it. Without
     * storage access it only asks for access. The liberation method below works the same way.
     */
    private void detentionResolutionPDF() {
        PDFWriter pdfWriter = new PDFWriter(612, 936);
        PDFUtils.detentionResolutionPDF(getContext(), pdfWriter, inspectionDetails);

        if (PermissionHelper.hasAccessToExternalStorage(getActivity())) {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the string from
            // asString becomes the same bytes on disk.
            outputToFile(inspectionId + "_detention.pdf", pdfWriter.asString(), StandardCharsets.ISO_8859_1.name());

        } else {
            PermissionHelper.requestAccessToExternalStorage(getActivity());
        }
    }

    private void liberationResolutionPDF() {
        PDFWriter pdfWriter = new PDFWriter(612, 936);
        PDFUtils.liberationResolutionPDF(getContext(), pdfWriter, inspectionDetails);

        if (PermissionHelper.hasAccessToExternalStorage(getActivity())) {
            outputToFile(inspectionId + "_liberation.pdf", pdfWriter.asString(), StandardCharsets.ISO_8859_1.name());

        } else {
            PermissionHelper.requestAccessToExternalStorage(getActivity());
        }
    }

    /**
     * Writes the content to a file at the external storage root, replacing any earlier content,
     * then starts a PDF viewer through a FileProvider URI. An IOException is only printed, and no
     * viewer is started.
     */
    public void outputToFile(String fileName, String pdfContent, String encoding) {
        File pdfFolder = Environment.getExternalStorageDirectory();
        if (!pdfFolder.exists()) {
            pdfFolder.mkdirs();
        }

        File myFile = new File(pdfFolder, fileName);

        try {
            if (!myFile.exists())
                myFile.createNewFile();

            FileOutputStream fos;

            try {
                fos = new FileOutputStream(myFile);
                fos.write(pdfContent.getBytes(encoding));
                fos.close();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".my.package.name.provider", myFile);
                intent.setDataAndType(uri, "application/pdf");
                // NO_HISTORY keeps the viewer out of the back stack. The read grant lets the
                // viewer open a content URI it could not read otherwise.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.btnDownloadDetentionResolution)
    public void downloadDetentionResolution() {
    }

    @OnClick(R.id.btnDownloadLiberationResolution)
    public void downloadLiberationResolution() {
    }

    @OnClick(R.id.btnDownloadResolution)
    public void downloadResolution() {
        if (inspectionStatus == null) return;

        if (PermissionHelper.hasAccessToExternalStorage(getContext())) {
            // Statuses 2 and 3 fetch the previous resolution, and 4, 7 and 8 fetch the current
            // one. The progress bar shown here is hidden by a download event or by onError.
            if (inspectionStatus == 2 || inspectionStatus == 3) {
                clpbLoadDoc.setVisibility(View.VISIBLE);
                presenter.loadPreviousResolution(inspectionId);
            } else if (inspectionStatus == 8 || inspectionStatus == 4 || inspectionStatus == 7) {
                clpbLoadDoc.setVisibility(View.VISIBLE);
                presenter.loadResolution(inspectionId);
            }
        } else {
            PermissionHelper.requestAccessToExternalStorage(getActivity());
        }
    }

    @Override
    public void getFilesSuccessful(List<FileDBModel> fileDBModelList) {
        this.fileDBModelList = fileDBModelList;

        documentsAdapter.updateDataList(fileDBModelList);

        // This only ever hides the empty-list text, so its initial state comes from the layout.
        if (fileDBModelList != null && fileDBModelList.size() > 0) {
            tvNoDocAvailable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable error) {
        // The error stream starts in onCreate and can report before onCreateDialog binds
        // clpbLoadDoc.
        if (clpbLoadDoc != null) {
            clpbLoadDoc.setVisibility(View.GONE);
        }
        showToast("Error: " + error.getMessage());
    }

    @Override
    public void onInternetConnectError() {

    }
}
