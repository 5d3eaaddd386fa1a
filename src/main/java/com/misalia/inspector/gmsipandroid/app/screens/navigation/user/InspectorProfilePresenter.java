/*
 * Drives the inspector profile screen by passing loads, syncs and status changes to
 * InspectorProfileUseCase. Each Rx stream runs on the io scheduler and delivers on the Android
 * main thread to the attached InspectorProfileMvpView. Every callback checks mMvpView first, so
 * results that arrive with no view attached are dropped. Error strings from the use case are
 * watched from attachView until detachView. Reads and writes of the stored status and digital sign
 * id go straight through synchronously.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectorStatusRequest;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class InspectorProfilePresenter implements Presenter<InspectorProfileMvpView> {
    private final InspectorProfileUseCase useCase;
    /**
     * Null before attachView and after detachView.
     */
    private InspectorProfileMvpView mMvpView;
    /**
     * Shared by the load, sync and status-change methods; each call replaces the previous value,
     * so detachView reaches only the latest.
     */
    private Subscription mSubscription;
    /**
     * Set by subscribeToErrorPublisher, which attachView calls.
     */
    private Subscription mErrorSubscription;

    @Inject
    public InspectorProfilePresenter(InspectorProfileUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(InspectorProfileMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // Cancels the subscriptions currently held in mSubscription and mErrorSubscription. Any later callback finds a
        // null view and does nothing.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher(){
        // Delivery on the main thread lets the view update its UI directly from these callbacks.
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
                        if (mMvpView != null)
                            mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(String status) {
                        // Only a non-null, non-empty status reports a connection problem: an empty
                        // string is ignored, while any text calls onInternetConnectError.
                        if (status != null) {
                            Timber.i("Is internet connect:  " + status );
                            if (!TextUtils.isEmpty(status))
                                if (mMvpView != null)
                                    mMvpView.onInternetConnectError();
                        }
                    }
                });
    }

    /**
     * Reads the stored user from the use case's local source and hands the emitted object to the
     * view.
     */
    public void loadInspectiorInfo(){
        mSubscription = useCase.getInspectorUserInformation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InspUserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null)
                            mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(InspUserInfo inspectorUserResponse) {
                        if (inspectorUserResponse != null) {
                            Timber.i("Sign in successful incomingVesselsResponse:  " + inspectorUserResponse.toString() );

                        }
                        // Called even when the emitted user is null, so the view must accept a
                        // null argument.
                        if (mMvpView != null)
                            mMvpView.onLoadSuccessful(inspectorUserResponse);

                    }
                });
    }

    /**
     * Same flow as loadInspectiorInfo but fetched through the account repository, so fresh data
     * reaches the same onLoadSuccessful callback.
     */
    public void syncInspectorInfo(){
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
                        if (mMvpView != null)
                            mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(InspUserInfo inspectorUserResponse) {
                        Timber.i("Sync Inspector user info successful :  " + inspectorUserResponse.toString() );
                        if (mMvpView != null)
                            mMvpView.onLoadSuccessful(inspectorUserResponse);
                    }
                });
    }


    /**
     * The use case saves the new status locally before this onNext runs, so getUserInspectorStatus
     * already returns it when onChangeStatusSuccessful fires.
     */
    public void changeInspectorStatus(InspectorStatusRequest inspectorStatusRequest) {

         mSubscription = useCase.changeInspectorStatus(inspectorStatusRequest)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Subscriber<Void>() {
                     @Override
                     public void onCompleted() {

                     }

                     @Override
                     public void onError(Throwable e) {
                         Timber.e("Sign in has called onError" + e);
                         if (mMvpView != null)
                             mMvpView.onError(e);

                     }

                     @Override
                     public void onNext(Void aVoid) {
                         if (aVoid != null) {
                             Timber.i("Sign in successful incomingVesselsResponse:  " + aVoid.toString());
                         }
                         if (mMvpView != null)
                             mMvpView.onChangeStatusSuccessful();
                     }
                 });
    }


    /**
     * Synchronous read of the locally stored status, with no server call.
     */
    public int getUserInspectorStatus() {

       return useCase.getUserInspStatus();
    }

    /**
     * Passes the work to the file manager; nothing is reported back to the view from here.
     */
    public void downloadDigitalSignKey() {
        useCase.createDownloadServiceForDownloadDigitalSignature();
    }

    /**
     * Stores the key synchronously in preferences.
     */
    public void saveDigitalSignId(String key){
        useCase.saveDigitalSignId(key);
    }

    public String getDigitalSignId() {
        return useCase.getDigitalSignId();
    }
}
