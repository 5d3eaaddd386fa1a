/*
 * Lists the callbacks the inspection-detail presenter uses to report results to its screen. Load
 * results, status changes such as approve, reject, start and continue, and failures each have a
 * method.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

import java.util.List;

public interface DetailInspectionVesselMvpView extends MvpView {

    void onLoadInspectionDetails(DetailInspectionUiModel immutableResult);
    void onLoadVesselPhotoSuccessful(FileDBModel vesselPhoto);
    /**
     * Error reported as a message string; the overload below takes the raw Throwable instead.
     */
    void onError(String errMsg);
    void approveSuccessful();
    void onError(Throwable e);
    void startInspectionEventSuccessful();
    void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> immutableResult);
    void rejectSuccessful();
    void continueInspectionEventSuccessful();
    void callSuccessful();


}
