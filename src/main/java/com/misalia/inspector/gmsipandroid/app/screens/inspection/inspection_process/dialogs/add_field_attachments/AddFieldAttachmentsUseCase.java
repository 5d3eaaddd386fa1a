/*
 * Gathers the data access the attachments presenter needs behind one object and hands each call to
 * a local database manager, the file manager, the flag API manager or the preferences helper.
 * Database reads and writes come back as Observables for the presenter to schedule and subscribe
 * to. openFile and getAttachmentByServerUrl are plain calls that return on the caller's thread.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import android.app.Activity;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AddFieldAttachmentsUseCase {
    private final FlagApiManager flagApiManager;
    private final FileLocalManager fileLocalManger;
    private final InspectionTemplateBaseFieldLocalManager baseFieldLocalManager;
    private final FileManager fileManager;
    private final PreferencesHelper preferencesHelper;

    @Inject
    AddFieldAttachmentsUseCase(final FlagApiManager flagApiManager,
                               final FileLocalManager fileLocalManger,
                               final InspectionTemplateBaseFieldLocalManager baseFieldLocalManager,
                               final FileManager fileManager,
                               PreferencesHelper preferencesHelper) {
        this.flagApiManager = flagApiManager;
        this.baseFieldLocalManager = baseFieldLocalManager;
        this.fileLocalManger = fileLocalManger;
        this.fileManager = fileManager;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Package-private; the presenter subscribes to it on attach and treats each non-empty string
     * as a connection error.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    public Observable<List<FileDBModel>> getLocalAttachedFiles(String relatedId) {
        return fileLocalManger.getFilesByRelatedIdObservable(relatedId);
    }

    public Observable<BaseFieldDBModel> getBaseField(String baseFieldId) {
        return baseFieldLocalManager.getBaseFieldById(baseFieldId);
    }

    public Observable<PutResult> updateBaseField(BaseFieldDBModel baseFieldDBModel) {
        return baseFieldLocalManager.addOrUpdateRx(baseFieldDBModel);
    }

    public void openFile(Activity activity, String localURl) {
        fileManager.openFile(activity, localURl);
    }

    /**
     * Each file's related user id is set from preferences right away, before the Observable is
     * subscribed, and the passed models themselves are changed. A null list throws
     * NullPointerException from the loop, and an empty list goes straight to the save call.
     */
    public Observable<PutResults<FileDBModel>> addAttachmentFiles(List<FileDBModel> files) {
        for (FileDBModel f : files) {
            f.setRelatedUserId(preferencesHelper.getUserId());
        }
        return fileLocalManger.addOrUpdateListRx(files);
    }

    /**
     * Synchronous lookup of the stored file record by its server path.
     */
    public FileDBModel getAttachmentByServerUrl(String serverUrl) {
        return fileLocalManger.getFileByServerPath(serverUrl);
    }
}
