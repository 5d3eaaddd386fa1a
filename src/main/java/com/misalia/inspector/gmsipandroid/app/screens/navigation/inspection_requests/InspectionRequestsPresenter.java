package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Runs the use case's streams on the io scheduler and delivers their results to the attached view
 * on the Android main thread. attachView stores the view and subscribes to the use case's error
 * stream. A non-empty string from that stream is reported as a connection error, and a failure of
 * the stream itself is reported as an error. The load and both sync calls share one subscription
 * field, and detachView clears the view and unsubscribes whatever that field and the error field
 * hold at that moment. Every callback checks mvpView for null, so results arriving while no view
 * is attached are discarded.
 */
public class InspectionRequestsPresenter implements Presenter<InspectionRequestsMvpView> {

    private final InspectionRequestUseCase useCase;
    /**
     * Null while no view is attached; each subscriber callback checks it before use.
     */
    private InspectionRequestsMvpView mvpView;
    /**
     * The load and both sync methods all assign this field, so it only holds the most recently
     * started one.
     */
    private Subscription subscription;
    private Subscription errorSubscription;

    @Inject
    public InspectionRequestsPresenter(InspectionRequestUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(InspectionRequestsMvpView view) {
        mvpView = view;
        // Runs on each attach, so each attach/detach pair opens and closes one error subscription.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        if (subscription != null) subscription.unsubscribe();
        if (errorSubscription != null) errorSubscription.unsubscribe();
    }

    @Override
    public void subscribeToErrorPublisher() {
        // Work is subscribed on the io scheduler and observed on the main thread, so view methods
        // are always called on the UI thread.
        errorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("subscribeToErrorPublisher has called onError" + e);
                        // Failure of the error stream itself is passed to the view like any load
                        // failure.
                        if (mvpView != null) mvpView.onError(e);
                    }

                    @Override
                    public void onNext(String response) {
                        // A null or empty string is ignored, and any non-empty value, for example
                        // any message text, triggers onInternetConnectError.
                        if (response != null) {
                            Timber.i("Is internet connect:  " + response);
                            if (!TextUtils.isEmpty(response) && mvpView != null)
                                mvpView.onInternetConnectError();
                        }
                    }
                });
    }

    /**
     * Protected, so only this package and subclasses can call it; the fragment calls it on start
     * and on swipe refresh.
     */
    protected void loadInspectionRequests() {
        subscription = useCase.loadInspectionRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<InspectionRequestUIModel>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadInspectionRequests has called onError %s", e);
                        if (mvpView != null) mvpView.onError(e);
                    }

                    @Override
                    public void onNext(List<InspectionRequestUIModel> inspectionRequests) {
                        Timber.i("loadInspectionRequests was successful");
                        // Each emitted list replaces the whole list shown by the view, not only
                        // part of it.
                        if (mvpView != null) mvpView.onLoadInspectionRequests(inspectionRequests);
                    }
                });
    }

    /**
     * The sync methods drop results that arrive while no view is attached.
     */
    public void syncInspectionRequests() {
        subscription = useCase.syncInspectionRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<InspectionRequestUIModel>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mvpView != null) mvpView.onError(e);
                    }

                    @Override
                    public void onNext(List<InspectionRequestUIModel> inspectionRequests) {
                        if (mvpView != null) mvpView.onLoadInspectionRequests(inspectionRequests);
                    }
                });
    }

    /**
     * Reports only a Boolean outcome through onSyncSuccessful, with no list.
     */
    public void syncInspectionRequestsTest() {
        subscription = useCase.syncInspectionRequestsTest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mvpView != null) mvpView.onError(e);
                    }

                    @Override
                    public void onNext(Boolean isSuccessful) {
                        if (mvpView != null) mvpView.onSyncSuccessful(isSuccessful);
                    }
                });
    }

}
