/*
 * Turns LoginUseCase observables into LoginMvpView callbacks for the login screen. Network steps
 * run on the io scheduler and report on the main thread, calling the view only while one is
 * attached. The view chains the steps: loginUser ends in onSignInSuccessful, syncInspectorInfo in
 * onLoadUserDataSuccessful, syncCoreData in onLoadCoreData, syncPortAreas in
 * onPortAreasSyncSuccessful. attachView must come first, since it also subscribes to the auth
 * error stream, and detachView cancels the latest step and that stream.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.PortArea;
import com.misalia.inspector.gmsipandroid.data.model.PortAreaItem;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginPresenter implements Presenter<LoginMvpView> {

    private final LoginUseCase useCase;
    /**
     * Null before attachView and after detachView; every view call below checks it because results
     * can arrive on the main thread after the screen is gone.
     */
    private LoginMvpView mMvpView;
    /**
     * Shared by loginUser, syncInspectorInfo, syncCoreData and syncPortAreas; each assignment
     * replaces the previous one, so detachView unsubscribes only the most recent step.
     */
    private Subscription mSubscription;
    private Subscription mErrorSubscription;

    @Inject
    public LoginPresenter(LoginUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(LoginMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mErrorSubscription != null) {
            mErrorSubscription.unsubscribe();
        }
        mMvpView = null;
    }

    /**
     *  Subscribe to connection errors reported by the authorization API
     */
    @Override
    public void subscribeToErrorPublisher() {
        // A non-empty string from this stream calls onInternetConnectError, while null or empty
        // strings are ignored. A failure of the stream itself is reported to the view as a sign-in
        // error.
        mErrorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onSignInError(e);
                        }
                    }

                    @Override
                    public void onNext(String error) {
                        if (error != null) {
                            Timber.i("Is internet connect:  " + error);
                            if (!TextUtils.isEmpty(error)) {
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                }
                            }
                        }
                    }
                });
    }

    /**
     *  Perform login, and save token, and tokenEndTime and refreshToken and refreshTokenEndTime
     */
    public void loginUser(String login, String password) {
        // The access token itself is ignored here; the view gets back the typed login and password
        // so syncInspectorInfo can store them later. Any failure goes to onSignInError.
        mSubscription = useCase.signIn(login, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onSignInError(e);
                        }
                    }

                    @Override
                    public void onNext(String accessToken) {
                        Timber.i("Sign in successful.");
                        if (mMvpView != null) {
                            mMvpView.onSignInSuccessful(login, password);
                        }
                    }
                });
    }

    /**
     *  Load and save  info about inspector
     */
    public void syncInspectorInfo(String login, String password) {
        // Credentials are saved only when non-null info arrives, so a failed load or one that
        // emits nothing stores nothing; the view still gets the info, even null, to decide the
        // next step.
        mSubscription = useCase.syncUserData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InspUserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onSignInError(e);
                        }
                    }

                    @Override
                    public void onNext(InspUserInfo userInfo) {
                        Timber.i("Sync Inspector user info successful :  " + userInfo);
                        if (userInfo != null) {
                            useCase.saveLogin(login);
                            useCase.savePassword(password);
                        }
                        if (mMvpView != null) {
                            mMvpView.onLoadUserDataSuccessful(userInfo);
                        }
                    }
                });
    }


    /**
     *  First update the fireBase token on server, then sync core data
     */
    public void syncCoreData() {
        // The token upload subscribes on its own inside the use case and is not awaited; its
        // outcome has no effect on the core-data sync or the view.
        useCase.updateFireBaseTokenOnServer();
        mSubscription = useCase.syncCoreData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sync core data has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onSignInError(e);
                        }
                    }

                    // onLoadCoreData fires once per emission, so a sync observable that completes
                    // without emitting never moves the view on.
                    @Override
                    public void onNext(Void args) {
                        Timber.i("Sync core data successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadCoreData();

                        }
                    }
                });
    }

    /**
     *  Save check isKeepLoggedIn
     */
    public void saveKeepLoggedIn(boolean isChecked) {
        useCase.saveKeepLoggedIn(isChecked);
    }

    /**
     *  Check isKeepLoggedIn true or false and return
     */
    public boolean isKeepLoggedIn() {
        return useCase.isKeepLoggeIn();
    }

    /**
     *  Return login saved in disk, can be null
     */
    public String getUserLogin() {
        return useCase.getUserLogin();
    }

    /**
     *  Return password saved in disk, can be null
     */
    public String getUserPassword() {
        return useCase.getUserPassword();
    }

    /**
     *  Return  RefreshTokenEndTime saved in disk
     */
    public long getRefreshTokenEndTime() {
        return useCase.getRefreshTokenEndTime();
    }

    /**
     *  Reset keep logged in and save "null" for login and password
     */
    public void logout() {
       // Clearing keep-logged-in together with both credentials stops fastLogin from skipping the
       // form and makes the next startLogin use the online branch.
       saveKeepLoggedIn(false);
        useCase.saveLogin(null);
        useCase.savePassword(null);
    }

    public void syncPortAreas() {
        // Saves one preference entry per port, pairing its name with its area's name; two areas
        // with three ports each give six savePortArea calls, then one onPortAreasSyncSuccessful.
        // Failures are only printed, so the view gets no callback.
        mSubscription = useCase.syncPortAreas()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<List<PortArea>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(List<PortArea> portAreas) {
                for (PortArea area : portAreas) {
                    for (PortAreaItem port : area.getPorts()) {
                        useCase.savePortArea(port.getName(), area.getName());
                    }
                }
                if (mMvpView != null) {
                    mMvpView.onPortAreasSyncSuccessful();
                }

            }
        });
    }
}
