/*
 * Gives the deficiency detail screen one entry point for its data work, passing each call straight
 * to a local database manager, the flag API manager or the file manager. Reads return RxJava 1
 * Observables, and most writes also return Observables, so nothing runs until a caller subscribes.
 * The exceptions are updateDeficiency and createDownloadServiceForDownloadDocument, which act at
 * once. clearDeficiencyValue also changes its argument at once, before the returned Observable is
 * subscribed.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import com.misalia.inspector.gmsipandroid.app.mapper.DeficiencyMapper;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Inspection;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;

import javax.inject.Inject;

import rx.Observable;

public class DeficiencyDetailDialogUseCase {
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final InspectionTemplateBaseFieldLocalManager baseFieldLocalManager;
    private final PreferencesHelper preferenceHelper;
    private final FlagApiManager flagApiManager;
    private final FileManager fileManager;

    @Inject
    DeficiencyDetailDialogUseCase(DeficienciesLocalManager deficienciesLocalManager,
                                  InspectionTemplateBaseFieldLocalManager baseFieldLocalManager,
                                  PreferencesHelper preferenceHelper,
                                  FlagApiManager flagApiManager,
                                  FileManager fileManager) {
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.baseFieldLocalManager = baseFieldLocalManager;
        this.preferenceHelper = preferenceHelper;
        this.flagApiManager = flagApiManager;
        this.fileManager = fileManager;
    }

    /**
     * Passes through the flag API manager's error stream, so a subscriber sees errors from remote
     * calls such as deleteDeficiencyByIdWithWeb.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    Observable<DeficiencyUiModel> getDeficiencyUIById(String deficiencyId) {
        return deficienciesLocalManager.getDeficiencyUIById(deficiencyId);
    }

    /**
     * The given id goes unchanged to a call that removes the deficiencies together with their
     * attachments from local storage only.
     */
    Observable<Boolean> deleteDeficiencyById(String baseFieldId) {
        return deficienciesLocalManager.deleteDeficienciesAndAttachments(baseFieldId);
    }

    /**
     * Removes the deficiency through the flag API and emits the resulting Inspection; local rows
     * are not touched here.
     */
    Observable<Inspection> deleteDeficiencyByIdWithWeb(String baseFieldId, String deficiencyId) {
        return flagApiManager.deleteDeficiency(baseFieldId, deficiencyId);
    }

    /**
     * Maps the UI model to its database form with a fresh mapper and writes it at once, returning
     * the manager's success flag rather than an Observable.
     */
    boolean updateDeficiency(DeficiencyUiModel deficiencyUiModel) {
        return deficienciesLocalManager.addOrUpdateDeficiency(new DeficiencyMapper().mapDeficiencyUiToDeficiencyDB(deficiencyUiModel));
    }

    public void createDownloadServiceForDownloadDocument(String fileName, String remoteUrl, String localUrl) {
        fileManager.createDownloadServiceForDownloadDocument(fileName, remoteUrl, localUrl);
    }

    public Observable<BaseFieldDBModel> getBaseField(String baseFieldID) {
        return baseFieldLocalManager.getBaseFieldById(baseFieldID);
    }

    /**
     * The model is cleared in place when this method is called, so the caller's instance has
     * already changed even if the returned write is never subscribed or fails.
     */
    public Observable<PutResult> clearDeficiencyValue(BaseFieldDBModel baseFieldDBModel) {
        baseFieldDBModel.clearDeficiencyValue();
        return baseFieldLocalManager.addOrUpdateRx(baseFieldDBModel);
    }
}
