package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;

interface NavigationMvpView extends MvpView {

    void onUserInformationLoaded(InspUserInfo userInfo);

    void onUnreadMessagesCount(int count);
}
