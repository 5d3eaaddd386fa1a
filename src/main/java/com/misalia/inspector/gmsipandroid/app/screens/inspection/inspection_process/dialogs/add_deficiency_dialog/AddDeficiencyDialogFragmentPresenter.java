/*
 * Connects an AddDeficiencyMvpView to AddDeficiencyDialogUseCase: each loading or saving method
 * gets an rx Observable from the use case, subscribes on the io scheduler and delivers the result
 * to the view on the Android main thread. attachView must come first, because it stores the view
 * and starts listening to the use case's error stream; detachView unsubscribes and drops the view.
 * Every callback checks the view for null, so results that reach the presenter after detaching are
 * only logged. Opening an attachment, clearing a field's deficiency value and saving that value
 * call the use case directly on the caller's thread, with no subscription.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter Implementation for {@link AddDeficiencyDialogFragment}
 */
public class AddDeficiencyDialogFragmentPresenter implements Presenter<AddDeficiencyMvpView> {
    /**
     * Set by attachView and reset to null by detachView; callbacks read it on the main thread and
     * skip the view when it is null.
     */
    private AddDeficiencyMvpView mMvpView;
    /**
     * Holds the subscription of whichever load or save call ran last, because each of those calls
     * replaces it.
     */
    private Subscription mSubscription;
    /**
     * Subscription to the error stream, opened by attachView and kept separately from the load and
     * save subscription, so starting a new load does not replace it.
     */
    private Subscription mErrorSubscription;
    private AddDeficiencyDialogUseCase useCase;

    @Inject
    public AddDeficiencyDialogFragmentPresenter(AddDeficiencyDialogUseCase addDeficiencyDialogUseCase) {
        this.useCase = addDeficiencyDialogUseCase;
    }

    /**
     * Attaching the view to the presenter
     */
    @Override
    public void attachView(AddDeficiencyMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    /**
     * Detaching the view from the presenter
     */
    @Override
    public void detachView() {
        // The null checks let detachView run before attachView or before any load was started; the
        // view is cleared last, so any callback that still reaches this presenter afterwards sees
        // null and does nothing.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        mMvpView = null;
    }


    /**
     * Observes errors published by the API manager
     */
    @Override
    public void subscribeToErrorPublisher() {
        // The stream comes from the flag API manager through the use case; it is subscribed on io
        // and observed on the main thread, so the view handlers can touch the UI directly.
        mErrorSubscription = useCase.getErrorObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        // In rx an onError ends the subscription, so after a failure of the error
                        // stream itself no further errors are reported until attachView subscribes
                        // again.
                        Timber.e("Sign in has called onError :" + error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(String response) {
                        // Each emitted string falls into one of three cases: null is dropped
                        // before logging, an empty string is logged and ignored, and any non-empty
                        // text, for example "timeout", makes the view show its connection error.
                        if (response == null) return;
                        Timber.i("Is internet connect:  " + response);
                        if (!TextUtils.isEmpty(response) && mMvpView != null) {
                            mMvpView.onInternetConnectError();
                        }

                    }
                });
    }

    /**
     * Gets all local {@link ActionCodeDBModel} items and then triggers
     * {@link AddDeficiencyMvpView#onLoadActionCodesSuccessful(List)} or {@link AddDeficiencyMvpView#onError(Throwable)}
     */
    public void loadLocalActionCodes() {
        // Each list the use case emits is handed to the view as it is, so an empty list still
        // reaches onLoadActionCodesSuccessful; onCompleted does nothing.
        mSubscription = useCase.getLocalDBActionCodes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ActionCodeDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Load local action codes onError :", error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(List<ActionCodeDBModel> actionCodes) {
                        Timber.i("Load local action codes successful");
                        if (mMvpView != null) mMvpView.onLoadActionCodesSuccessful(actionCodes);
                    }
                });
    }

    /**
     * Gets {@link BaseFieldDBModel} by base field ID and then triggers
     * {@link AddDeficiencyMvpView#onLoadBaseFieldSuccessful(BaseFieldDBModel)} or {@link AddDeficiencyMvpView#onError(Throwable)}
     *
     * @param baseFieldId : target base field ID
     */
    public void loadLocalBaseField(String baseFieldId) {
        // The id is passed on unchanged; any error the lookup raises goes to the view's general
        // onError handler.
        mSubscription = useCase.getBaseField(baseFieldId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseFieldDBModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Load local BaseField onError :", error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(BaseFieldDBModel baseField) {
                        Timber.i("Load local BaseField successful");
                        if (mMvpView != null) mMvpView.onLoadBaseFieldSuccessful(baseField);
                    }
                });
    }

    /**
     * Adds {@link DeficiencyDBModel} and then triggers
     * {@link AddDeficiencyMvpView#onSaveDeficiencySuccessful()}
     * or
     * {@link AddDeficiencyMvpView#onSaveDeficiencyError(Throwable)}
     *
     * @param deficiencyToAdd : deficiency to be saved
     */
    public void saveDeficiency(DeficiencyDBModel deficiencyToAdd) {

        // Failures here go to onSaveDeficiencyError instead of onError, so the view can treat a
        // failed save apart from other errors. The PutResult is not inspected, so any emitted
        // result counts as a successful save.
        mSubscription = useCase.addDeficiency(deficiencyToAdd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<PutResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Add Deficiency onError : %s", error);
                        if (mMvpView != null) mMvpView.onSaveDeficiencyError(error);
                    }

                    @Override
                    public void onNext(PutResult putResult) {
                        Timber.i("Add Deficiency successful");
                        if (mMvpView != null) mMvpView.onSaveDeficiencySuccessful();
                    }
                });
    }

    /**
     * Adds a list of {@link FileDBModel} related to a deficiency
     *
     * @param files          : list of local path file items
     * @param deficiencyUUID : UUID to be assigned to the local file items
     */
    public void saveDeficiencyFiles(List<FileDBModel> files, String deficiencyUUID) {
        // Add files.
        mSubscription = useCase.addDeficiencyFiles(files, deficiencyUUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutResults<FileDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Add Deficiency Files onError :", error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(PutResults<FileDBModel> filePutResults) {
                        // Success is only logged and the view is not notified, so the view hears
                        // about file saving only when it fails.
                        Timber.i("Add Deficiency Files successful");
                    }
                });
    }

    /**
     * Gets the {@link DeficiencyTypeDBModel} based on action code and triggers
     * {@link AddDeficiencyMvpView#onLoadDeficiencyTypes(List)}
     * or
     * {@link AddDeficiencyMvpView#onError(Throwable)}
     */
    public void getDeficiencyTypeByActionCode(String actionCodeName) {
        // The single action code name is wrapped in a one-element list because the use case
        // filters by a list of codes; a null name becomes a list holding null and is passed on as
        // it is.
        mSubscription = useCase.getLocalDBDeficiencyTypesByCodes(Collections.singletonList(actionCodeName)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyTypeDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e("Load local BaseField onError :", error);
                        if (mMvpView != null) mMvpView.onError(error);
                    }

                    @Override
                    public void onNext(List<DeficiencyTypeDBModel> deficiencyTypeDBModels) {
                        Timber.i("Load local BaseField successful");
                        if (mMvpView != null)
                            mMvpView.onLoadDeficiencyTypes(deficiencyTypeDBModels);
                    }
                });
    }

    /**
     * Opens the file by local file path
     *
     * @param activity : target activity reference to open the file
     * @param filePath : the local path of the file
     */
    public void openDeficiencyAttachmentFile(FragmentActivity activity, String filePath) {
        // Runs at once on the caller's thread with no subscription, so detachView cancels nothing
        // here and an exception is not routed to the view's onError.
        useCase.openFile(activity, filePath);
    }

    /**
     * Clears a deficiency field to its default state
     *
     * @param baseFieldDBModel : target base field object
     */
    public void clearDeficiencyValue(BaseFieldDBModel baseFieldDBModel) {
        // Also called without Rx: the use case resets the field in memory and then writes it, and
        // both steps run on the caller's thread.
        useCase.clearDeficiencyValue(baseFieldDBModel);
    }

    /**
     * Saves a {@link BaseFieldDBModel} object into the local table
     *
     * @param baseFieldDBModel : target base field object
     */
    public void saveDeficiencyValue(BaseFieldDBModel baseFieldDBModel) {
        // Writes the field as it currently is, because no value is set here; whatever the caller
        // put on the model is what gets stored.
        useCase.addDeficiencyValue(baseFieldDBModel);
    }
}
