package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

/**
 * Callbacks the AmpToday presenter uses to report loaded files or a failure.
 */
public interface AmpTodayMvpView extends MvpView {
    void onLoadSuccessful(List<FileDBModel> ampTodayFilesList);
    void onError(Throwable throwable);
}
