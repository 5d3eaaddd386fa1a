/*
 * Lists the callbacks SignInPresenter uses to report back to the sign-in dialog: errors as a
 * Throwable or as a message, password acceptance, a successful upload, and loaded base fields.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

import java.util.List;

interface SignInMvpView extends MvpView {

    void onError(Throwable error);

    void onError(String error);

    void onDigitalSignPasswordRight();

    void onInspectionSendSuccessful();

    /**
     * The list may be null or empty; the dialog then falls back to its arguments.
     */
    void onLoadInspectionSuccessful(List<BaseFieldDBModel> baseFieldDBModels);
}
