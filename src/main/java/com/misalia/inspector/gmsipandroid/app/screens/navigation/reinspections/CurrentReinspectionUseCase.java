/*
 * Passes streams through to the presenter. The error and move-to-history streams come from
 * FlagApiManager, and the load and sync streams come from InspectionRepository. It returns them
 * unchanged without subscribing, so scheduling and subscription lifetime are left to the caller.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CurrentReinspectionUseCase {

    private final InspectionRepository inspectionRepository;
    private final FlagApiManager flagApiManager;

    @Inject
    CurrentReinspectionUseCase(FlagApiManager flagApiManager,
                               InspectionRepository inspectionRepository) {
        this.flagApiManager = flagApiManager;
        this.inspectionRepository = inspectionRepository;
    }

    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    Observable<List<CurrentReinspectionUiModel>> getCurrentReinspections() {
        return inspectionRepository.getCurrentReinspections();
    }

    Observable<Boolean> syncLocalInspectionsData(){
        return inspectionRepository.syncLocalInspectionsData();
    }

    Observable<Void> moveInspectionToHistory(String inspectionId){
        return flagApiManager.moveInspectionToHistory(inspectionId);
    }

    /**
     * This local source is separate from getCurrentReinspections. The presenter keeps its
     * subscription in a separate field, so both loads can be live at once.
     */
    Observable<List<CurrentReinspectionUiModel>> getLocalReinspectionsData() {
        return inspectionRepository.getLocalReinspections();
    }
}
