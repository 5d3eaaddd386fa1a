/*
 * Callbacks the presenter uses to deliver loaded requests, errors and sync results to the screen.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

import java.util.List;

interface InspectionRequestsMvpView extends MvpView {
    void onError(Throwable error);
    void onLoadInspectionRequests(List<InspectionRequestUIModel> inspectionsRequests);
    void onSyncSuccessful(Boolean isOk);
}
