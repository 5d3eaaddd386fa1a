/*
 * Callback contract through which the documents dialog receives either the loaded FileDBModel
 * records or the Throwable from a failed load.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

public interface DocumentsFromDispetcherMvpView extends MvpView {
    void getFilesSuccessful(List<FileDBModel> listFiles);
    void onError(Throwable throwable);
}
