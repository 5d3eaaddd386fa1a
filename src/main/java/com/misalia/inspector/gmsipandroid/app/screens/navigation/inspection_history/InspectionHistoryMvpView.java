/*
 * Callbacks the inspection history presenter makes on its screen: a failure, a loaded list of
 * history entries, and a finished sync with its Boolean result.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import java.util.List;

interface InspectionHistoryMvpView extends MvpView {
    void onError(Throwable error);

    void onLoadSuccessful(List<CurrentInspectionUiModel> inspections);

    void onSyncSuccessful(Boolean sync);
}
