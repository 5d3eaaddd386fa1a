package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Gathers the navigation screen's data sources behind one injectable class. Every method only
 * delegates and adds no caching or threading of its own.
 */
public class NavigationUseCase {

    private final AccountLocalManager accountLocalManager;
    private final PreferencesHelper preferenceHelper;
    private final FlagApiManager flagApiManager;
    private final CoreApiManager coreApiManager;
    private final RXChatBus rxChatBus;

    @Inject
    NavigationUseCase(AccountLocalManager accountLocalManager, PreferencesHelper preferenceHelper,
                      FlagApiManager flagApiManager, CoreApiManager coreApiManager, RXChatBus rxChatBus) {
        this.accountLocalManager = accountLocalManager;
        this.preferenceHelper = preferenceHelper;
        this.flagApiManager = flagApiManager;
        this.coreApiManager = coreApiManager;
        this.rxChatBus = rxChatBus;
    }

    Observable<InspUserInfo> getInspectorUserInformation() {
        return accountLocalManager.getUser();
    }

    /**
     * Read straight from preferences and returned at once, unlike the other methods, which return
     * Observables.
     */
    int getUserInspStatus() {
        return preferenceHelper.getUserInspStatus();
    }

    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    public Observable<Integer> getPsOnUnreadMessages() {
        return rxChatBus.getPsOnUnreadMessagesObservable();
    }

    /**
     * The user id is read from preferences at call time, not at construction, so a later change of
     * stored user is used by the next call.
     */
    public Observable<ResponseBody> loadUserSignature() {
        return coreApiManager.loadInspectorSignatureFromServer(preferenceHelper.getUserId());
    }
}
