/*
 * Turns file transfer requests into Android service starts. Each package-private method fills a
 * Bundle and passes it to one of two private helpers, which wrap it in an Intent for
 * DownloadFileService or UploadFileService and call startService on the stored Context. Download
 * bundles carry a type_of_file value from BaseEnum.TypeDownloadedFile, plus the ids or URLs that
 * transfer needs. Upload bundles carry no type_of_file and differ only by their list key,
 * def_files or attachments. The inspection-based downloads share getDownloadServiceArgs, so they
 * differ only in the enum value.
 */
package com.misalia.inspector.gmsipandroid.data.local.file;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.misalia.inspector.gmsipandroid.app.services.DownloadFileService;
import com.misalia.inspector.gmsipandroid.app.services.UploadFileService;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoadUtil {
    /**
     * Injected under the ApplicationContext qualifier; every service start in this class goes
     * through it.
     */
    private final Context mContext;

    @Inject
    public LoadUtil(@ApplicationContext Context context) {
        this.mContext = context;
    }

    /**
     * The only request with no id or URL: the bundle carries just the file type.
     */
    void createDownloadServiceForDownloadDigitalSignature() {
        Bundle bundle = new Bundle();
        bundle.putString("type_of_file",
                BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_DIGITAL_SIGNATURE.toString());
        createDownloadService(bundle);
    }

    void createDownloadServiceForDownloadAmpFiles(FileDBModel fileDBModel) {
        Bundle bundle = new Bundle();
        bundle.putString("type_of_file",
                BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_AMP_TODAY.toString());
        bundle.putString("file_guid", fileDBModel.getId());
        bundle.putString("url", fileDBModel.getServerUrl());
        createDownloadService(bundle);
    }

    /**
     * The keys differ from the AMP path: the id goes under fileId rather than file_guid, and a
     * name is added. A new caller must use the key set of the type it sends.
     */
    void createDownloadServiceForDownloadDocument(String fileGuid, String url, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("fileId", fileGuid);
        bundle.putString("type_of_file",
                BaseEnum.TypeDownloadedFile.DOWNLOAD_DOCUMENT_FILE.toString());
        bundle.putString("url", url);
        bundle.putString("name", name);
        createDownloadService(bundle);
    }

    /**
     * The id goes under the key insepctionId, exactly as spelled here, while download bundles use
     * inspectionId. putParcelableArrayList requires FileDBModel to be Parcelable.
     */
    void createUploadServiceForUploadDeficiencyFiles(String inspectionID, ArrayList<FileDBModel> fileDBModelList) {
        Bundle bundle = new Bundle();
        bundle.putString("insepctionId", inspectionID);
        bundle.putParcelableArrayList("def_files", fileDBModelList);
        createUploadService(bundle);
    }

    void createUploadServiceForUploadAttachments(ArrayList<FileDBModel> fileDBModelList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("attachments", fileDBModelList);
        createUploadService(bundle);
    }


    void createDownloadServiceForDownloadPreviousResolution(String inspectionIds) {
        createDownloadService(getDownloadServiceArgs
                (inspectionIds, BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_PREVIOUS_RESOLUTION.toString()));
    }

    void createDownloadServiceForDownloadResolution(String inspectionIds) {
        createDownloadService(getDownloadServiceArgs
                (inspectionIds, BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_RESOLUTION.toString()));
    }

    void createDownloadServiceForDownloadPDF(String inspectionIds) {
        createDownloadService(getDownloadServiceArgs
                (inspectionIds, BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_REPORT.toString()));

    }

    void createDownloadServiceForDownloadDetentionResolution(String inspectionIds) {
        createDownloadService(getDownloadServiceArgs
                (inspectionIds, BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_DETENTION_RESOLUTION.toString()));
    }

    void createDownloadServiceForDownloadLiberationResolution(String inspectionIds) {
        createDownloadService(getDownloadServiceArgs
                (inspectionIds, BaseEnum.TypeDownloadedFile.DOWNLOAD_FILE_LIBERATION_RESOLUTION.toString()));
    }

    /**
     * Shared by the five inspection-based downloads: for example, a PDF request yields
     * type_of_file set to the DOWNLOAD_FILE_REPORT string and inspectionId set to the id passed
     * in.
     */
    private Bundle getDownloadServiceArgs(String inspectionId, String typeDownloadedFile) {
        Bundle bundles = new Bundle();
        bundles.putString("type_of_file", typeDownloadedFile);
        bundles.putString("inspectionId", inspectionId);
        return bundles;

    }

    /**
     * If the service is already running, startService delivers another start command to that same
     * instance instead of creating a second one.
     */
    private void createDownloadService(Bundle bundle) {
        Intent intent = new Intent(mContext, DownloadFileService.class);
        intent.putExtras(bundle);
        mContext.startService(intent);
    }

    private void createUploadService(Bundle bundle) {
        Intent intent = new Intent(mContext, UploadFileService.class);
        intent.putExtras(bundle);
        mContext.startService(intent);
    }
}
