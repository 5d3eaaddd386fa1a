/*
 * Gathers the local-database and preference operations behind editing a deficiency. It reads
 * deficiency types, action codes and a deficiency's UI model, saves the deficiency and its files,
 * deletes a file, and exposes an error stream. Most calls return observables, leaving subscription
 * and threading to the caller. Saving files first stamps them with the deficiency id and the
 * current user id, so the deficiency's id must be known before files are added.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class EditDeficiencyUseCase {

    private final DeficienciesLocalManager deficienciesLocalManager;
    private final ActionCodesLocalManager actionCodesLocalManager;
    private final PreferencesHelper preferenceHelper;
    private final FlagApiManager flagApiManager;
    /**
     * Used only for deleting files; files are saved through the deficiencies manager.
     */
    private final FileLocalManager fileLocalManger;

    @Inject
    EditDeficiencyUseCase(DeficienciesLocalManager deficienciesLocalManager, ActionCodesLocalManager actionCodesLocalManager, FileLocalManager fileLocalManger, PreferencesHelper preferenceHelper, FlagApiManager flagApiManager) {
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.actionCodesLocalManager = actionCodesLocalManager;
        this.preferenceHelper = preferenceHelper;
        this.flagApiManager = flagApiManager;
        this.fileLocalManger = fileLocalManger;
    }

    /**
     * Returns the flag API manager's error stream directly.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    Observable<List<DeficiencyTypeDBModel>> getLocalDBDeficiencyTypes() {
        return deficienciesLocalManager.getDBLocalDeficiencyTypes();
    }

    Observable<DeficiencyUiModel> getDeficiencyUIById(String deficiencyId){
        return deficienciesLocalManager.getDeficiencyUIById(deficiencyId);
    }

    /**
     * Returns the manager's boolean for an insert-or-update; nothing is wrapped in an observable
     * here.
     */
    boolean addDeficiency(DeficiencyDBModel _model) {
        return deficienciesLocalManager.addOrUpdateDeficiency(_model);
    }

    public Observable<PutResults<FileDBModel>> addDeficiencyFiles(List<FileDBModel> fileModels, String deficiencyID) {
        // Read once, so every file in the batch gets the same user id.
        String userId = preferenceHelper.getUserId();
        // Mutates the caller's models in place; an empty list skips the loop and is still passed
        // on.
        for (FileDBModel model : fileModels) {
            model.setRelatedId(deficiencyID);
            model.setRelatedUserId(userId);
        }
        return deficienciesLocalManager.addOrUpdateListRx(fileModels);
    }

    Observable<DeleteResult> deleteFileByFileId(String fileId){
        return fileLocalManger.deleteFileByFileIdRx(fileId);
    }

    Observable<List<ActionCodeDBModel>> getLocalDBActionCodes() {
        return actionCodesLocalManager.getActionCodes();
    }
}
