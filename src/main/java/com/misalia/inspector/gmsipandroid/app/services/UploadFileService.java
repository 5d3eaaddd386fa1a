/*
 * Uploads an inspection's files and signature data to the server, based on intent extras, and
 * records the results in the local database. onHandleIntent posts a notification and then takes
 * one of three paths: a digital-sign finish request when the digital-sign flag is set, attachment
 * uploads when an attachments list is present, or deficiency uploads otherwise. The file paths
 * build multipart parts with createMultipart and subscribe to FlagApiManager calls. For each
 * result they update FileLocalManager (and, for attachments, the base field) and post EventBus
 * events. Errors and file results end in onUploadComplete, which rewrites the notification, so the
 * notification fields must already be set by onHandleIntent.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyFileUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyFilesUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.events.UploadFileEvent;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionFinishRequestParams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

/**
 * Upload file Service
 * <p>
 * An intent service that uploads attachment files, deficiency files and digital sign data of an inspection
 * and updates the local database with the results.
 */
public class UploadFileService extends BaseIntentService {
    /**
     * Set again for each intent in onHandleIntent and reused by onUploadComplete, which replaces
     * notification 0 with the final message.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Holds only the digital-sign request's subscription; the file uploads keep no subscription
     * reference.
     */
    private Subscription mSubscription;
    /**
     * Read from the "attachments" extra; a non-null value is what selects the attachment path over
     * the deficiency path.
     */
    private List<FileDBModel> attachments;

    /**
     * Assigned in onCreate by the members injector, which writes these fields directly, so they
     * must stay non-private.
     */
    @Inject
    FlagApiManager flagApiManager;
    @Inject
    FileLocalManager fileLocalManager;
    @Inject
    InspectionTemplateBaseFieldLocalManager baseFieldLocalManager;
    @Inject
    PreferencesHelper preferencesHelper;

    private String insepctionId;
    private File uploadedFileDiresctory;
    boolean isItDigitalSign;

    public UploadFileService() {
        super("UploadFileService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any intent is handled, because every upload path uses the injected
        // managers.
        serviceComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, AMPApp.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_directions_boat_white_24dp)
                .setContentTitle(getString(R.string.upload_sertvice_notif_title))
                .setContentText(getString(R.string.upload_sertvice_notif_message)).setAutoCancel(true);
        // Notification id 0 is shared with onUploadComplete, which cancels and re-posts that id,
        // so the start message is replaced rather than stacked.
        notificationManager.notify(0, notificationBuilder.build());

        // The digital-sign flag is checked before the file lists, so an intent that sets it
        // uploads only the signature data, even if it also carries attachments.
        isItDigitalSign = intent.getBooleanExtra("is_it_digital_sign_inspection", false);
        insepctionId = intent.getStringExtra("insepctionId");
        attachments = intent.getParcelableArrayListExtra("attachments");

        if (isItDigitalSign) {
            String digitalSignPassword = intent.getStringExtra("digital_sign_password");
            String inspectionData = intent.getStringExtra("inspection_data");
            initDigitalSignAndInspectionDataUpload(insepctionId, digitalSignPassword, inspectionData);
            return;
        }
        // Attachments take priority; "def_files" is read only when the "attachments" extra is
        // absent.
        if (attachments != null)
            initAttachmentsFilesUpload(insepctionId, attachments);
        else {
            ArrayList<FileDBModel> deficiencyFiles = intent.getParcelableArrayListExtra("def_files");
            initDeficiencyFilesUpload(insepctionId, deficiencyFiles);
        }
    }


    private void initDigitalSignAndInspectionDataUpload(String inspectionId, String signPassword,
                                                        String inspectionData) {
        File dir = new File(getApplicationContext().getFilesDir().getPath(), preferencesHelper.getUserInspId());
        String path = dir.getAbsolutePath();
        RequestBody requestFile = RequestBody.create(MediaType.parse("ampkey"), dir);
        MultipartBody.Part body = MultipartBody.Part.createFormData(inspectionId, inspectionId + "_key_file", requestFile);

        // The request carries the signature password and the signature content that FileUtils
        // reads for the id returned by preferencesHelper.getUserInspId().
        InspectionFinishRequestParams finishSignRequest = new InspectionFinishRequestParams();
        finishSignRequest.setSignaturePassword(signPassword);
        String digitalSignFileContent = FileUtils.getDigitalSignFileContent(getApplicationContext(),
                preferencesHelper.getUserInspId());
        finishSignRequest.setSignatureString(digitalSignFileContent);
        // Only the error path changes the notification and posts an UploadFileEvent, keyed by the
        // inspection id instead of a file name; onCompleted does nothing.
        mSubscription = flagApiManager.uploadInspectionFile(inspectionId, finishSignRequest)
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        sendIntent(inspectionId, e.getLocalizedMessage());
                        onUploadComplete(getString(R.string.upload_service_notif_message_file_error));
                    }

                    @Override
                    public void onNext(Response<ResponseBody> incomingVesselsResponse) {
                        Timber.i("Sign in successful incomingVesselsResponse:  " + incomingVesselsResponse.toString());
                        // The response body is handed to uploadFile; an IOException there is only
                        // printed, so no event or notification change follows.
                        try {
                            uploadFile(incomingVesselsResponse.body());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Reads the body's declared length, which OkHttp gives as -1 when unknown, and wraps its byte
     * stream in a buffer of 1024 × 8 = 8192 bytes.
     */
    private void uploadFile(ResponseBody body) throws IOException {
        long fileSize = body.contentLength();
        InputStream infile = new BufferedInputStream(body.byteStream(), 1024 * 8);
    }


    /**
     * Uploads the deficiency files of an inspection
     *
     * @param inspectionId    id of the inspection the files belong to
     * @param deficiencyFiles files to upload
     */
    private void initDeficiencyFilesUpload(String inspectionId, ArrayList<FileDBModel> deficiencyFiles) {
        // Each file in the list starts its own upload request in turn, and results arrive per
        // file, so notification and events are updated for every file rather than once for the
        // batch.
        Observable.from(deficiencyFiles)
                .subscribe(deficiencyFileDBModel -> {

                    String fileUrl = deficiencyFileDBModel.getLocalUrl();
                    File fileDirectory;
                    // On Android 11 (API 30, R) and above, the file is found by its stored name
                    // inside the app's external Download/AMP folder; e.g. name "a.jpg" resolves to
                    // that folder's a.jpg. On older versions the stored local path is used as is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fileDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/AMP");

                    } else {
                        fileDirectory = new File(Environment.getExternalStorageDirectory() + "/AMP");
                    }
                    File deficiencyFile;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                        deficiencyFile = new File(fileDirectory, deficiencyFileDBModel.getFileName());

                    } else {
                        deficiencyFile = new File(fileUrl);
                    }


                    // For deficiency files the multipart field name is the inspection id.
                    flagApiManager.uploadDeficiencyFile(inspectionId, createMultipart(inspectionId, deficiencyFile))
                            .subscribe(new Subscriber<Response<ResponseBody>>() {
                                @Override
                                public void onCompleted() {
                                    // Posted whenever one file's upload stream completes, so a
                                    // list of three files can post it up to three times.
                                    EventBus.getDefault().post(new DeficiencyFilesUploadedEvent());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A transport failure is reported by file name only, whereas a
                                    // non-successful HTTP response below also carries the file's
                                    // database id.
                                    sendIntent(deficiencyFile.getName(), e.getLocalizedMessage());
                                    onUploadComplete(getString(R.string.upload_service_notif_message_file_error));
                                }

                                @Override
                                public void onNext(Response<ResponseBody> fileRes) {
                                    if (fileRes.isSuccessful()) {
                                        Timber.i("Uploading Deficiency file successful");
                                        String fileId = null;
                                        try {
                                            // The body is the new file id, possibly wrapped in
                                            // JSON quotes; e.g. a body of "abc" with quotes
                                            // becomes abc after the replace below.
                                            fileId = fileRes.body().string();
                                            if (fileId != null) {
                                                // The old record is deleted by its id before the
                                                // same model, now carrying the server URL, is saved
                                                // again.
                                                fileLocalManager.deleteFileByFileIdBlock(deficiencyFileDBModel.getId());
                                                fileId = fileId.replace("\"", "");
                                                deficiencyFileDBModel.setServerUrl(fileId);
                                                fileLocalManager.addOrUpdateBlock(deficiencyFileDBModel);
                                                onUploadComplete(getString(R.string.upload_service_notif_message_file_finish));
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            sendIntent(deficiencyFileDBModel, e.getLocalizedMessage());
                                            onUploadComplete(getString(R.string.upload_service_notif_message_file_error));
                                            return;
                                        }
                                        // This is posted for every successful response whose body
                                        // was read.
                                        EventBus.getDefault().post(new DeficiencyFileUploadedEvent(deficiencyFileDBModel.getId(), deficiencyFileDBModel.getServerUrl()));
                                    } else {
                                        // fileRes.message() is the HTTP reason phrase of the
                                        // failed response.
                                        sendIntent(deficiencyFileDBModel, fileRes.message());
                                        onUploadComplete(getString(R.string.upload_service_notif_message_file_error));
                                    }
                                }
                            });
                });

    }

    /**
     * Uploads attachment files and links them to their base fields
     *
     * @param inspectionId id of the inspection the files belong to
     * @param fileDBModels files to upload
     */
    private void initAttachmentsFilesUpload(String inspectionId, List<FileDBModel> fileDBModels) {
        Observable.from(fileDBModels)
                .subscribe(attachmentFileDBModel -> {

                    String fileUrl = attachmentFileDBModel.getLocalUrl();
                    File fileDirectory;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fileDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/AMP");

                    } else {
                        fileDirectory = new File(Environment.getExternalStorageDirectory() + "/AMP");
                    }
                    File attachmentFile;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                        attachmentFile = new File(fileDirectory, attachmentFileDBModel.getFileName());

                    } else {
                        attachmentFile = new File(fileUrl);
                    }


                    // One subscriber is built per file, so its callbacks reach that file's model
                    // and File through the lambda.
                    Subscriber<Attachment> attachmentSubscriber = new Subscriber<Attachment>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("Uploading Attachment file called onError :" + e);
                            sendIntent(attachmentFile.getName(), e.getLocalizedMessage());
                            onUploadComplete(getString(R.string.upload_service_notif_message_file_error));
                        }

                        @Override
                        public void onNext(Attachment attachment) {
                            Timber.i("Uploading Attachment file successful");
                            // Holds the file's id from before the upload; it is read before setId
                            // replaces it with the server's attachment id, and then passed to
                            // addAttachmentToBaseField together with the related id.
                            String baseFieldId = attachmentFileDBModel.getId();
                            // Deleted while the model still has its old id, then saved again under
                            // the server id and link.
                            fileLocalManager.deleteBlock(attachmentFileDBModel);
                            attachmentFileDBModel.setId(attachment.getId());
                            attachmentFileDBModel.setServerUrl(attachment.getLink());
                            fileLocalManager.addOrUpdateBlock(attachmentFileDBModel);

                            baseFieldLocalManager.addAttachmentToBaseField(attachmentFileDBModel.getRelatedId(),
                                    attachment, baseFieldId);
                            onUploadComplete(getString(R.string.upload_service_notif_message_file_finish));
                        }
                    };
                    BaseFieldDBModel baseField = baseFieldLocalManager.getBaseFieldByIdBlock(attachmentFileDBModel.getRelatedId());
                    // Base fields of type 30 go to the typed field-attachment endpoint. All
                    // others, including a related id with no stored base field, use the generic
                    // attachment upload with the full related id.
                    if (baseField != null && baseField.getType().intValue() == 30) {
                        String type = null;
                        // Keywords are tested in order on the lowercased localization key, and the
                        // first match wins: e.g. "Ship_Certificate_Images" contains both
                        // "certificate" and "images" and gets "certificate". If none match, type
                        // stays null.
                        if (baseField.getLocalizationKey().toLowerCase().contains("attestation")) {
                            type = "attestation";
                        } else if (baseField.getLocalizationKey().toLowerCase().contains("certificate")) {
                            type = "certificate";
                        } else if (baseField.getLocalizationKey().toLowerCase().contains("images")) {
                            type = "images";
                        } else if (baseField.getLocalizationKey().toLowerCase().contains("others")) {
                            type = "others";
                        }
                        // The URL uses the related id up to its first dot, e.g. "17.3" gives "17",
                        // while the multipart part keeps the full id. An id with no dot is used
                        // whole.
                        String relatedId = attachmentFileDBModel.getRelatedId();
                        int dotIndex = relatedId.indexOf(".");
                        flagApiManager.uploadFieldAttachmentFile(dotIndex < 0 ? relatedId
                                : relatedId.substring(0, dotIndex), type,
                                createMultipart(attachmentFileDBModel.getRelatedId(), attachmentFile))
                                .subscribe(attachmentSubscriber);
                    } else {
                        flagApiManager.uploadAttachmentFile(attachmentFileDBModel.getRelatedId(),
                                createMultipart(attachmentFileDBModel.getRelatedId(),
                                        attachmentFile))
                                .subscribe(attachmentSubscriber);
                    }
                });

    }


    /**
     * The multipart field name is the given id and the filename is the file's own name; the MIME
     * type comes from FileUtils, using a Uri parsed from the file's path string.
     */
    private MultipartBody.Part createMultipart(String relatedId, File file) {
        MultipartBody.Part Filepart;

        Uri fromFile = Uri.parse(file.toString());
        String mimeType = FileUtils.getMimeType(getApplicationContext(), fromFile);
        RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
        Filepart = MultipartBody.Part.createFormData(
                relatedId,
                file.getName(),
                body);
        return Filepart;
    }

    /**
     * Called once per finished file, success or error; cancelling id 0 and re-posting it after
     * setProgress(0, 0, false) shows the message with no progress bar.
     */
    private void onUploadComplete(String message) {
        sendIntent(100, null);
        notificationManager.cancel(0);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText(message);
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void sendIntent(int progress, String errorMessage) {
        // progress is not reported anywhere
    }

    /**
     * Posts an UploadFileEvent with no file id; the name is a file name, or the inspection id on
     * the digital-sign path.
     */
    private void sendIntent(String fileName, String errorMessage) {
        EventBus.getDefault().post(new UploadFileEvent(fileName, errorMessage));
    }

    /**
     * Same as the name overload, but also sets the file's database id on the event, so subscribers
     * can tell which record failed.
     */
    private void sendIntent(FileDBModel fileDBModel, String errorMessage) {
        UploadFileEvent uploadFileEvent = new UploadFileEvent(fileDBModel.getFileName(), errorMessage);
        uploadFileEvent.setFileId(fileDBModel.getId());
        EventBus.getDefault().post(uploadFileEvent);
    }

}
