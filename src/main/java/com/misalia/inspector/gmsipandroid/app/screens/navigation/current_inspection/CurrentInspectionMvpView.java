/*
 * Callbacks the presenter calls on the main thread to report the results of loading, syncing and
 * moving inspections; onInternetConnectError, which the presenter also calls, comes from the
 * MvpView base type.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import java.util.List;

interface CurrentInspectionMvpView extends MvpView {

    void onLoadSuccessful(List<CurrentInspectionUiModel> inspectionUiModelList);

    void onSyncSuccessful(Boolean isEqual);

    void onLoadRequestsSuccessful(List<CurrentInspectionUiModel> requestsList);

    void onError(Throwable t);

    void onMovedSuccessful();
}
