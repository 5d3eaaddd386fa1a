/*
 * Callbacks through which DetailRequestVesselPresenter hands a request-details screen its results
 * on the main thread: data loads, the outcome of actions on the request, and a separate success
 * and error pair used only when starting a request.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionRequestUIModel;

import java.util.List;

public interface DetailRequestVesselMvpView extends MvpView {

    void onLoadRequestDetails(DetailInspectionRequestUIModel detailInspectionRequest);

    void onActionSuccessful();

    void onError(Throwable error);

    void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> list);

    void onLoadInspectionSuccessful(List<BasePageDBModel> basePageDBModelList);

    void onStartError(Throwable error);

    void onStartSuccessful();
}
