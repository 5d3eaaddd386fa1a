/*
 * Drives the attachments dialog: the load and save methods each subscribe to one use-case
 * Observable on the IO scheduler and deliver its result or error to the attached view on the main
 * thread. attachView must come before any load or save, because it stores the view and subscribes
 * to the use case's error stream; results that arrive while no view is attached are dropped by the
 * null checks in the callbacks. detachView unsubscribes and clears the view. Opening a file and
 * looking up an attachment by server URL are passed straight to the use case.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import android.app.Activity;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AddFieldAttachmentsPresenter implements Presenter<AddFieldAttachmentsMvpView> {
    private AddFieldAttachmentsMvpView mMvpView;

    /**
     * Holds only the subscription of the most recent load or save; each new call replaces it, and
     * detachView unsubscribes that one.
     */
    private Subscription mSubscription;

    /**
     * Subscription to the use case's error stream, opened by attachView.
     */
    private Subscription mErrorSubscription;

    private final AddFieldAttachmentsUseCase useCase;

    @Inject
    public AddFieldAttachmentsPresenter(AddFieldAttachmentsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(AddFieldAttachmentsMvpView mvpView) {
        this.mMvpView = mvpView;
        // Subscribing here ties the error stream's lifetime to the attached view.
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
        // Cleared so that any later callback, including one from a replaced subscription, skips
        // the view.
        this.mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        mErrorSubscription = useCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of the error stream itself is passed to the view's onError.
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String ob) {
                        if (ob != null) {
                            Timber.i("Is internet connect: " + " " + ob);
                            if (!TextUtils.isEmpty(ob) && mMvpView != null) {
                                mMvpView.onInternetConnectError();
                            }
                        }
                    }
                });
    }

    /**
     * relatedId selects the files whose related id matches, through the use case's file query.
     */
    public void getLocalAttachedFiles(String relatedId) {
        mSubscription = useCase.getLocalAttachedFiles(relatedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FileDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getLocalAttachedFiles has called onError" + e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<FileDBModel> sectionList) {
                        // A null list is dropped, so the view hears of a successful load only when
                        // there is a list, which may be empty.
                        if (sectionList != null) {
                            Timber.i("getLocalAttachedFiles success");
                            if (mMvpView != null) {
                                mMvpView.onLoadFilesSuccessful(sectionList);
                            }
                        }
                    }
                });
    }

    public void loadLocalBaseField(String baseFieldId) {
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
                    public void onNext(BaseFieldDBModel dbModel) {
                        Timber.i("Load local BaseField successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadBaseFieldSuccessful(dbModel);
                        }
                    }
                });
    }

    /**
     * Called directly on the caller's thread, not through a subscription, and reports nothing back
     * to the view.
     */
    public void openFieldAttachmentFile(Activity activity, String path) {
        useCase.openFile(activity, path);
    }

    public void saveAttachmentsFiles(List<FileDBModel> files) {
        // The use case stamps each file with the current user id before the write.
        mSubscription = useCase.addAttachmentFiles(files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutResults<FileDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Save failures go to onSaveAttachmentsError rather than onError, so the view
                    // can handle them separately.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Add Attachments Files onError : %s", e);
                        if (mMvpView != null) {
                            mMvpView.onSaveAttachmentsError(e);
                        }
                    }

                    @Override
                    public void onNext(PutResults<FileDBModel> putResults) {
                        // The PutResults contents are not inspected; any emission counts as
                        // success.
                        Timber.i("Add Attachments Files successful");
                        if (mMvpView != null) {
                            mMvpView.onSaveAttachmentsSuccessful();
                        }
                    }
                });

    }

    /**
     * Synchronous lookup on the caller's thread that returns whatever the use case returns.
     */
    public FileDBModel getAttachmentByServerUrl(String path) {
        return useCase.getAttachmentByServerUrl(path);
    }

    /**
     * Writes the text into the passed model before saving, so the caller's object holds the new
     * remark even if the save fails; a null model does nothing and triggers no callback.
     */
    public void updateRemark(BaseFieldDBModel fieldDBModel, String text) {
        if (fieldDBModel != null) {
            fieldDBModel.setRemark(text);
            // updateBaseField saves the whole model, not only the remark.
            mSubscription = useCase.updateBaseField(fieldDBModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<PutResult>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e("Update Base Field Remark onError :", e);
                            if (mMvpView != null) {
                                mMvpView.onError(e);
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(PutResult putResult) {
                            Timber.i("Update Base Field Remark successful");
                            if (mMvpView != null) {
                                mMvpView.onSaveBaseFieldRemarkSuccessful();
                            }
                        }
                    });
        }
    }
}
