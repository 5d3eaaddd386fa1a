/*
 * Singleton entry point for file work. It opens local files, deletes them and saves file records
 * through FileLocalManager. Each createUploadService… and createDownloadService… method forwards
 * its arguments unchanged to the LoadUtil method of the same name, which packs them into an Intent
 * for a background service. These methods return once the service start has been requested, and
 * LoadUtil decides which extras each service receives.
 */
package com.misalia.inspector.gmsipandroid.data.local.file;

import android.app.Activity;
import android.content.Context;

import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per singleton-scoped Dagger component, so every caller shares the same LoadUtil and
 * FileLocalManager references.
 */
@Singleton
public class FileManager {

    private final Context mContext;
    private final FileLocalManager fileLocalManger;
    private final LoadUtil loadUtil;
    private final PreferencesHelper preferencesHelper;

    @Inject
    public FileManager(@ApplicationContext Context context,
                       FileLocalManager fileLocalManger,
                       LoadUtil loadUtil,
                       PreferencesHelper preferencesHelper) {
        this.mContext = context;
        this.fileLocalManger = fileLocalManger;
        this.loadUtil = loadUtil;
        this.preferencesHelper = preferencesHelper;
    }


    /**
     * Checks the path on disk first. If the file exists it goes to
     * FileUtils.openFileOSVersionAware; if not, an error toast is shown, and that path needs
     * activity to be a BaseActivity or the cast throws ClassCastException.
     */
    public void openFile(Activity activity, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            FileUtils.openFileOSVersionAware(activity, file);
        } else {
            ((BaseActivity) activity).showToast(ErrorUtils.getErrorMessage(activity, ""));
        }
    }

    /**
     * Hands the record to FileLocalManager.addOrUpdateBlock; no file on disk is touched here.
     */
    public void createOrUpdateFile(FileDBModel fileDBModel) {
        fileLocalManger.addOrUpdateBlock(fileDBModel);
    }

    /**
     * The inspection id and the list are sent together as one service start.
     */
    public void createUploadServiceForUploadDeficiencyFiles(String insepctionId, ArrayList<FileDBModel> fileDBModels) {
        loadUtil.createUploadServiceForUploadDeficiencyFiles(insepctionId, fileDBModels);
    }

    public void createUploadServiceForUploadAttachments(ArrayList<FileDBModel> fileDBModels) {
        loadUtil.createUploadServiceForUploadAttachments(fileDBModels);
    }

    public void createDownloadServiceForDownloadDigitalSignature() {
        loadUtil.createDownloadServiceForDownloadDigitalSignature();
    }

    public void createDownloadServiceForDownloadAmpFiles(FileDBModel fileDBModel) {
        loadUtil.createDownloadServiceForDownloadAmpFiles(fileDBModel);
    }


    public void createDownloadServiceForDownloadPreviousResolution(String inspectionId) {
        loadUtil.createDownloadServiceForDownloadPreviousResolution(inspectionId);
    }

    public void createDownloadServiceForDownloadDocument(String fileGuid, String url, String name) {
        loadUtil.createDownloadServiceForDownloadDocument(fileGuid, url, name);
    }

    public void createDownloadServiceForDownloadResolution(String inspectionId) {
        loadUtil.createDownloadServiceForDownloadResolution(inspectionId);
    }

    public void deleteALLFilesWhisRelatedId(String relatedId) {
    }

    public void editFile() {
    }

    /**
     * Returns the result of File.delete: false, not an exception, when the path does not exist or
     * cannot be removed, and a directory is only removed when it is empty.
     */
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.delete();
    }

    public void saveFileToExternalMemory() {
    }

    public void uploadFile() {
    }

    public void createDownloadServiceForDownloadPDF(String inspectionID) {
        loadUtil.createDownloadServiceForDownloadPDF(inspectionID);
    }

    public void createDownloadServiceForDownloadDetentionResolution(String inspectionIds) {
        loadUtil.createDownloadServiceForDownloadDetentionResolution(inspectionIds);
    }

    public void createDownloadServiceForDownloadLiberationResolution(String inspectionIds) {
        loadUtil.createDownloadServiceForDownloadLiberationResolution(inspectionIds);
    }
}
