/*
 * Runs the deficiency dialog's use-case calls on the io scheduler and delivers their results on
 * the Android main thread to the attached DeficiencyDetailMvpView. attachView stores the view and
 * subscribes to the use case's error stream; detachView cancels subscriptions and clears the view.
 * Each callback checks for a null view before using it. Deleting first deletes remotely and then
 * locally, falls back to a local-only delete on HTTP 500, and posts a DeficiencyDeletedEvent on
 * success.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.events.DeficiencyDeletedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Inspection;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DeficiencyDetailDialogFragmentPresenter implements Presenter<DeficiencyDetailMvpView> {

    /**
     * Null whenever no view is attached. Callbacks that arrive after detachView are silently
     * dropped.
     */
    private DeficiencyDetailMvpView mMvpView;
    /**
     * Each load, delete or clear call overwrites this field. detachView therefore cancels only the
     * most recently started operation.
     */
    private Subscription mSubscription;
    /**
     * Set by attachView and cancelled by detachView.
     */
    private Subscription mErrorSubscription;
    private DeficiencyDetailDialogUseCase useCase;


    @Inject
    public DeficiencyDetailDialogFragmentPresenter(DeficiencyDetailDialogUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(DeficiencyDetailMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        if (mSubscription != null)
            mSubscription.unsubscribe();
        if (mErrorSubscription != null)
            mErrorSubscription.unsubscribe();
        mMvpView = null;
    }

    /**
     * A null or empty string is ignored. Any non-empty string, such as "offline", is reported as
     * an internet error. Stream failures go to onError.
     */
    @Override
    public void subscribeToErrorPublisher() {
        this.mErrorSubscription = useCase.getErrorObservable()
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
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String isErrorInternet) {
                        if (isErrorInternet == null) return;
                        Timber.i("Is internet connect:  " + isErrorInternet);
                        if (!TextUtils.isEmpty(isErrorInternet)) {
                            if (mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }
                    }
                });
    }

    /**
     * Results are delivered through onLoadDeficiencySuccessful, and failures through onError.
     */
    public void loadDeficiencyUIById(String deficiencyId) {
        mSubscription = useCase.getDeficiencyUIById(deficiencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeficiencyUiModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadDeficiency has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(DeficiencyUiModel deficiencyUiModel) {
                        Timber.i("loadDeficiency successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficiencySuccessful(deficiencyUiModel);
                        }
                    }
                });
    }

    /**
     * Deletes only the local record. The DeficiencyDeletedEvent is posted for any Boolean result,
     * even false, and even when no view is attached.
     */
    public void deleteDeficiencyById(String deficiencyId) {
        mSubscription = useCase.deleteDeficiencyById(deficiencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("erv");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadDeficiency has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean isSuccessDelete) {
                        Timber.i("loadDeficiency successful");
                        EventBus.getDefault().post(new DeficiencyDeletedEvent(deficiencyId));
                        if (mMvpView != null) {
                            mMvpView.onDeleteDeficiencySuccessful(isSuccessDelete);
                        }
                    }
                });
    }

    /**
     * The remote delete runs first, and the local delete runs through flatMap for each emitted
     * Inspection. Only the local result reaches the view.
     */
    public void deleteDeficiency(String inspectionId, String deficiencyId) {
        mSubscription  = useCase.deleteDeficiencyByIdWithWeb(inspectionId, deficiencyId)
                .flatMap(new Func1<Inspection, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Inspection inspection) {
                        return useCase.deleteDeficiencyById(deficiencyId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("erv");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadDeficiency has called onError" + e);

                        // A server error 500 still removes the deficiency locally through
                        // deleteDeficiencyById. That call replaces mSubscription. Any other
                        // failure goes to the view.
                        if (e instanceof HttpException && ((HttpException)e).code() == 500) {
                            deleteDeficiencyById(deficiencyId);
                        } else {
                            if (mMvpView != null) {
                                mMvpView.onError(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(Boolean isSuccessDelete) {
                        Timber.i("loadDeficiency successful");
                        EventBus.getDefault().post(new DeficiencyDeletedEvent(deficiencyId));
                        if (mMvpView != null) {
                            mMvpView.onDeleteDeficiencySuccessful(isSuccessDelete);
                        }
                    }
                });
    }

    /**
     * Results are delivered through onLoadRelatedFieldSuccessful.
     */
    public void loadLocalRelatedField(String baseFieldId) {
        mSubscription = useCase.getBaseField(baseFieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseFieldDBModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local BaseField onError :", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(BaseFieldDBModel baseFieldDBModel) {
                        Timber.i("Load local BaseField successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadRelatedFieldSuccessful(baseFieldDBModel);
                        }

                    }
                });
    }

    /**
     * Nothing is returned or subscribed here. The fragment reacts to DownloadDocumentEvent on the
     * EventBus instead.
     */
    public void loadDocumentDeficiencies(String docId, String localUrl, String fileName) {
        useCase.createDownloadServiceForDownloadDocument(docId, localUrl, fileName);
    }

    /**
     * Used after a successful delete. The view dismisses in onClearDeficiencyValueSuccessful.
     */
    public void clearDeficiencyValue(BaseFieldDBModel baseFieldDBModel) {
        mSubscription = useCase.clearDeficiencyValue(baseFieldDBModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local BaseField onError :", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(PutResult isSuccessfullyUpdate) {
                        Timber.i("Load local BaseField successful");
                        if (mMvpView != null) {
                            mMvpView.onClearDeficiencyValueSuccessful(isSuccessfullyUpdate);
                        }
                    }
                });
    }

    /**
     * Runs synchronously on the caller's thread, with no scheduler, and returns whatever
     * updateDeficiency reports.
     */
    public boolean deleteDeficiency(DeficiencyUiModel deficiencyUiModel) {
        return useCase.updateDeficiency(deficiencyUiModel);
    }
}
