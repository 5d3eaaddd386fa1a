/*
 * Drives the edit-deficiency dialog. It loads the deficiency and the local action codes, stores
 * the deficiency and its attached files, deletes attachments, and passes the results back to the
 * attached view. Each asynchronous call runs the use case's observable on the io scheduler and
 * delivers to the Android main thread, and every callback checks that a view is still attached.
 * attachView must come first, since it stores the view and starts listening to the use case's
 * error stream. detachView cancels the stored subscriptions and drops the view.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class EditDeficiencyDialogFragmentPresenter implements Presenter<EditDeficiencyMvpView> {

    private EditDeficiencyMvpView mMvpView;

    private final EditDeficiencyUseCase useCase;
    /**
     * Holds only the latest load or save subscription. loadDeficiencyUIById, saveDeficiencyFiles
     * and loadLocalActionCodes each overwrite it without cancelling the previous one, so
     * detachView cancels only the most recent.
     */
    private Subscription mSubscription;
    private Subscription mErrorSubscription;


    @Inject
    public EditDeficiencyDialogFragmentPresenter(EditDeficiencyUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(EditDeficiencyMvpView mvpView) {
        mMvpView = mvpView;

        // Starts the error subscription on every attach; a second attachView without detachView in
        // between replaces the reference to the first subscription.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // These null checks cover a detach that happens before attach or before any load was
        // started.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        if (mErrorSubscription != null) {
            mErrorSubscription.unsubscribe();
        }
        // Cleared last, so any result still in flight finds no view and is dropped by the null
        // checks in the callbacks.
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        mErrorSubscription = useCase
                .getErrorObservable()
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
                    public void onNext(String s) {
                        // Any non-empty string from the error stream is treated as a connection
                        // problem. The string itself is only logged, and null or empty values are
                        // ignored.
                        if (s != null) {
                            Timber.i("Is internet connect:  " + s);
                            if(!TextUtils.isEmpty(s)) {
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                }
                            }
                        }

                    }

                });
    }

    /**
     * Emits the deficiency as a UI model; each emission goes to onLoadDeficiencySuccessful, and
     * errors go to onError.
     */
    public void loadDeficiencyUIById(String deficiencyId){
        mSubscription = useCase
                .getDeficiencyUIById(deficiencyId)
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
                    public void onNext(DeficiencyUiModel data) {
                        Timber.i("loadDeficiency successful" );
                        if (mMvpView != null) {
                            mMvpView.onLoadDeficiencySuccessful(data);
                        }
                    }

                });
    }

    /**
     * Synchronous, unlike the other operations: it runs on the caller's thread and returns the use
     * case's result directly.
     */
    public boolean saveDeficiency(DeficiencyDBModel deficiencyDBModel){
        return useCase.addDeficiency(deficiencyDBModel);
    }

    /**
     * The view hears only about failure; a successful put is logged but not reported.
     */
    public void saveDeficiencyFiles(List<FileDBModel> fileDBModels, String deficiencyId){
        mSubscription = useCase
                .addDeficiencyFiles(fileDBModels, deficiencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutResults<FileDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Add Deficiency Files onError : %s",e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(PutResults<FileDBModel> fileDBModelPutResults) {
                        Timber.i("Add Deficiency Files successful");

                    }

                });
    }

    /**
     * The subscription is not kept in mSubscription, so detachView does not cancel it, though its
     * callbacks still reach the view only while one is attached. On success the view gets
     * onDeleteDeficiencyFileSuccessful without the delete result.
     */
    public void removeAttachmentFile(String fileId){
        useCase
                .deleteFileByFileId(fileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeleteResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Delete Deficiency Files onError : %s",e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(DeleteResult deleteResult) {
                        Timber.i("Delete Deficiency Files successful");
                        if (mMvpView != null) {
                            mMvpView.onDeleteDeficiencyFileSuccessful();
                        }
                    }

                });
    }

    /**
     * Delivers each emitted list of action codes from the local database to
     * onLoadActionCodesSuccessful.
     */
    public void loadLocalActionCodes(){
        mSubscription = useCase
                .getLocalDBActionCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ActionCodeDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local action codes onError : %s",e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<ActionCodeDBModel> actionCodeDBModels) {
                        Timber.i("Load local action codes successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadActionCodesSuccessful(actionCodeDBModels);
                        }
                    }

                });
    }
}
