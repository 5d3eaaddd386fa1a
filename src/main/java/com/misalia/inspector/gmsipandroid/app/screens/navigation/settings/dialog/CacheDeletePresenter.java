/*
 * Runs the chosen cache clean-ups of CacheDeleteUseCase on an IO thread and reports to the
 * attached dialog on the main thread. It reports either that the deletion finished or the error
 * that stopped it. A result that arrives after detachView is dropped, because the view reference
 * is null by then.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Clears the chosen caches off the main thread and tells the dialog when done.
 */
public class CacheDeletePresenter implements Presenter<CacheDeleteMvpView> {

    private final CacheDeleteUseCase useCase;
    private CacheDeleteMvpView mMvpView;
    private Subscription mSubscription;

    @Inject
    public CacheDeletePresenter(CacheDeleteUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(CacheDeleteMvpView mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        // Unsubscribing stops a pending result from being delivered to a view that is going away.
        if (mSubscription != null) mSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
    }

    public void deleteCache(boolean ampToday, boolean inspectionCache, boolean vesselsAvatars) {
        // The three steps run in this fixed order inside one callable. If one throws, the later
        // ones are skipped and the error path logs the exception and passes it to the view.
        mSubscription = Observable.fromCallable(() -> {
            if (ampToday) useCase.deleteAmpTodayFiles();
            if (inspectionCache) useCase.deleteInspectionCache();
            if (vesselsAvatars) useCase.deleteVesselsAvatars();
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    if (mMvpView != null) mMvpView.onCacheDeleted();
                }, error -> {
                    Timber.e(error, "Cache delete");
                    if (mMvpView != null) mMvpView.onError(error);
                });
    }
}
