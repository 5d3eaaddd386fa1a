/*
 * Runs the use case's streams on io threads and delivers their results to the view on the main
 * thread. Download and open requests go straight to the use case. attachView must come first,
 * because it stores the view and starts the error subscription. detachView cancels the
 * subscriptions and clears the view, and every callback checks for a null view, so results that
 * arrive late are dropped.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import android.app.Activity;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter between the dialog and DocumentsFromDispatcherUseCase. It holds one subscription slot
 * for the error stream and one for the file list.
 */
public class DocumentsFromDispatcherDialogPresenter implements Presenter<DocumentsFromDispetcherMvpView>{

    private DocumentsFromDispetcherMvpView mMvpView;
    private Subscription mSubscription;
    private Subscription mErrorSubscription;

    private final DocumentsFromDispatcherUseCase useCase;

    @Inject
    public DocumentsFromDispatcherDialogPresenter(DocumentsFromDispatcherUseCase useCase){
        this.useCase = useCase;
    }

    @Override
    public void attachView(DocumentsFromDispetcherMvpView mvpView) {
        this.mMvpView = mvpView;
        // Because the subscription starts on attach, errors can reach the view before any list is
        // requested.
        subscribeToErrorPublisher();
    }

    /**
     * Cancels the subscriptions currently held in mSubscription and mErrorSubscription.
     */
    @Override
    public void detachView() {
        if (mErrorSubscription != null) {
            mErrorSubscription.unsubscribe();
        }
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        this.mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        mErrorSubscription = useCase.getErrorObservable().subscribeOn(Schedulers.io())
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
                    public void onNext(String message) {
                        // A null or empty message is ignored. Any other text is reported only as
                        // onInternetConnectError, and the text itself is just logged.
                        if (message != null) {
                            Timber.i("Is internet connect:  " + message);

                            if (!TextUtils.isEmpty(message)) {
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Receives only the name after the last slash of the server URL, plus the record id and
     * display name. No subscription is held, so detachView does not cancel this download.
     */
    public void loadDocumentFromDispatcherResponse(String id, String tempServerFileName, String fileName){
        useCase.createDownloadServiceForDownloadDocument(id, tempServerFileName, fileName);
    }

    public void getDispatcherFileAttachments(String inspectionId){
        // Stored in mSubscription so detachView can cancel it. Each emitted list is passed whole
        // to the view, which replaces its list with it.
        mSubscription = useCase.getFilesByRelatedId(inspectionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FileDBModel>>() {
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
                    public void onNext(List<FileDBModel> fileDBModelList) {
                        Timber.i("getDispatcherFileAttachments successful");

                        if (mMvpView != null) {
                            mMvpView.getFilesSuccessful(fileDBModelList);
                        }
                    }
                });
    }

    public void openFile(Activity activity, String localUrl){
        useCase.openFile(activity, localUrl);
    }

    /**
     * Package-private because the fragment in this package calls them from downloadResolution.
     * Like the methods below, they forward the inspection id and return at once.
     */
    void loadPreviousResolution(String inspectionId){
        useCase.createDownloadServiceForDownloadPreviousResolution(inspectionId);
    }

    void loadResolution(String inspectionId){
        useCase.createDownloadServiceForDownloadResolution(inspectionId);
    }

    public void downloadPDF(String inspectionId) {
        useCase.createDownloadServiceForDownloadPDF(inspectionId);
    }

    public void downloadDetentionResolution(String inspectionId) {
        useCase.createDownloadServiceForDownloadDetentionResolution(inspectionId);
    }

    public void downloadLiberationResolution(String inspectionId) {
        useCase.createDownloadServiceForDownloadLiberationResolution(inspectionId);
    }
}
