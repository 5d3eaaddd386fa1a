/*
 * Callbacks the forgot-password presenter invokes on the main thread for general errors, a failed
 * reset request and a returned reset response.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.response.ForgotPasswordResponse;

interface ForgotPasswordMvpView extends MvpView {
    void onError(Throwable e);

    void onForgotPasswordError(Throwable e);
    void onForgotPasswordSuccessful(ForgotPasswordResponse forgotPasswordResponse);
}
