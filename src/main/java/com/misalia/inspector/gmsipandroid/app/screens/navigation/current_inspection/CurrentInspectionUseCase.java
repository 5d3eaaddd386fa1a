/*
 * Sits between the presenter and the data sources. The list, local and sync observables come from
 * InspectionRepository, and the move-to-history call and error stream come from FlagApiManager.
 * The status update reads and writes InspectionLocalManager directly. Except for
 * updateInspectionStatus, each method just returns an observable and leaves threading to the
 * subscriber.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionDbModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class CurrentInspectionUseCase {
    private final FlagApiManager flagApiManager;
    private final InspectionLocalManager inspectionLocalManager;
    private final PreferencesHelper preferenceHelper;
    private final InspectionRepository inspectionRepository;

    @Inject CurrentInspectionUseCase(FlagApiManager flagApiManager,
                                     InspectionLocalManager inspectionLocalManager,
                                     PreferencesHelper preferenceHelper,
                                     InspectionRepository inspectionRepository) {
        this.flagApiManager = flagApiManager;
        this.inspectionLocalManager = inspectionLocalManager;
        this.preferenceHelper = preferenceHelper;
        this.inspectionRepository = inspectionRepository;
    }

    /**
     * Remote current inspections as mapped by the repository, delivered to onLoadSuccessful
     * through the presenter.
     */
    Observable<List<CurrentInspectionUiModel>> getCurrentInspections() {
        return inspectionRepository.getCurrentInspections();
    }
    public Observable<Boolean> syncLocalInspectionsData(){
        return inspectionRepository.syncLocalInspectionsData();
    }

    Observable<List<CurrentInspectionUiModel>> getLocalInspectionsData() {
        return inspectionRepository.getLocalInspections();
    }

    /**
     * Does a read-modify-write on the caller's thread: it loads the stored record for inspId, sets
     * the new status and saves it with addOrUpdateBlock. A record for that id must already exist,
     * because the result is used without a null check.
     */
    void updateInspectionStatus(String inspId, int inspectionStatus) {
        InspectionDbModel inspection = inspectionLocalManager.getDBLocalInspection(inspId);
        Timber.i("Inspection photo successful" + inspection);
        inspection.setInspectionStatus(inspectionStatus);
        inspectionLocalManager.addOrUpdateBlock(inspection);
    }

    /**
     * The returned Void observable signals success through onNext, which the presenter turns into
     * a reload.
     */
    Observable<Void> moveInspectionToHistory(String inspectionId) {
        return flagApiManager.moveInspectionToHistory(inspectionId);
    }

    /**
     * Emits strings that the presenter treats as a connection error whenever they are non-empty.
     */
    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }
}
