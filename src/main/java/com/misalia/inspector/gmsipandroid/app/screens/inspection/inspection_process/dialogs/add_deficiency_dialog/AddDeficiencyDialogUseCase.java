/*
 * Gathers the data operations the add-deficiency dialog needs and hands each one to a local
 * manager, the flag API manager or the file manager. Reads return rx Observables, and the caller
 * subscribes to them and picks the schedulers. Saving deficiencies and files also returns
 * Observables, while the two base-field writes call addOrUpdateBlock directly and return nothing.
 * addDeficiencyFiles and clearDeficiencyValue change the models they are given before storing
 * them, so callers see those changes on their own objects.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.app.Activity;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AddDeficiencyDialogUseCase {

    /**
     * Used here only to expose its error stream; this class makes no other call through it.
     */
    private final FlagApiManager flagApiManager;
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final ActionCodesLocalManager actionCodesLocalManager;
    private final InspectionTemplateBaseFieldLocalManager baseFieldLocalManager;
    private final FileLocalManager fileLocalManger;
    private final PreferencesHelper preferencesHelper;
    private final FileManager fileManager;

    @Inject
    AddDeficiencyDialogUseCase(FlagApiManager flagApiManager,
                               DeficienciesLocalManager deficienciesLocalManager,
                               ActionCodesLocalManager actionCodesLocalManager,
                               InspectionTemplateBaseFieldLocalManager baseFieldLocalManager,
                               FileLocalManager fileLocalManger,
                               PreferencesHelper preferencesHelper,
                               FileManager fileManager) {
        this.flagApiManager = flagApiManager;
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.actionCodesLocalManager = actionCodesLocalManager;
        this.baseFieldLocalManager = baseFieldLocalManager;
        this.fileLocalManger = fileLocalManger;
        this.preferencesHelper = preferencesHelper;
        this.fileManager = fileManager;
    }

    /**
     * Returns the manager's observable unchanged, because threading is chosen by the subscriber,
     * here the presenter.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();

    }

    Observable<List<DeficiencyTypeDBModel>> getLocalDBDeficiencyTypes() {
        return deficienciesLocalManager.getDBLocalDeficiencyTypes();
    }

    Observable<List<DeficiencyTypeDBModel>> getLocalDBDeficiencyTypesByCodes(List<String> codes) {
        return deficienciesLocalManager.getDBLocalDeficiencyTypesByCodes(codes);
    }

    Observable<PutResult> addDeficiency(DeficiencyDBModel deficiencyDBModel) {
        return deficienciesLocalManager.addOrUpdateRx(deficiencyDBModel);
    }

    public Observable<PutResults<FileDBModel>> addDeficiencyFiles(List<FileDBModel> filesDB, String deficiencyUUID) {
        // The user id is read once per call, so every file in the list gets the same value.
        String userID = preferencesHelper.getUserId(); //userID
        // The loop runs as soon as the method is called, before anything subscribes, so the models
        // are tagged even if the returned Observable is never subscribed; an empty list skips the
        // loop and is still passed on.
        for (FileDBModel fileDBModel : filesDB) { //add relatedID and user ID to each file
            fileDBModel.setRelatedId(deficiencyUUID);
            fileDBModel.setRelatedUserId(userID);
        }

        return fileLocalManger.addOrUpdateListRx(filesDB);
    }

    /**
     * Open the file by local path
     *
     * @param activity : the calling activity
     * @param filePath : local path of file into open
     */
    public void openFile(Activity activity, String filePath) {
        fileManager.openFile(activity, filePath);
    }

    public Observable<BaseFieldDBModel> getBaseField(String baseFieldId) {
        return baseFieldLocalManager.getBaseFieldById(baseFieldId);
    }

    /**
     * Clear the deficiency value of a base field object
     * And save the field by calling {@link InspectionTemplateBaseFieldLocalManager}
     *
     * @param field : target base field item
     */
    public void clearDeficiencyValue(BaseFieldDBModel field) {
        // The field is reset in memory first so that the write stores the cleared state; swapping
        // the two lines would save the old deficiency value.
        field.clearDeficiencyValue();
        baseFieldLocalManager.addOrUpdateBlock(field);
    }

    Observable<List<ActionCodeDBModel>> getLocalDBActionCodes() {
        return actionCodesLocalManager.getActionCodes();
    }

    /**
     * Save the base field object holding the deficiency value
     * by calling {@link InspectionTemplateBaseFieldLocalManager}
     *
     * @param baseFieldDBModel : base field object to be added
     */
    public void addDeficiencyValue(BaseFieldDBModel baseFieldDBModel) {
        // Makes the same write as clearDeficiencyValue but leaves the field unchanged, so the
        // stored value is exactly what the caller set.
        baseFieldLocalManager.addOrUpdateBlock(baseFieldDBModel);
    }
}
