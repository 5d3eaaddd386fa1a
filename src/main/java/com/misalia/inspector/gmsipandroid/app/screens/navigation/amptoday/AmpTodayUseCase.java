package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import android.app.Activity;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.repository.AmpTodayRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The AMP Today screen's data: the stored files, the sync with the server, the download service
 * and opening a downloaded file.
 */
public class AmpTodayUseCase {

    private final PreferencesHelper preferencesHelper;
    private final AmpTodayLocalManager ampTodayLocalManager;
    private final FileManager fileManager;
    private final CoreApiManager coreApiManager;
    private final AmpTodayRepository ampTodayRepository;

    @Inject
    AmpTodayUseCase(PreferencesHelper preferencesHelper, AmpTodayLocalManager ampTodayLocalManager,
                    FileManager fileManager, CoreApiManager coreApiManager, AmpTodayRepository ampTodayRepository) {
        this.preferencesHelper = preferencesHelper;
        this.ampTodayLocalManager = ampTodayLocalManager;
        this.fileManager = fileManager;
        this.coreApiManager = coreApiManager;
        this.ampTodayRepository = ampTodayRepository;
    }

    Observable<String> getErrorObservable() {
        return coreApiManager.getErrorObservable();
    }

    /**
     * Emits the stored files, and again after each change of the File table.
     */
    Observable<List<FileDBModel>> getLocalAmpFiles() {
        return ampTodayLocalManager.getAmpTodayFiles();
    }

    Observable<List<FileDBModel>> syncLoadAmpTodayFiles() {
        return ampTodayRepository.syncLoadAmpTodayFiles();
    }

    /**
     * Starts the download service; the result comes back as a DownloadFileEvent.
     */
    void downloadAmpTodayFile(FileDBModel ampFile) {
        fileManager.createDownloadServiceForDownloadAmpFiles(ampFile);
    }

    void openAMPFile(Activity activity, String filePath) {
        fileManager.openFile(activity, filePath);
    }

    void changeAmpFileDBStatus(FileDBModel ampFile) {
        ampTodayLocalManager.addOrUpdateBlock(ampFile);
    }
}
