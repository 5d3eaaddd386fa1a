package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.Const;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Blocking clean-ups of the local caches; run them off the main thread. Files are deleted from
 * disk only when they lie in the app's own files directory, never the user's own pictures.
 */
public class CacheDeleteUseCase {

    /**
     * File rows that belong to inspections: dispatcher documents, resolutions, reports, templates,
     * deficiency evidence and field attachments.
     */
    private static final BaseEnum.FileType[] INSPECTION_FILE_TYPES = {
            BaseEnum.FileType.RESOLUTION, BaseEnum.FileType.TEMPLATE, BaseEnum.FileType.FILLED_INSPECTION,
            BaseEnum.FileType.INSPECTION_DISPATCHER_ATTACH, BaseEnum.FileType.DEFICIENCY,
            BaseEnum.FileType.INSPECTION_FIELD_ATTACHMENT, BaseEnum.FileType.REPORT};

    private static final String[] INSPECTION_TABLES = {"CurrentInspectionUiModel", "AdditionalInspectionInfoDBModel",
            "InspectionHistoryDBModel", "InspectionTemplateBasePageDBTable", "InspectionTemplateBaseFieldDBTable"};

    private final AmpTodayLocalManager ampTodayLocalManager;
    private final InspectionLocalManager inspectionLocalManager;
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final FileLocalManager fileLocalManager;
    private final PreferencesHelper preferencesHelper;

    @Inject
    CacheDeleteUseCase(AmpTodayLocalManager ampTodayLocalManager, InspectionLocalManager inspectionLocalManager,
                       DeficienciesLocalManager deficienciesLocalManager, FileLocalManager fileLocalManager,
                       PreferencesHelper preferencesHelper) {
        this.ampTodayLocalManager = ampTodayLocalManager;
        this.inspectionLocalManager = inspectionLocalManager;
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.fileLocalManager = fileLocalManager;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * The AMP Today rows and their downloads; the next sync lists the documents again.
     */
    void deleteAmpTodayFiles() {
        for (FileDBModel file : ampTodayLocalManager.getAmpTodayFilesAsBlocking()) {
            deleteLocalFile(file);
            ampTodayLocalManager.deleteBlock(file);
        }
        ampTodayLocalManager.deleteAllTableData(DeleteQuery.builder().table("AMPTodayFile").build());
        FileUtils.deleteFilesInDir(FileUtils.getLocalAMPFilesDir(context()));
    }

    /**
     * Every locally kept inspection, request and reinspection with its pages, fields, history,
     * deficiencies and files; the next sync loads them from the server again.
     */
    @SuppressWarnings("unchecked")
    void deleteInspectionCache() {
        for (String table : INSPECTION_TABLES) {
            inspectionLocalManager.deleteAllTableData(DeleteQuery.builder().table(table).build());
        }
        deficienciesLocalManager.deleteAllTableData(DeleteQuery.builder().table("DeficiencyDBModel").build());
        for (BaseEnum.FileType type : INSPECTION_FILE_TYPES) {
            List<FileDBModel> files = fileLocalManager.getListBlock(Query.builder()
                    .table("File").where("file_type = ?").whereArgs(type.ordinal()).build());
            for (FileDBModel file : files) {
                deleteLocalFile(file);
            }
            fileLocalManager.deleteAllTableData(DeleteQuery.builder()
                    .table("File").where("file_type = ?").whereArgs(type.ordinal()).build());
        }
        FileUtils.deleteFilesInDir(new File(FileUtils.getAppDir(context()), "inspections"));
    }

    /**
     * The stored vessel photos and inspector avatars; they are downloaded again when shown.
     */
    void deleteVesselsAvatars() {
        FileUtils.deleteFilesInDir(FileUtils.getVesselsPhotosDir(context()));
        FileUtils.deleteFilesInDir(FileUtils.getDir(context(), Const.DIR_AVATAR_PHOTOS));
    }

    private void deleteLocalFile(FileDBModel file) {
        String path = file.getLocalUrl();
        if (!TextUtils.isEmpty(path) && path.startsWith(FileUtils.getAppDir(context()) + File.separator)) {
            FileUtils.deleteFile(path);
        }
    }

    private Context context() {
        return preferencesHelper.getmContext();
    }
}
