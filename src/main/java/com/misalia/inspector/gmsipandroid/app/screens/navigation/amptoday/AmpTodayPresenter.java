package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import android.app.Activity;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Shows the stored AMP Today files, syncs them with the server, downloads or opens one. Results
 * reach the view on the main thread while it is attached.
 */
public class AmpTodayPresenter implements Presenter<AmpTodayMvpView> {

    private final AmpTodayUseCase useCase;
    private AmpTodayMvpView mMvpView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription localSubscription;
    private Subscription syncSubscription;

    @Inject
    public AmpTodayPresenter(AmpTodayUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(AmpTodayMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        subscriptions.clear();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        subscriptions.add(useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    if (!TextUtils.isEmpty(message) && mMvpView != null) mMvpView.onInternetConnectError();
                }, this::onError));
    }

    public void getLocalAmpFiles() {
        localSubscription = replace(localSubscription, useCase.getLocalAmpFiles());
    }

    public void syncLoadAmpTodayFiles() {
        syncSubscription = replace(syncSubscription, useCase.syncLoadAmpTodayFiles());
    }

    public void downloadAmpTodayFile(FileDBModel ampFile) {
        useCase.downloadAmpTodayFile(ampFile);
    }

    public void openAMPFile(Activity activity, String filePath) {
        useCase.openAMPFile(activity, filePath);
    }

    public void changeAmpFileDBStatus(FileDBModel ampFile) {
        useCase.changeAmpFileDBStatus(ampFile);
    }

    /**
     * Drops the earlier load of the same kind, so repeated taps keep one subscription each.
     */
    private Subscription replace(Subscription previous, Observable<List<FileDBModel>> files) {
        if (previous != null) subscriptions.remove(previous);
        Subscription subscription = files
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (mMvpView != null) mMvpView.onLoadSuccessful(list);
                }, this::onError);
        subscriptions.add(subscription);
        return subscription;
    }

    private void onError(Throwable error) {
        Timber.e(error, "AMP Today");
        if (mMvpView != null) mMvpView.onError(error);
    }
}
