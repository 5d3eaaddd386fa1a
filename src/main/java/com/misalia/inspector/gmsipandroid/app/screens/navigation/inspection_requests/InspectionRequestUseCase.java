/*
 * Supplies the inspection requests screen with lists from a remote flag API or a local database.
 * Each fetched request and its vessel are stored locally on the way through.
 * loadInspectionRequests prefers the remote list and falls back to the stored one. The other
 * public methods pass straight through to the API manager, the local store or the repository.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselInspectionHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class InspectionRequestUseCase {

    private FlagApiManager flagApiManager;

    private InspectionLocalManager inspectionLocalManager;

    private final InspectionRepository inspectionRepository;

    private VesselLocalManager vesselLocalManager;


    @Inject
    public InspectionRequestUseCase(FlagApiManager flagApiManager, InspectionLocalManager inspectionLocalManager, InspectionRepository inspectionRepository, VesselLocalManager vesselLocalManager) {
        this.flagApiManager = flagApiManager;
        this.inspectionLocalManager = inspectionLocalManager;
        this.inspectionRepository = inspectionRepository;
        this.vesselLocalManager = vesselLocalManager;
    }

    protected Observable<String> getErrorObservable(){
        return flagApiManager.getErrorObservable();
    }

    public Observable<List<InspectionRequestUIModel>> loadInspectionRequests() {
        // concat subscribes to the local query only after the remote source completes, and first()
        // unsubscribes once a non-null list arrives. So any remote list, even an empty one, wins
        // and the database is not read. If the remote source completes without emitting, the
        // stored list is used. If neither yields a list, first() signals NoSuchElementException,
        // and a remote error ends the stream without trying the local source.
        return Observable.concat(getRemoteInspectionRequests(), getLocalInspectionRequests()).filter(inspectionRequestUIModels -> {
            if (inspectionRequestUIModels != null){
                return true;
            }
            return false;
        }).first();

    }

    private Observable<List<InspectionRequestUIModel>> getLocalInspectionRequests() {
        // defer builds the database query only when concat subscribes to it, so no local read
        // starts while the remote call is pending.
        return Observable.defer(() -> inspectionLocalManager.getDBLocalUIInspectionRequests());
    }

    private Observable<List<InspectionRequestUIModel>> getRemoteInspectionRequests() {
        return flagApiManager.loadUIInspectionRequestsIws().flatMap(new Func1<List<InspectionRequestUIModel>, Observable<? extends List<InspectionRequestUIModel>>>() {
            @Override
            public Observable<? extends List<InspectionRequestUIModel>> call(List<InspectionRequestUIModel> list) {
                if (list != null){
                    for (InspectionRequestUIModel uiModel: list){
                        // Requests without a vessel id get a placeholder vessel keyed by its name
                        if (TextUtils.isEmpty(uiModel.getVessel().getId())){
                            // The id is the decimal text of the vessel name's hash code, so
                            // requests for vessels with the same name get the same id. State -1 is
                            // the value the requests adapter shows as no information.
                            uiModel.getVessel().setId(String.valueOf(uiModel.getVessel().getName().
                                    hashCode()));
                            uiModel.getVessel().setFlag("No Information");
                            uiModel.getVessel().setHomePort("No Information");
                            uiModel.getVessel().setState(-1);
                        }
                        // The vessel is stored before its request, and both are written before the
                        // list is re-emitted downstream.
                        vesselLocalManager.addOrUpdateBlock(uiModel.getVessel());
                        inspectionLocalManager.addOrUpdateRequest(uiModel);

                    }
                }else{
                    return null;
                }
                return Observable.just(list);
            }
        });
    }

    public Observable<Boolean> syncInspectionRequestsTest(){
        return inspectionRepository.syncLocalInspectionsData();
    }

    public Observable<List<InspectionRequestUIModel>> syncInspectionRequests(){
        // This only reads the local database; no server call happens here.
        return inspectionLocalManager.getDBLocalUIInspectionRequests();
    }

    Observable<List<VesselInspectionHistoryResponse>> getInspectionHistoryFromServer(String account) {
        return flagApiManager.getInspectionHistoryFromServer(account);
    }
}
