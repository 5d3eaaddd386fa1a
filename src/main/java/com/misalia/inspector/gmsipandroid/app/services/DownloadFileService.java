/*
 * Downloads one file per incoming intent from a remote API, saves it to app-internal or external
 * storage, and reports progress through a notification and EventBus events. onHandleIntent reads
 * the file type from the intent, picks a notification id and calls the matching init method. Each
 * init method subscribes to an API call and hands a successful response body to downloadFile.
 * downloadFile picks the target directory by type, streams the body to disk while updating the
 * notification, records inspection files in the local file table and then calls
 * onDownloadComplete; failures go through onDownloadError. The per-download state lives in
 * instance fields shared by all these steps, which is why onHandleIntent blocks until the
 * subscription ends before the next intent can reuse them.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DownloadDocumentEvent;
import com.misalia.inspector.gmsipandroid.app.events.DownloadFileEvent;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum.TypeDownloadedFile;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.PermissionHelper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.Download;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Each download is driven by one intent whose "type_of_file" extra names a TypeDownloadedFile
 * constant. The other extras it reads depend on that constant, as the switch in onHandleIntent
 * shows.
 */
public class DownloadFileService extends BaseIntentService {

    /**
     * The three managers are filled in by the injection in onCreate; the init methods and
     * downloadFile use them, so they are only set after onCreate has run.
     */
    @Inject
    FlagApiManager          flagApiManager;
    @Inject
    CoreApiManager          coreApiManager;
    @Inject
    FileLocalManager        fileLocalManager;
    /**
     * Handle of the current API subscription. onHandleIntent polls it until it reports
     * unsubscribed, which RxJava does once the subscriber has received onCompleted or onError.
     */
    private Subscription    mSubscription;
    /**
     * Latest progress snapshot, replaced by a new object for every chunk read in downloadFile.
     */
    private Download        download;
    private String          inspectionId;
    private String          fileId;
    private String          fileName;
    /**
     * Set only by the AMP-today and digital-signature paths and carried in DownloadFileEvent;
     * other types post whatever value it last held, null on a fresh instance.
     */
    private String          fileGuidId = null;
    /**
     * Expected size in megabytes (bytes divided by 1024²), set at the start of the copy loop and
     * shown as the denominator in sendNotification.
     */
    private double          totalFileSize;
    private NotificationManager   notificationManager;
    private NotificationCompat.Builder            notificationBuilder;
    /**
     * Chosen by type in downloadFile and read again afterwards by sendIntent and
     * onDownloadComplete to build the saved file's path.
     */
    private File            downloadedFileDirectory;
    /**
     * Zero marks the digital-signature notification, which onDownloadComplete leaves without an
     * open action and onTaskRemoved cancels; the other types take their ids from atomicId.
     */
    private int             notificationId = -1;
    private TypeDownloadedFile      type_of_downloaded_file;
    /**
     * Static, so ids keep increasing across service instances within one process: the first
     * non-signature download gets 1, the next 2, and starting at 1 keeps them apart from the
     * signature's 0.
     */
    private static AtomicInteger    atomicId = new AtomicInteger(1);

    public DownloadFileService() {
        super("DownloadFileService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs here, before any intent is handled, so the @Inject fields are set when
        // onHandleIntent calls the init methods.
        serviceComponent().inject(this);
    }

    /**
     * Returns once the download has ended in its subscriber, as the subscriber reads the fields
     * that the next intent would set.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A fresh builder per intent keeps the title, progress and content intent of an earlier
        // download from carrying over into this one's notification.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, AMPApp.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_directions_boat_white_24dp)
                .setContentText(getString(R.string.download_sertvice_notif_message))
                .setAutoCancel(true);
        // valueOf throws a NullPointerException when the extra is missing and an
        // IllegalArgumentException when it names no constant, so the sender must pass the exact
        // constant name.
        type_of_downloaded_file = TypeDownloadedFile.valueOf(intent.getStringExtra("type_of_file"));
        switch (type_of_downloaded_file){
            case DOWNLOAD_FILE_AMP_TODAY:
                // AMP-today files are named by their GUID extra; downloadFile later appends the
                // extension from the response content type, and the GUID also goes out in
                // DownloadFileEvent.
                notificationId = atomicId.getAndIncrement();
                fileName = intent.getStringExtra("file_guid");
                fileGuidId = fileName;
                initAmpFileDownload(intent.getStringExtra("url"));
                break;
            case DOWNLOAD_FILE_DIGITAL_SIGNATURE:
                // The signature uses the fixed id 0 and reads no extras; its name and GUID come
                // from the response headers in initDigitalSignDownload.
                notificationId = 0;
                initDigitalSignDownload();
                break;
            case DOWNLOAD_FILE_PREVIOUS_RESOLUTION:
                notificationId = atomicId.getAndIncrement();
                // inspectionId is kept in a field as well as passed on, because saveInspectionFile
                // links a newly created record to it.
                inspectionId = intent.getStringExtra("inspectionId");
                initPreviousResolutionDownload(inspectionId);
                break;
            case DOWNLOAD_FILE_RESOLUTION:
                notificationId = atomicId.getAndIncrement();
                inspectionId = intent.getStringExtra("inspectionId");
                initResolutionDownload(inspectionId);
                break;
            case DOWNLOAD_FILE_REPORT:
                notificationId = atomicId.getAndIncrement();
                inspectionId = intent.getStringExtra("inspectionId");
                initReportDownload(inspectionId);
                break;
            case DOWNLOAD_FILE_DETENTION_RESOLUTION:
                notificationId = atomicId.getAndIncrement();
                inspectionId = intent.getStringExtra("inspectionId");
                initDetentionResolutionDownload(inspectionId);
                break;
            case DOWNLOAD_FILE_LIBERATION_RESOLUTION:
                notificationId = atomicId.getAndIncrement();
                inspectionId = intent.getStringExtra("inspectionId");
                initLiberationResolutionDownload(inspectionId);
                break;
            case DOWNLOAD_DOCUMENT_FILE:
                notificationId = atomicId.getAndIncrement();
                // The fileId is what downloadFile uses to record the document's local path and
                // size in FileLocalManager.
                fileId = intent.getStringExtra("fileId");
                String url = intent.getStringExtra("url");
                fileName = intent.getStringExtra("name");
                initDocumentDownload(url);
                break;
        }
        // Polls every 50 ms until the subscriber's terminal event unsubscribes it. An interrupt
        // restores the thread's interrupt flag and returns early without unsubscribing.
        try {
            while (mSubscription != null && !mSubscription.isUnsubscribed()) Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Downloads a document from the given URL. On success it titles the notification with the
     * document name and streams the body; otherwise the error body, or failing that the body, is
     * parsed as JSON and its "message" field becomes the error.
     */
    private void initDocumentDownload(String url) {

        mSubscription = coreApiManager.downloadDocumentFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted load document");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        // Transport failures post progress 0 with the exception's message; the
                        // notification is left as it was.
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Successfuly downloaded document" + responseBody.toString());
                        try {
                            if (responseBody != null && responseBody.isSuccessful()) {
                                notificationBuilder.setContentTitle(getString(R.string.document) + fileName);
                                downloadFile(responseBody.body());
                            } else if (responseBody.errorBody() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.errorBody().string());
                                onDownloadError(jsonObject.getString("message"));
                            } else if (responseBody.body() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.body().string());
                                onDownloadError(jsonObject.getString("message"));
                            }
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                            onDownloadError(tr.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the previous resolution for an inspection and saves it as "<inspectionId>.pdf". An
     * id of "abc" gives "abc.pdf", and a second download of the same id overwrites that file and
     * bumps its database record's version.
     */
    private void initPreviousResolutionDownload(final String inspectionId) {

        mSubscription = flagApiManager.downloadPreviousResolutionFile(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted load resolution");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Successfuly downloaded resolution" + responseBody.toString());
                        try {
                            if (responseBody != null && responseBody.isSuccessful()) {
                                fileName = inspectionId + ".pdf";
                                notificationBuilder.setContentTitle(getString(R.string.resolution) + fileName);
                                downloadFile(responseBody.body());
                            } else if (responseBody.errorBody() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.errorBody().string());
                                onDownloadError(jsonObject.getString("message"));
                            }
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                            onDownloadError(tr.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as initPreviousResolutionDownload against the current-resolution endpoint. Both
     * types use the AMPAndroid folder and the same "<inspectionId>.pdf" name, so for one
     * inspection id they write the same file.
     */
    private void initResolutionDownload(final String inspectionId) {

        mSubscription = flagApiManager.downloadResolutionFile(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted load resolution");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Successfuly downloaded resolution" + responseBody.toString());
                        try {
                            if (responseBody != null && responseBody.isSuccessful()) {
                                fileName = inspectionId + ".pdf";
                                notificationBuilder.setContentTitle(getString(R.string.resolution) + fileName);
                                downloadFile(responseBody.body());
                            } else if (responseBody.errorBody() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.errorBody().string());
                                onDownloadError(jsonObject.getString("message"));
                            }
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                            onDownloadError(tr.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Report download with the same success and error handling as the resolution methods; the file
     * goes to AMP_inspection_pdf as "<inspectionId>.pdf".
     */
    private void initReportDownload(final String inspectionId) {

        mSubscription = flagApiManager.downloadPDF(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted load resolution");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Successfully downloaded resolution" + responseBody.toString());
                        try {
                            if (responseBody != null && responseBody.isSuccessful()) {
                                fileName = inspectionId + ".pdf";
                                notificationBuilder.setContentTitle(getString(R.string.report) + fileName);
                                downloadFile(responseBody.body());
                            } else if (responseBody.errorBody() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.errorBody().string());
                                onDownloadError(jsonObject.getString("message"));
                            }
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                            onDownloadError(tr.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Detention resolution download, saved as "<inspectionId>.pdf" in AMP_inspection_detention and
     * recorded under the detention resolution name.
     */
    private void initDetentionResolutionDownload(final String inspectionId) {

        mSubscription = flagApiManager.downloadDetentionResolution(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted initDetentionResolutionDownload");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("initDetentionResolutionDownload has called onError" + e);
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Successfully initDetentionResolutionDownload " + responseBody.toString());
                        try {
                            if (responseBody != null && responseBody.isSuccessful()) {
                                fileName = inspectionId + ".pdf";
                                notificationBuilder.setContentTitle(getString(R.string.detention_resolution) + fileName);
                                downloadFile(responseBody.body());
                            } else if (responseBody.errorBody() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.errorBody().string());
                                onDownloadError(jsonObject.getString("message"));
                            }
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                            onDownloadError(tr.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Liberation resolution download, saved as "<inspectionId>.pdf" in AMP_inspection_liberation
     * and recorded under the liberation resolution name.
     */
    private void initLiberationResolutionDownload(final String inspectionId) {

        mSubscription = flagApiManager.downloadLiberationResolution(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted initLiberationResolutionDownload");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("initLiberationResolutionDownload has called onError" + e);
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Successfully initLiberationResolutionDownload " + responseBody.toString());
                        try {
                            if (responseBody != null && responseBody.isSuccessful()) {
                                fileName = inspectionId + ".pdf";
                                notificationBuilder.setContentTitle(getString(R.string.liberation_resolution) + fileName);
                                downloadFile(responseBody.body());
                            } else if (responseBody.errorBody() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.errorBody().string());
                                onDownloadError(jsonObject.getString("message"));
                            }
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                            onDownloadError(tr.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Unlike the other methods, success here is decided by a non-null body rather than by
     * isSuccessful, and the file name comes from the Content-Disposition header.
     */
    private void initDigitalSignDownload() {

        mSubscription = flagApiManager.downloadDigitalSignatureFile()
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Sign in successful incomingVesselsResponse:  " + responseBody.toString());
                        try {
                            if (responseBody.body() != null) {
                                String contentDisposition = responseBody.headers().get("Content-Disposition");

                                // Everything after the first "=" is taken as the file name, so a
                                // header "attachment; filename=abc.dat" gives "abc.dat". A missing
                                // header leaves contentDisposition null, and the resulting
                                // NullPointerException is caught below.
                                fileName = contentDisposition.substring(contentDisposition.indexOf("=") +1, contentDisposition.length());
                                // The GUID is the name up to its first dot, "abc" for "abc.dat". A
                                // name without a dot makes indexOf return -1 and substring throw,
                                // which also ends in onDownloadError.
                                fileGuidId = fileName.substring(0, fileName.indexOf("."));
                                notificationBuilder.setContentTitle(getString(R.string.digital_sign_name));

                                downloadFile(responseBody.body());
                            } else if (responseBody.errorBody() != null) {
                                JSONObject jsonObject = new JSONObject(responseBody.errorBody().string());
                                onDownloadError(jsonObject.getString("message"));
                            }
                        } catch (Throwable tr) {
                            tr.printStackTrace();
                            onDownloadError(tr.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Downloads an AMP-today file without any status or error-body check; only an IOException from
     * downloadFile is routed to onDownloadError here.
     */
    private void initAmpFileDownload(String url) {

        // As with the digital signature, no schedulers are set.
        mSubscription = coreApiManager.downloadAmpTodayFile(url)
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        sendIntent(0, e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBody) {
                        Timber.i("Sign in successful incomingVesselsResponse:  " + responseBody.toString());
                        try {
                            notificationBuilder.setContentTitle(getString(R.string.amp_today_file) + fileName);
                            downloadFile(responseBody.body());
                        } catch (IOException e) {
                            e.printStackTrace();
                            onDownloadError(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Streams the body in 4 KB reads through an 8 KB buffer into a file chosen by download type.
     * It throttles progress notifications, records inspection files in the database and finally
     * signals completion.
     */
    private void downloadFile(ResponseBody body) throws IOException {

        int count;
        byte data[] = new byte[1024 * 4];
        // contentLength is -1 when the server gives no length, and the progress calculation below
        // guards against that.
        long fileSize = body.contentLength();
        InputStream inputStream = new BufferedInputStream(body.byteStream(), 1024 * 8);

        switch(type_of_downloaded_file) {
            case DOWNLOAD_FILE_AMP_TODAY:
                // Appends the MIME subtype as the extension: a GUID "g1" with content type
                // image/png becomes "g1.png".
                fileName = fileName + "." + body.contentType().subtype();
                // AMP-today and signature files go to app-internal storage; every other type goes
                // to a folder on external storage.
                downloadedFileDirectory = new File(getApplicationContext().getFilesDir().getPath() + File.separator + "amptoday");
                break;
            case DOWNLOAD_FILE_DIGITAL_SIGNATURE:
                downloadedFileDirectory = new File(getApplicationContext().getFilesDir().getPath());
                break;
            case DOWNLOAD_FILE_PREVIOUS_RESOLUTION:
                downloadedFileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "AMPAndroid");
                break;
            case DOWNLOAD_FILE_RESOLUTION:
                downloadedFileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "AMPAndroid");
                break;
            case DOWNLOAD_FILE_REPORT:
                downloadedFileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "AMP_inspection_pdf");
                break;
            case DOWNLOAD_FILE_DETENTION_RESOLUTION:
                downloadedFileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "AMP_inspection_detention");
                break;
            case DOWNLOAD_FILE_LIBERATION_RESOLUTION:
                downloadedFileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "AMP_inspection_liberation");
                break;
            case DOWNLOAD_DOCUMENT_FILE:
                downloadedFileDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "AMPAndroid");
                // The name is checked first, so a document name that leaves AMPAndroid throws
                // before its path is written to the local file table.
                resolveInsideDirectory(downloadedFileDirectory, fileName);
                // Records the final path and the size in whole kilobytes by integer division: 5000
                // bytes gives "4", and an unknown length of -1 gives "0".
                fileLocalManager.addLocalPathUpdateOfFile(fileId, Environment.getExternalStorageDirectory()
                        + File.separator + "AMPAndroid" + File.separator + fileName, String.valueOf(fileSize/1024));
                break;
        }

        // mkdirs also creates missing parent folders. Its result is not checked, so a failure
        // shows up when createNewFile throws below.
        if (downloadedFileDirectory != null && !downloadedFileDirectory.exists()) {
            downloadedFileDirectory.mkdirs();
        }

        // Every type goes through the containment check, so a name such as "../x.pdf" is rejected
        // with an IOException before anything is written.
        File file = resolveInsideDirectory(downloadedFileDirectory, fileName);
        if (!file.exists()) file.createNewFile();

        // FileOutputStream truncates an existing file, so repeating a download of the same name
        // replaces the content instead of appending to it.
        OutputStream outputStream = new FileOutputStream(file);
        try {

        long total = 0;
        long startTime = System.currentTimeMillis();
        int timeCount = 1;
        totalFileSize = (fileSize / Math.pow(1024, 2));

        while ((count = inputStream.read(data)) != -1) {

            total += count;
            double currentFileSizeMb = total / Math.pow(1024, 2);
            double totalFileSizeMb = fileSize / Math.pow(1024, 2);
            // Percent is integer math on bytes: 2,097,152 of 4,194,304 bytes gives 50. The
            // fileSize check keeps an unknown length of -1 or an empty body from being used as the
            // divisor.
            int progress = fileSize > 0 ? (int) ((total * 100) / fileSize) : 0;
            long currentTime = System.currentTimeMillis() - startTime;
            // Only the total size is set on every chunk; current size and progress are filled in
            // just when a notification is due.
            download = new Download();
            download.setTotalFileSize(totalFileSizeMb);

            // refresh the progress notification at most every 100 ms
            if (currentTime > 100 * timeCount) {
                download.setCurrentFileSize(currentFileSizeMb);
                download.setProgress(progress);
                sendNotification(download);
                // timeCount raises the threshold by 100 ms for each notification sent. After a 250
                // ms stall, the next chunk notifies with timeCount 1, the following chunk still
                // exceeds 200 ms and notifies again, and only then does the threshold reach 300
                // ms.
                timeCount++;
            }

            outputStream.write(data, 0, count);
        }

        // Only the four inspection types are recorded here. AMP-today, signature and document
        // files get no FileDBModel from this step; the document path was already written in the
        // switch above.
        if(type_of_downloaded_file == TypeDownloadedFile.DOWNLOAD_FILE_RESOLUTION || type_of_downloaded_file == TypeDownloadedFile.DOWNLOAD_FILE_PREVIOUS_RESOLUTION) {

            saveInspectionFile(file.getAbsolutePath(), getString(R.string.resolution_name));

        } else if(type_of_downloaded_file == TypeDownloadedFile.DOWNLOAD_FILE_DETENTION_RESOLUTION) {

            saveInspectionFile(file.getAbsolutePath(), getString(R.string.detention_resolution_name));

        } else if(type_of_downloaded_file == TypeDownloadedFile.DOWNLOAD_FILE_LIBERATION_RESOLUTION) {

            saveInspectionFile(file.getAbsolutePath(), getString(R.string.liberation_resolution_name));

        } else if(type_of_downloaded_file == TypeDownloadedFile.DOWNLOAD_FILE_REPORT) {

            saveInspectionFile(file.getAbsolutePath(), getString(R.string.report_name));
        }

        // Completion is signalled inside the try, before flush and close run in the finally. A
        // read or write failure in the loop therefore skips both the database record and the
        // completion event and reaches the caller's catch.
        onDownloadComplete();
        outputStream.flush();
        } finally {
            outputStream.close();
            inputStream.close();
        }
    }

    /**
     * Builds directory/name and rejects any name whose canonical path is not under the directory.
     * The trailing separator on the base keeps a sibling such as "AMPAndroid2" from passing as
     * inside "AMPAndroid". A null directory returns the file unchecked, relative to the process's
     * working directory.
     */
    private static File resolveInsideDirectory(File directory, String name) throws IOException {
        File file = new File(directory, name);
        if (directory == null) {
            return file;
        }
        String basePath = directory.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Upserts the database record for an inspection file, keyed by its local path. An existing
     * record keeps its id and gets the new name, type and a higher version; otherwise a new record
     * is created with a random UUID and linked to inspectionId.
     */
    private void saveInspectionFile(String localUrl, String fileName) {

        FileDBModel inspectionSavedFile = fileLocalManager.getFileByLocalPath(localUrl);

        if(inspectionSavedFile != null) {

            inspectionSavedFile.setFileName(fileName);
            // The type is stored as the enum ordinal, so reordering the TypeDownloadedFile
            // constants changes what stored rows mean.
            inspectionSavedFile.setFileType(type_of_downloaded_file.ordinal());
            inspectionSavedFile.setLocalUrl(localUrl);
            inspectionSavedFile.increaseVersion();

        } else {

            inspectionSavedFile = new FileDBModel(UUID.randomUUID().toString(), fileName, type_of_downloaded_file.ordinal(),
                    null, inspectionId, null, null, localUrl, 0, null, null);

        }

        fileLocalManager.addOrUpdateBlock(inspectionSavedFile);
    }

    /**
     * Shows determinate progress out of 100 and text such as "<message>1.50/3.00 MB". The total
     * comes from the totalFileSize field, not from the snapshot.
     */
    private void sendNotification(Download download) {

        // English symbols make this DecimalFormat use "." as the decimal point. "##0.00" turns
        // 1.5 into "1.50" and 0.256 into "0.26".
        DecimalFormat decimalFormat = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText(getString(R.string.download_sertvice_notif_message)
                + decimalFormat.format(download.getCurrentFileSize()) + "/" + decimalFormat.format(totalFileSize) + " MB");

        Timber.i(" Before notify" +
                " notificationId=" + notificationId);
        // Reusing notificationId updates the same notification in place on every call instead of
        // stacking new ones.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /*sending download progress to Ui using the event bus*/
    private void sendIntent(int progress, String error) {
        Timber.i("before send intent event bus");

        // Documents get their own event type without a GUID or path; every other type shares
        // DownloadFileEvent.
        switch (type_of_downloaded_file) {
            case DOWNLOAD_DOCUMENT_FILE:
                EventBus.getDefault().post(new DownloadDocumentEvent(progress, error));
                break;
            default:
                // The path is null when no directory has been chosen yet, as when the API call
                // fails before downloadFile has ever run on this instance.
                EventBus.getDefault().post(new DownloadFileEvent(fileGuidId, progress, error
                        , downloadedFileDirectory != null ? downloadedFileDirectory.getPath() + File.separator + fileName : null));
        }
    }

    /**
     * Posts the error event first, then swaps the notification to the error text with no progress
     * bar; cancel followed by notify with the same id re-posts it.
     */
    private void onDownloadError(String errorMessage) {
        sendIntent(0, errorMessage);
        if (download != null) download.setCurrentFileSize(totalFileSize);
        notificationManager.cancel(notificationId);
        notificationBuilder.setProgress(0, 0, false);
        notificationBuilder.setContentText(getString(R.string.download_sertvice_notif_message_errore));
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Posts progress 100 with no error and removes the progress bar. For every id except the
     * signature's 0, it also attaches an action that opens the saved file.
     */
    private void onDownloadComplete() {

        sendIntent(100, null);
        notificationBuilder.setProgress(0, 0, false);

        if (notificationId != 0) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.misalia.inspector.gmsipandroid", new File(downloadedFileDirectory + "/" + fileName));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, FileUtils.getMimeType(this, uri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PermissionHelper.grantUriPermissions(intent, this, uri);
            // Request code 0 is shared, but Intent equality includes the data URI, so downloads of
            // different files get separate PendingIntents. A repeat of the same file updates the
            // existing one.
            PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pIntent);
        }

        notificationBuilder.setContentText(getString(R.string.download_sertvice_notif_message_finish));
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    /**
     * Only the signature notification's fixed id 0 is cancelled when the task is removed;
     * notifications with ids from atomicId stay.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }
}
