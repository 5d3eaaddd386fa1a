/*
 * Connects the upload-files dialog to its use case. attachView stores the view and starts
 * listening to the use case's error stream. The load methods query deficiencies, their files, or
 * inspection attachments on the io scheduler and hand results to the view on the main thread, but
 * only while a view is attached. File and attachment uploads are handed to use-case services, and
 * nothing comes back through this class. sendDeficiencies reports through EventBus events rather
 * than the view, so its results reach listeners even after detachView. All Rx calls store their
 * subscription in the one mSubscription field.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import android.content.Context;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.events.DeficienciesSentEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.AddOrUpdateDeficiencyResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class UploadFilesDialogFragmentPresenter implements Presenter<UploadFilesMvpView> {

    /**
     * Holds only the most recent subscription. Each load or send call overwrites the one stored
     * before it, so detachView cancels whichever started last.
     */
    private Subscription mSubscription;
    private UploadFilesDialogUseCase useCase;
    private UploadFilesMvpView mMvpView;

    @Inject
    public UploadFilesDialogFragmentPresenter(final UploadFilesDialogUseCase useCase) {
        this.useCase = useCase;

    }

    @Override
    public void attachView(UploadFilesMvpView mvpView) {
        mMvpView = mvpView;
        // Each attach opens a new error subscription, which replaces the stored one.
        this.subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        if (mSubscription != null) mSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        // Non-empty messages are read as connection errors. Stream errors go to the view's generic
        // onError.
        mSubscription = this.useCase.getErrorObservable()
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
                    public void onNext(String message) {
                        // Only a non-empty message such as "offline" reaches the view. A null or
                        // "" message is ignored.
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

    public void uploadFiles(Context context, String templateId, ArrayList<FileDBModel> deficiencyFiles) {


        // Starts the use case's upload service for these deficiency files and returns at once,
        // without any callback.
        useCase.createUploadServiceForUploadDeficiencyFiles(templateId, deficiencyFiles);
    }

    public void uploadAttachments(ArrayList<FileDBModel> attachmentFiles) {

        useCase.createUploadServiceForUploadAttachments(attachmentFiles);
        
    }

    public void sendDeficiencies(String inspectiongId,
                                 List<DeficiencyDBModel> tempDeficiencyList,
                                 List<FileDBModel> deficiencyFiles, boolean shouldNotify, int version) {
        // A one-element array lets the anonymous subscriber advance the counter, because a
        // captured local variable must be effectively final.
        int[] loopIdx = {0};

        // Work runs on io and callbacks run on the main thread. In RxJava 1 the position of
        // subscribeOn in the chain does not change this.
        mSubscription = useCase.sendDeficiencies(inspectiongId, tempDeficiencyList, deficiencyFiles, version)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<AddOrUpdateDeficiencyResponse>>() {
                    @Override
                    public void onCompleted() {
                        // Rx ends a stream with either onCompleted or onError, so exactly one
                        // DeficienciesSentEvent is posted per call.
                        EventBus.getDefault().post(new DeficienciesSentEvent(shouldNotify));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure event carries the localized message and the same
                        // shouldNotify flag as the success event.
                        EventBus.getDefault().post(new DeficienciesSentEvent(e.getLocalizedMessage(), shouldNotify));
                    }

                    @Override
                    public void onNext(Response<AddOrUpdateDeficiencyResponse> response) {
                        response.toString();
                        // The nth response is tagged with the id of the nth deficiency. With list
                        // [A, B], the first response goes out for A and the second for B. This
                        // needs one response per deficiency, in list order.
                        EventBus.getDefault().post(new DeficiencyUploadedEvent(tempDeficiencyList.get(loopIdx[0]).getId(), response.body()));

                        loopIdx[0]++;
                    }
                });
    }


    public void loadDeficiencies(String templateId) {

        // Results arrive on the main thread and go to the view only if it is still attached when
        // they arrive.
        mSubscription = useCase.getDeficiencyByInspectionId(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load Deficiencies called onError"+ e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<DeficiencyDBModel> models) {
                        Timber.i("Load Deficiencies successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficienciesSuccessful(models);
                        }
                    }
                });
    }

    /**
     * Results go to onLoadFilesSuccessful, the same callback used by
     * loadAttachmentsByInspectionId, so the view cannot tell the two sources apart by callback.
     */
    public void loadDeficiencyFiles(List<String> deficiencyIds) {

        mSubscription = useCase.getDeficiencyFilesByDeficiencyIds(deficiencyIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FileDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load Deficiencies called onError"+ e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<FileDBModel> models) {
                        Timber.i("Load Deficiencies successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadFilesSuccessful(models);
                        }
                    }
                });
    }

    /**
     * Reads attachments from the local database only and uses the same success callback as the
     * deficiency file load.
     */
    public void loadAttachmentsByInspectionId(String inspectionId) {
        mSubscription = useCase.getLocalDBAttachmentsByInspectionId(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FileDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Attachments by inspectionId onError :", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<FileDBModel> fileDBModels) {
                        Timber.i("Load local Attachments by inspectionId successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadFilesSuccessful(fileDBModels);
                        }
                    }
                });
    }

    /**
     * Deletes through the use case and returns immediately. Nothing is reported to the view.
     */
    public void deleteDeficiencyFileById(String fileId) {
        useCase.deleteDeficiencyFile(fileId);
    }
}
