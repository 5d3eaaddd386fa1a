/*
 * Gathers the data operations behind the inspector profile screen. The user comes from the local
 * account store or, when syncing, from the account repository. Status changes go to the flag API
 * and are then saved in preferences. The digital sign id and the download are handled by
 * preferences and the file manager. The flag API's error stream is passed through to the
 * presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectorStatusRequest;
import com.misalia.inspector.gmsipandroid.data.repository.AccountRepository;

import javax.inject.Inject;

import rx.Observable;

public class InspectorProfileUseCase {

    private final AccountRepository accountRepository;
    private final PreferencesHelper preferenceHelper;
    private final AccountLocalManager accountLocalManager;
    private final FlagApiManager flagApiManager;
    private final FileManager fileManager;

    @Inject
    InspectorProfileUseCase(FlagApiManager flagApiManager,
                            AccountRepository accountRepository,
                            AccountLocalManager accountLocalManager,
                            PreferencesHelper preferenceHelper,
                            FileManager fileManager) {

        this.accountRepository = accountRepository;
        this.accountLocalManager = accountLocalManager;
        this.preferenceHelper = preferenceHelper;
        this.flagApiManager = flagApiManager;
        this.fileManager = fileManager;
    }

    /**
     * Local database read only; no network request.
     */
    Observable<InspUserInfo> getInspectorUserInformation(){

        return accountLocalManager.getUser();
    }

    public Observable<InspUserInfo> syncUserData( ) {
        return accountRepository.syncUserData();
    }

    /**
     * Saves the new status only after the server request emits. If the request fails or completes
     * without emitting, the stored status stays unchanged.
     */
    Observable<Void> changeInspectorStatus(InspectorStatusRequest inspectorStatusRequest) {
        return changeInspectorStatusRequest(inspectorStatusRequest).flatMap(aVoid -> {
            preferenceHelper.setUserInspStatus(inspectorStatusRequest.getNewStatus());
            return Observable.just(aVoid);
        });
    }

    Observable<Void> changeInspectorStatusRequest(InspectorStatusRequest inspectorStatusRequest) {
        return flagApiManager.changeInspectorStatusRequest(inspectorStatusRequest);
    }

    /**
     * Returns whatever changeInspectorStatus last saved.
     */
    int getUserInspStatus() {
        return preferenceHelper.getUserInspStatus();
    }

    public void createDownloadServiceForDownloadDigitalSignature()
    {
        fileManager.createDownloadServiceForDownloadDigitalSignature();
    }

    void saveDigitalSignId(String key){
        preferenceHelper.setDigitalSignId(key);
    }

    String getDigitalSignId(){
        return preferenceHelper.getDigitalSignId();
    }

    /**
     * The presenter watches this stream for error text while a view is attached.
     */
    public Observable<String> getErrorObservable() { return flagApiManager.getErrorObservable(); }
}
