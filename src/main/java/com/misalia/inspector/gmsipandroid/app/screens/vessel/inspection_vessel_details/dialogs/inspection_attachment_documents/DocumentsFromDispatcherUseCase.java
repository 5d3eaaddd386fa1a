/*
 * Forwards each call to one of three injected collaborators: the error stream comes from
 * FlagApiManager, download-service creation and file opening go to FileManager, and stored file
 * records come from FileLocalManager. The class holds no state beyond these three final
 * references, which are set once in the constructor, so no call order is required between its
 * methods.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import android.app.Activity;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DocumentsFromDispatcherUseCase {

    private final FlagApiManager flagApiManager;
    private final FileManager fileManager;
    private final FileLocalManager fileLocalManger;

    /**
     * The constructor is package-private, so it can be reached only from this package, for example
     * by the injector or by the factory's newInstance.
     */
    @Inject
    DocumentsFromDispatcherUseCase(FlagApiManager flagApiManager,
                                          FileManager fileManager,
                                          FileLocalManager fileLocalManger) {
        this.flagApiManager = flagApiManager;
        this.fileManager = fileManager;
        this.fileLocalManger = fileLocalManger;
    }

    /**
     * Package-private, unlike the other methods; it returns the API manager's error stream
     * unchanged, so subscribers get that manager's errors rather than errors from the file calls
     * here.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    /**
     * Document downloads take an id, a display name and a URL, while the resolution and PDF
     * variants below take only a network path.
     */
    public void createDownloadServiceForDownloadDocument(String documentId, String name, String url) {
        fileManager.createDownloadServiceForDownloadDocument(documentId, name, url);
    }

    /**
     * Records are looked up by related id in local storage and handed back as an Observable
     * instead of a plain list.
     */
    public Observable<List<FileDBModel>> getFilesByRelatedId(String relatedId) {
        return fileLocalManger.getFilesByRelatedIdObservable(relatedId);
    }

    public void openFile(Activity activity, String filePath) {
        fileManager.openFile(activity, filePath);
    }

    public void createDownloadServiceForDownloadPreviousResolution(String networkFilePath) {
        fileManager.createDownloadServiceForDownloadPreviousResolution(networkFilePath);
    }

    public void createDownloadServiceForDownloadResolution(String networkFilePath) {
        fileManager.createDownloadServiceForDownloadResolution(networkFilePath);
    }

    public void createDownloadServiceForDownloadPDF(String networkFilePath) {
        fileManager.createDownloadServiceForDownloadPDF(networkFilePath);
    }

    public void createDownloadServiceForDownloadDetentionResolution(String networkFilePath) {
        fileManager.createDownloadServiceForDownloadDetentionResolution(networkFilePath);
    }

    public void createDownloadServiceForDownloadLiberationResolution(String networkFilePath) {
        fileManager.createDownloadServiceForDownloadLiberationResolution(networkFilePath);
    }


}
