/*
 * Callbacks the presenter calls on the Android main thread to hand the screen a loaded
 * reinspection list, a finished move, a sync result or a stream error.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;

import java.util.List;

interface CurrentReinspectionMvpView extends MvpView {
    void onLoadSuccessful(List<CurrentReinspectionUiModel> reinspData);

    void onMovedSuccessful();

    void onSyncSuccessful(Boolean success);

    void onError(Throwable e);
}
