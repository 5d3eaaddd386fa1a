/*
 * Connects the login presenter to the authorization API, the account repository, the push API and
 * stored preferences. signIn writes the returned tokens to preferences before passing the access
 * token on, and getErrorObservable and the three sync methods forward observables unchanged.
 * updateFireBaseTokenOnServer alone subscribes itself, sending this device's push registration in
 * the background; the rest read or write single preference values.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import android.provider.Settings;

import com.misalia.inspector.gmsipandroid.data.api.hosts.authorization.AuthorizationApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.push.PushApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.PortArea;
import com.misalia.inspector.gmsipandroid.data.model.request_params.PushNotificationServerTokenParams;
import com.misalia.inspector.gmsipandroid.data.repository.AccountRepository;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginUseCase {

    private final PreferencesHelper preferenceHelper;
    private final AuthorizationApiManager authorizationApiManager;
    private final PushApiManager pushApiManager;
    private final AccountRepository accountRepository;

    @Inject
    LoginUseCase(AuthorizationApiManager authorizationApiManager, PreferencesHelper preferenceHelper,
                 PushApiManager pushApiManager, AccountRepository accountRepository) {
        this.authorizationApiManager = authorizationApiManager;
        this.preferenceHelper = preferenceHelper;
        this.pushApiManager = pushApiManager;
        this.accountRepository = accountRepository;
    }

    /**
     * Forwarded unchanged; LoginPresenter treats non-empty strings from it as connection errors.
     */
    Observable<String> getErrorObservable() {
        return authorizationApiManager.getErrorObservable();
    }

    /**
     * The writes sit inside map, so they happen only once the presenter subscribes, and again for
     * every token emitted, each time overwriting the access token, its end time and the refresh
     * token.
     */
    Observable<String> signIn(String login, String password) {
        return authorizationApiManager.signIn(login, password)
                .map(token -> {
                    Timber.d("Token: ", token.toString());
                    preferenceHelper.setUserToken(token.getAccess_token());
                    preferenceHelper.setUserTokenEndTime(token.getExpires_in());
                    preferenceHelper.setUserRefreshToken(token.getRefresh_token());
                    // The refresh token end time is written only while the stored value is 0, so
                    // the first sign-in sets it from expires_in and later sign-ins keep that
                    // value; fastLogin compares it with the current time.
                    if (preferenceHelper.getRefreshTokenEndTime() == 0) {
                        preferenceHelper.setRefreshTokenEndTime(token.getExpires_in());
                    }
                    return token.getAccess_token();
                });
    }

    Observable<InspUserInfo> syncUserData() {
        return accountRepository.syncUserData();
    }

    Observable<Void> syncCoreData() {
        return accountRepository.syncCoreData();
    }

    void saveKeepLoggedIn(boolean isChecked) {
        preferenceHelper.setKeepLoggedIn(isChecked);
    }

    boolean isKeepLoggeIn() {
        return preferenceHelper.isKeepLoggedIn();
    }

    String getUserLogin() {
        return preferenceHelper.getUserLogin();
    }

    String getUserPassword() {
        return preferenceHelper.getUserPassword();
    }

    long getRefreshTokenEndTime() {
        return preferenceHelper.getRefreshTokenEndTime();
    }

    /**
     *  load fireBaseToken from disk, create PushNotificationServerTokenParams object and params for it
     *  then send PushNotificationToken to server
     */
    void updateFireBaseTokenOnServer() {
        PushNotificationServerTokenParams params = new PushNotificationServerTokenParams();

        // The device id is the platform's ANDROID_ID from secure settings, read through the
        // preferences helper's context; whatever push token is stored at call time is sent with
        // it.
        String deviceId = Settings.Secure.getString(preferenceHelper.getmContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        params.setDeviceId(deviceId);
        params.setDeviceType(1);
        params.setNotificationTokenKey(preferenceHelper.getFireBasePushToken());

        // Subscribed here rather than returned, so callers cannot wait for or cancel the upload;
        // errors are only logged.
        pushApiManager.sendPushNotificationTokenToServer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("sendPushNotificationTokenToServer has called onError" + e);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response != null) {
                            Timber.i("sendPushNotificationTokenToServer successful :  " + response.toString());
                        }
                    }
                });
    }

    /**
     * logout passes null here and to savePassword.
     */
    void saveLogin(String login) {
        preferenceHelper.setUserLogin(login);
    }

    void savePassword(String password) {
        preferenceHelper.setUserPassword(password);
    }

    Observable<List<PortArea>> syncPortAreas() {
       return accountRepository.syncPortAreas();
    }

    void savePortArea(String portName, String areaName) {
        preferenceHelper.savePortArea(portName, areaName);
    }
}
