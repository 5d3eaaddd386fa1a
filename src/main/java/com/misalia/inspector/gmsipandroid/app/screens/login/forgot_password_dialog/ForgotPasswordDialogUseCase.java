/*
 * Thin layer between the forgot-password presenter and its data sources. It forwards reset
 * requests and the error stream to the core API manager, and writes the stored user password
 * through the preferences helper.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.response.ForgotPasswordResponse;

import javax.inject.Inject;

import rx.Observable;

public class ForgotPasswordDialogUseCase {

    private final CoreApiManager coreApiManager;
    private final PreferencesHelper preferencesHelper;

    @Inject
    ForgotPasswordDialogUseCase(CoreApiManager coreApiManager, PreferencesHelper preferencesHelper) {
        this.coreApiManager = coreApiManager;
        this.preferencesHelper = preferencesHelper;
    }

    Observable<ForgotPasswordResponse> forgotPassword(String email) {
        return coreApiManager.forgotPassword(email);
    }

    Observable<String> getErrorObservable() {
        return coreApiManager.getErrorObservable();
    }


    /**
     * The value is passed to the preferences helper unchanged; the presenter calls this with null
     * after every reset response.
     */
    void savePassword(String password) {
        preferencesHelper.setUserPassword(password);
    }



}
