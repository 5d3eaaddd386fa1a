/*
 * Gives the inspection history presenter its data sources through package-private methods. Each
 * method returns an Observable straight from one collaborator: the error stream from the flag API
 * manager, the stored history from the local inspection manager, and the sync calls from the
 * inspection repository. No scheduling happens here; the presenter picks the threads when it
 * subscribes.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class InspectionHistoryUseCase {
    private final FlagApiManager flagApiManager;
    private final InspectionLocalManager inspectionLocalManager;
    private final InspectionRepository inspectionRepository;

    @Inject
    InspectionHistoryUseCase(
            FlagApiManager flagApiManager,
            InspectionLocalManager localManager,
            InspectionRepository inspectionRepository) {

        this.flagApiManager = flagApiManager;
        this.inspectionLocalManager = localManager;
        this.inspectionRepository = inspectionRepository;
    }

    Observable<String> getErrorObservable() {
        // This stream is shared through the flag API manager, and the presenter reads any
        // non-empty message from it as a connection error.
        return flagApiManager.getErrorObservable();
    }

    Observable<List<CurrentInspectionUiModel>> getInspectionHistory() {
        return inspectionLocalManager.getHistoryInspections();
    }

    Observable<Boolean> syncLocalInspectionsData(){
        return inspectionRepository.syncLocalInspectionsData();
    }

    Observable<List<CurrentInspectionUiModel>> syncHistoryInspectionsData(){
        return inspectionRepository.syncHistorynspectionsData();
    }

    /**
     * The presenter's syncCurrentInspectionsHistory subscribes to this variant, which emits the
     * history list directly.
     */
    Observable<List<CurrentInspectionUiModel>> syncHistoryInspectionsDataTest(){
        return inspectionRepository.syncHistorynspectionsDataTest();
    }

}
