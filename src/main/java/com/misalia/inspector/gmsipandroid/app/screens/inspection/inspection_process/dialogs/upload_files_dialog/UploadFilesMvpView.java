/*
 * Callbacks through which the upload-files presenter reports to its dialog. They carry loaded
 * files, loaded deficiencies, a general error, and the success message or failure throwable of
 * sending a deficiency.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

interface UploadFilesMvpView extends MvpView {

    void onLoadFilesSuccessful(List<FileDBModel> fileList);
    void onLoadDeficienciesSuccessful(List<DeficiencyDBModel> deficiencyList);
    void onError(Throwable throwable);

    void onSendDeficiencySuccessful(String message);
    void onSendDeficiencyFailed(Throwable throwable);


}
