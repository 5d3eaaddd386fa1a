/*
 * Wraps PreferencesHelper so the logout presenter can switch off the keep-logged-in setting;
 * saveKeepLoggedIn passes its flag straight to setKeepLoggedIn, and both members are
 * package-private.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;

import javax.inject.Inject;

public class DialogLogoutUseCase {
    private final PreferencesHelper preferenceHelper;

    @Inject
    DialogLogoutUseCase(PreferencesHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }
     void saveKeepLoggedIn(boolean isKeeping) {
        preferenceHelper.setKeepLoggedIn(isKeeping);
    }
}
