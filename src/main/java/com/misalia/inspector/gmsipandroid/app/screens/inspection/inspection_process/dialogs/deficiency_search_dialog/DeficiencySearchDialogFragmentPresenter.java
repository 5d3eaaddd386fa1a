/*
 * Runs the dialog's loads as RxJava 1 observables taken from the use case: each is subscribed on
 * the io scheduler and delivered on the Android main thread, and its result or failure is
 * forwarded to the attached view. attachView stores the view and subscribes to the error stream.
 * detachView cancels the latest load and the error subscription and clears the view. Every
 * callback checks for a null view, so deliveries after detach are dropped. All four load methods
 * write to the same mSubscription field, so a newer load replaces the reference to the older one.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DeficiencySearchDialogFragmentPresenter implements Presenter<DeficiencySearchMvpView> {

    /**
     * Set by attachView and nulled by detachView. Callbacks test it because a subscription can
     * still deliver between those points on the main thread.
     */
    private DeficiencySearchMvpView mMvpView;
    private Subscription mSubscription;
    /**
     * Kept apart from mSubscription so that starting a load never replaces the error stream
     * subscription.
     */
    private Subscription mErrorSubscription;
    private DeficiencySearchDialogUseCase useCase;

    @Inject
    public DeficiencySearchDialogFragmentPresenter(DeficiencySearchDialogUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(DeficiencySearchMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // mSubscription holds only the most recent subscription, because each load method below
        // overwrites it. This call cancels that one and the error stream subscription.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        // The error stream comes from the flag API manager, not from the database loads below. It
        // lives from attachView until detachView.
        mErrorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // no implementation
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Sign in has called onError :" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String isInternetConnect) {
                        // A null string does nothing. An empty string is only logged. Any other
                        // text, such as "x", is logged and reported to the view as
                        // onInternetConnectError.
                        if (isInternetConnect != null) {
                            Timber.i("Is internet connect:  " + isInternetConnect);
                            if (!TextUtils.isEmpty(isInternetConnect) && mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }
                    }
                });
    }

    /**
     * Loads every deficiency type. The view calls this on start-up without a field id, on an empty
     * submit, on cleared search text, and as the fallback when a field gives no codes.
     */
    public void loadLocalDeficiencyTypes() {
        // subscribeOn(io) keeps the database read off the main thread, and observeOn(mainThread)
        // lets the view touch widgets in its callbacks.
        mSubscription = useCase.getLocalDBDeficiencyTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyTypeDBModel>>() {
                    @Override
                    public void onCompleted() {
                        // no implementation
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Deficiency types onError : %s", e);
                        if (mMvpView != null) {
                            // The dialog's onError hides the progress bar, so a failed load does
                            // not leave it spinning.
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<DeficiencyTypeDBModel> deficiencyTypeDBModels) {
                        Timber.i("Load local Deficiency types successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficiencyTypesSuccessful(deficiencyTypeDBModels);
                        }
                    }
                });
    }

    /**
     * The query is passed to the use case unchanged. The dialog calls this only with non-empty
     * text.
     */
    public void loadLocalDeficiencyTypesByQuery(String query) {
        mSubscription = useCase.getLocalDBDeficiencyTypesByQuery(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyTypeDBModel>>() {
                    @Override
                    public void onCompleted() {
                        // no implementation
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadLocalDeficiencyTypesByQuery onError : %s", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<DeficiencyTypeDBModel> deficiencyTypeDBModels) {
                        Timber.i("loadLocalDeficiencyTypesByQuery successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficiencyTypesSuccessful(deficiencyTypeDBModels);
                        }
                    }
                });
    }

    /**
     * The dialog calls this only with a non-null, non-empty code list taken from the related
     * field.
     */
    public void loadLocalDeficiencyTypesByCodes(List<String> deficiencyCodes) {
        mSubscription = useCase.getLocalDBDeficiencyTypesByCodes(deficiencyCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyTypeDBModel>>() {
                    @Override
                    public void onCompleted() {
                        // no implementation
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Deficiency types by codes onError : %s", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<DeficiencyTypeDBModel> deficiencyTypeDBModels) {
                        Timber.i("Load local Deficiency types by codes successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficiencyTypesSuccessful(deficiencyTypeDBModels);
                        }
                    }
                });
    }

    /**
     * Looks up the field by id. The view receives the field in onNext and uses its available codes
     * to choose between loadLocalDeficiencyTypesByCodes and loadLocalDeficiencyTypes.
     */
    public void loadRelatedFieldById(String fieldId) {
        mSubscription = useCase.loadRelatedFieldById(fieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseFieldDBModel>() {
                    @Override
                    public void onCompleted() {
                        // no implementation
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local BaseField onError : %s", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(BaseFieldDBModel baseFieldDBModel) {
                        Timber.i("Load local BaseField successful");
                        if (mMvpView != null) {
                            // A null field is still passed on, and the dialog then falls back to
                            // loading every type.
                            mMvpView.onLoadRelatedFieldByIdSuccessful(baseFieldDBModel);
                        }
                    }
                });
    }
}
