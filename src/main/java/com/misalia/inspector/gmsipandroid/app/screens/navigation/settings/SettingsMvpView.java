/*
 * Callbacks the settings presenter uses to report a load failure or a finished account deletion.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;

public interface SettingsMvpView extends MvpView {
    void onError(String message);

    void onDeleteAccount();
}
