/*
 * Callbacks LoginPresenter uses to report each login stage to the screen: sign-in result, loaded
 * user info, and finished core-data and port-area syncs.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;

interface LoginMvpView extends MvpView {
    void onSignInSuccessful(String login, String password);
    void onSignInError(Throwable e);
    void onLoadUserDataSuccessful(InspUserInfo info);
    void onLoadCoreData();
    void onPortAreasSyncSuccessful();
}
