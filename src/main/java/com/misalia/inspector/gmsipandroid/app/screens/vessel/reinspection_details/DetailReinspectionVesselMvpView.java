/*
 * Declares the callbacks a presenter uses to push reinspection results to the screen: loaded
 * details, history list and vessel photo, completion of approve, reject, call and continue
 * actions, and errors.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.InspectionHistoryDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;

import java.util.List;

public interface DetailReinspectionVesselMvpView extends MvpView {

    void onLoadInspectionDetails(CurrentReinspectionDetailUiModel currentReinspectionDetailUiModel);

    void onLoadInspectionHistorySuccessful(List<InspectionHistoryDBModel> inspectionHistoryDBModelList);

    void onLoadVesselPhotoSuccessful(FileDBModel fileDBModel);

    void approveSuccessful();

    void rejectSuccessful();

    void callSuccessful();

    void continueInspectionEventSuccessful();

    /**
     * The two onError overloads let a caller pass either ready message text or the raw Throwable.
     */
    void onError(String message);

    void onError(Throwable throwable);
}
