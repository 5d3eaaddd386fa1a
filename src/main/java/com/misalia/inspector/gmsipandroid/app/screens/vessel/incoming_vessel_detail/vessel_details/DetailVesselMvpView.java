/*
 * Callbacks the presenter uses to deliver a vessel's main data, its inspection history or a
 * failure. The connection-error callback the presenter also calls comes from MvpView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.DetailVessel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;

import java.util.List;

public interface DetailVesselMvpView extends MvpView {

    void onError(Throwable e);

    void onLoadMainInformationSuccessful(DetailVessel detailVessel);

    void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> vesselInspectionHistoryResponseList);

}
