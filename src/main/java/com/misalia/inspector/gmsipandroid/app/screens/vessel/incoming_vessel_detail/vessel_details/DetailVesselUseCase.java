/*
 * Gives the presenter its data sources. Vessel details and the error stream come from
 * CoreApiManager, and inspection history comes from FlagApiManager with InspectionLocalManager as
 * the database fallback. Each method only returns an Observable, so no work starts until the
 * presenter subscribes.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.DetailVessel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DetailVesselUseCase {

    private final CoreApiManager coreApiManager;
    private final FlagApiManager flagApiManager;
    private final InspectionLocalManager inspectionLocalManager;

    @Inject
    DetailVesselUseCase(CoreApiManager coreApiManager, FlagApiManager flagApiManager, InspectionLocalManager inspectionLocalManager) {
        this.coreApiManager = coreApiManager;
        this.flagApiManager = flagApiManager;
        this.inspectionLocalManager = inspectionLocalManager;
    }

    /**
     * Passes the core manager's stream through unchanged, and the presenter treats its non-empty
     * strings as connection errors.
     */
    Observable<String> getErrorObservable() {
        return coreApiManager.getErrorObservable();
    }

    Observable<DetailVessel> getVesselDetailInformation(String id) {
        return coreApiManager.getVesselDetailInformation(id);
    }

    // Takes the first non-null history: server first, then the local database
    Observable<List<InspectionHistoryDBModel>> getInspectionHistory(String vesselId) {
        // concat subscribes to the database source only after the server stream completes, and
        // defer postpones creating that query until then. first() takes one non-null list and
        // unsubscribes. Example: if the server emits three entries, that converted list is the
        // result and the database is never queried. If the server completes empty, the local list
        // is used. If neither gives a non-null list, first() ends with NoSuchElementException, and
        // a server error ends the chain with that error.
        return Observable.concat(
                getInspectionHistoryFromServer(vesselId)
                        .flatMap(historyResponse -> (historyResponse != null) ? Observable.just(InspectionHistoryDBModel.castVesselInspectionHistoryResponseToInspectionHistoryDBModel(historyResponse)) : null),

                Observable.defer(() -> inspectionLocalManager.getDBLocalInspectionHistory(vesselId))
        )
                .filter(historyResponse -> historyResponse != null)
                .first();
    }

    /**
     * Returns the raw server responses, which getInspectionHistory converts with
     * InspectionHistoryDBModel's cast method.
     */
    Observable<List<VesselInspectionHistoryResponse>> getInspectionHistoryFromServer(String vesselId) {
        return flagApiManager.getInspectionHistoryFromServer(vesselId);
    }
}
