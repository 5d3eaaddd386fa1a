/*
 * Gives the settings presenter its data operations: reading the stored inspector user from the
 * local account store and clearing saved preferences.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;

import javax.inject.Inject;

import rx.Observable;

public class SettingsUseCase {
    private final PreferencesHelper preferenceHelper;
    private final CoreApiManager coreApiManager;
    private final AccountLocalManager accountLocalManager;

    /**
     * Package-private constructor, so only code in this package, such as the factory, can create
     * it.
     */
    @Inject
    SettingsUseCase(PreferencesHelper preferenceHelper
            , CoreApiManager coreApiManager, AccountLocalManager accountLocalManager) {

        this.preferenceHelper = preferenceHelper;
        this.coreApiManager = coreApiManager;
        this.accountLocalManager = accountLocalManager;
    }

    /**
     * Clears the whole preference store through preferenceHelper.clear(), whatever flag is passed.
     */
    void saveKeepLoggedIn(boolean flag) {
        preferenceHelper.clear();
    }

    /**
     * Returns the local manager's observable unchanged; the caller chooses its schedulers.
     */
    Observable<InspUserInfo> getInspectorUserInformation() {
        return accountLocalManager.getUser();
    }

}
