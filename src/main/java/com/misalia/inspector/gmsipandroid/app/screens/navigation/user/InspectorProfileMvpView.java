/*
 * Callbacks the profile presenter uses to hand load results, status-change success and errors back
 * to the screen.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;

public interface InspectorProfileMvpView extends MvpView {
    void onError(Throwable e);
    void onLoadSuccessful(InspUserInfo inspUserInfo);
    void onChangeStatusSuccessful();
}
