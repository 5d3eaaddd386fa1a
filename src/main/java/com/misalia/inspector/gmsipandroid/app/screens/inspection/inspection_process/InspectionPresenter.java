/*
 * Presenter for the inspection screen that sits between InspectionMvpView and InspectionUseCase,
 * running each use-case stream on the RxJava io scheduler and delivering results on the Android
 * main thread. It loads an inspection's page list in several variants that differ in how pages
 * with part name "reinspectionPage" are dropped or used. It runs the draft-save flow: a connection
 * check, upload dialogs for anything not yet uploaded, then the draft upload. It tracks unsent
 * inspections as one concatenated id string in the use case, setting or cancelling a reminder
 * alarm as that string grows or empties. attachView must run first, because it opens the two error
 * streams that detachView later cancels.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.mapper.DeficiencyMapper;
import com.misalia.inspector.gmsipandroid.app.receivers.AlarmReminderReceiver;
import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Inspection;
import com.misalia.inspector.gmsipandroid.data.model.inspection.InspectionResponse;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Every stream here is subscribed on Schedulers.io() and observed on
 * AndroidSchedulers.mainThread(), so every view callback runs on the main thread while the
 * use-case work runs off it.
 */
public class InspectionPresenter implements Presenter<InspectionMvpView> {

    /**
     * Set by attachView and cleared by detachView; most callbacks check it for null because
     * results can arrive after the view has gone.
     */
    private InspectionMvpView mMvpView;
    /**
     * Shared by the page-loading methods and startInspectionEvent; each call overwrites the
     * reference without unsubscribing the previous one, so detachView only cancels the most recent
     * of those streams.
     */
    private Subscription mSubscription;
    /**
     * Holds the draft upload started by sendDraftToServer, so unsubscribeDraftToServer and
     * detachView can cancel it.
     */
    private Subscription subscriptionOnSaveDraft;
    /**
     * One slot shared by the deficiency list, the local attachments and the local organizations
     * streams; each of those methods unsubscribes the slot first, so at most one of the three is
     * live at a time.
     */
    private Subscription mSubscriptionOnDeficiency;
    private Subscription mSubscriptionOnError;
    private Subscription mSubscriptionOnSaveDraftError;
    private final InspectionUseCase inspectionUseCase;
    private InternetConnectionUtil internetConnection;

    /**
     * Both collaborators come from dependency injection; the use case is final and backs almost
     * every method here.
     */
    @Inject
    public InspectionPresenter(InspectionUseCase inspectionUseCase,
                               InternetConnectionUtil internetConnection) {
        this.inspectionUseCase = inspectionUseCase;
        this.internetConnection = internetConnection;
    }

    /**
     * Both error streams are subscribed on every attach, each into its own field, and both are
     * cancelled in detachView.
     */
    @Override
    public void attachView(InspectionMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
        subscribeToErrorPublisherOnSaveDraft();
    }

    /**
     * Cancels all five held subscriptions, skipping any that were never set, then drops the view.
     * Streams started without storing their Subscription (deleted deficiencies, deficiency delete,
     * the IWS start events, the save-draft connection check) are not cancelled here; their
     * callbacks rely on the null check on the view instead.
     */
    @Override
    public void detachView() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }

        if (subscriptionOnSaveDraft != null) {
            subscriptionOnSaveDraft.unsubscribe();
        }

        if (mSubscriptionOnError != null) {
            mSubscriptionOnError.unsubscribe();
        }

        if (mSubscriptionOnSaveDraftError != null) {
            mSubscriptionOnSaveDraftError.unsubscribe();
        }

        if (mSubscriptionOnDeficiency != null) {
            mSubscriptionOnDeficiency.unsubscribe();
        }

        mMvpView = null;
    }

    /**
     * Listens to the use case's general error publisher. A non-empty message is treated as a
     * connectivity failure: the view shows its internet error and the current inspection is queued
     * for a reminder through createNotificationAlarm.
     */
    @Override
    public void subscribeToErrorPublisher() {
        mSubscriptionOnError = inspectionUseCase.getErrorObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("subscribeToErrorPublisher has called onError: " + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // Null and empty strings are both ignored, so the publisher can emit an
                        // empty value without triggering the view or the alarm.
                        if (s != null) {
                            Timber.i("OnNext SubscribeToErrorPubl Insp Fragm Is internet connect:  " + s);

                            if (!TextUtils.isEmpty(s)) {
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                    createNotificationAlarm();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Appends the view's inspection id to the pending-ids string and asks the view to start the
     * reminder alarm, unless the id is already present. The check ignores case, and ids are joined
     * with no separator: pending "a1b2" plus current "c3d4" stores "a1b2c3d4", and a second call
     * with "C3D4" finds it already there and does nothing.
     */
    public void createNotificationAlarm() {
        String inspectionIds = inspectionUseCase.getIdsFinishedInspectionToSend();
        Timber.i("No Internet ids=" + inspectionIds);

        String currentId = mMvpView.getInspectionId();
        Timber.i("Current id=" + currentId);


        //this id wasn't added before
        if (!inspectionIds.toLowerCase().contains(currentId.toLowerCase())) {

            //store inspection id as pending to send
            inspectionUseCase.setIdsFinishedInspectionToSend(inspectionIds + currentId);
            mMvpView.startAlarmNotifications();
        }
    }

    public long getInspectionStartMillis(String inspectionId) {
        return inspectionUseCase.getStartInspectionTimeMillis(inspectionId);
    }

    /**
     * Loads the pages for one inspection and tab, hands the view every page except those whose
     * part name is "reinspectionPage", and hands it an empty list if the use case emits null.
     */
    public void getInspectionProcess(String inspectionId, String legacyProductType, Integer tabId) {
        mSubscription = inspectionUseCase.getInspectionProcess(inspectionId, legacyProductType, tabId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BasePageDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("%$#@", "getInspectionProcess has called onError: " + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<BasePageDBModel> basePageDBModels) {
                        // A fresh list is built, so the use case's emitted list is never modified
                        // here.
                        ArrayList<BasePageDBModel> basePageDBModels1 = new ArrayList<>();

                        if (basePageDBModels != null) {

                            for (int i = 0; i < basePageDBModels.size(); i++) {
                                // Every matching page is dropped, not just the first;
                                // getPartName() must be non-null for each page or equals throws
                                // inside onNext.
                                if (!basePageDBModels.get(i).getPartName().equals("reinspectionPage")) {
                                    basePageDBModels1.add(basePageDBModels.get(i));
                                }
                            }
                            Log.i("%$#@", "getInspectionProcess successful inspectionResponse:  " + basePageDBModels.toString());
                        }

                        if (mMvpView != null) {
                            mMvpView.onLoadInspectionSuccessful(basePageDBModels1);
                        }
                    }
                });
    }

    /**
     * Continues an existing inspection: loads its pages, then lets proceedInspectionContinue
     * decide from shouldUseAPIForInspection whether to save them and stamp reinspection page ids
     * before showing them.
     */
    public void continueInspectionEvent(Context context, String inspectionId, String legacyProductType, boolean isDraft) {
        mSubscription = inspectionUseCase.continueInspectionEvent(inspectionId, legacyProductType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BasePageDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("%$#@", "getInspectionProcess has called onError: " + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<BasePageDBModel> basePageDBModels) {
                        PreferencesHelper preferencesHelper = new PreferencesHelper(context);


                        // This runs on the main thread inside onNext, so the use-case lookup is
                        // made synchronously there.
                        final boolean isUseAPI = inspectionUseCase.shouldUseAPIForInspection(inspectionId);
                        proceedInspectionContinue(basePageDBModels, isUseAPI);
                    }
                });
    }

    /**
     * With isUseAPI set and a non-null list, the pages are saved through the use case first. The
     * first page named "reinspectionPage" then gives its page-id prefix to every page, that page
     * included, and the scan stops. Without isUseAPI, the list goes to the view unchanged, which
     * may be null.
     */
    private void proceedInspectionContinue(List<BasePageDBModel> basePageDBModels, boolean isUseAPI) {
        if (isUseAPI) {
            if (basePageDBModels != null) {
                inspectionUseCase.saveInspectionResult(basePageDBModels);
                //add pageId
                for (int i = 0; i < basePageDBModels.size(); i++) {
                    if (basePageDBModels.get(i).getPartName().equals("reinspectionPage")) {
                        for (BasePageDBModel m : basePageDBModels) {

                            // The prefix is the page id up to its first dot: a pageId of "42.7"
                            // gives "42", which is written into setReinspectionPageId on every
                            // page in the list.
                            String reinspectionId = basePageDBModels.get(i).getPageId();
                            String reinspectionPageIdSubString = reinspectionId.substring(0, reinspectionId.indexOf(".")).replace(".", "");
                            m.setReinspectionPageId(reinspectionPageIdSubString);
                        }
                        break;
                    }
                }
                Log.i("%$#@", "getInspectionProcess successful inspectionResponse:  " + basePageDBModels.toString());
            }
        }

        if (mMvpView != null) {
            mMvpView.onLoadInspectionSuccessful(basePageDBModels);
        }
    }

    /**
     * Loads the pages for an inspection with mistakes. Only the first "reinspectionPage" entry is
     * removed from a copy of the list, and saveResult controls whether the pages are also saved
     * through the use case.
     */
    public void getInspectionHasMistakesProcess(String inspectionId, boolean saveResult) {
        mSubscription = inspectionUseCase.getInspectionHasMistakesProcess(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BasePageDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getInspectionHasMistakesProcess has called onError: " + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<BasePageDBModel> basePageDBModels) {
                        // The copy keeps the emitted list intact while one element is removed
                        // below.
                        List<BasePageDBModel> basePageDBModels1 = new ArrayList<>(basePageDBModels);

                        // When saveResult is true, the whole copy is saved on each pass of this
                        // loop up to and including the pass that finds the reinspection page. The
                        // save therefore happens before the removal and includes that page. An
                        // empty list is never saved.
                        for (int i = 0; i < basePageDBModels1.size(); i++) {
                            if (saveResult) {
                                inspectionUseCase.saveInspectionResult(basePageDBModels1);
                            }

                            // Only the first match is removed; the break also keeps the index from
                            // skipping the element that shifts into position i after remove.
                            if (basePageDBModels1.get(i).getPartName().equals("reinspectionPage")) {
                                basePageDBModels1.remove(i);
                                break;
                            }
                        }

                        Log.i("%$#@", "getInspectionProcess successful inspectionResponse:  " + basePageDBModels1.toString());

                        if (mMvpView != null) {
                            mMvpView.onLoadInspectionSuccessful(basePageDBModels1);
                        }
                    }
                });
    }

    /**
     * Uses the same continueInspectionEvent source as continueInspectionEvent, but passes the
     * pages to the view as emitted, reinspection page included and nothing saved; the context
     * parameter is not read.
     */
    public void getReinspectionProcess(Context context, String inspectionId, String legacyProductType) {
        mSubscription = inspectionUseCase.continueInspectionEvent(inspectionId, legacyProductType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BasePageDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getReinspectionProcess has called onError: " + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<BasePageDBModel> basePageDBModels) {
                        if (basePageDBModels != null) {
                            Timber.i("getReinspectionProcess successful inspectionResponse:  " + basePageDBModels.toString());
                        }

                        if (mMvpView != null) {
                            mMvpView.onLoadInspectionSuccessful(basePageDBModels);
                        }
                    }
                });
    }

    /**
     * Uploads the draft fields and reads the server's JSON verdict. Network or HTTP errors hide
     * the progress and queue the inspection for a reminder. A JSON reply without an error stores
     * the version it returns, reports success and queues the inspection. A reply that reports an
     * error shows its message.
     */
    public void sendDraftToServer(String inspectionId, ArrayList<BaseFieldDBModel> baseFieldDBModels) {

        subscriptionOnSaveDraft = inspectionUseCase.sendDraftToServer(inspectionId, baseFieldDBModels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<retrofit2.Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        Timber.e("onCompleted upload draft");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the upload itself, such as no connection, takes this path
                        // rather than onNext.
                        Timber.e("Can't send draft to server" + e);

                        if (mMvpView != null) {
                            mMvpView.hideProgress();
                            createNotificationAlarm();
                        }

                    }

                    @Override
                    public void onNext(retrofit2.Response<ResponseBody> responseBodyResponse) {
                        Timber.i("onNext send draft" + responseBodyResponse.toString());

                        JSONObject jObjError;
                        try {
                            // The body is expected to be JSON with "isError", plus "data" as an
                            // int version on success or "message" on failure. IO and JSON failures
                            // are logged and passed to the view.
                            jObjError = new JSONObject(responseBodyResponse.body().string());

                            if (!jObjError.getBoolean("isError")) {
                                // The "data" value is stored as the inspection's version through
                                // saveInspectionVersion before the view is told; a missing or
                                // non-integer "data" raises JSONException and goes to the catch
                                // below.
                                inspectionUseCase.saveInspectionVersion(inspectionId, jObjError.getInt("data"));
                                if (mMvpView != null) {
                                    mMvpView.hideProgress();
                                    mMvpView.onSavedDraftToServerSuccessful();
                                    // A successful draft save also goes through
                                    // createNotificationAlarm, so the id is added to the pending
                                    // string if it is absent.
                                    createNotificationAlarm();
                                }
                            } else {
                                if (mMvpView != null) {
                                    mMvpView.hideProgress();
                                    // Prefers the server's "message" and falls back to the HTTP
                                    // reason phrase when it is empty; a missing "message" key
                                    // makes getString throw JSONException instead.
                                    mMvpView.onSavedDraftToServerFailed(!TextUtils.isEmpty(jObjError.getString("message")) ? jObjError.getString("message") : responseBodyResponse.message());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (mMvpView != null) {
                                mMvpView.onError(e);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (mMvpView != null) {
                                mMvpView.onError(e);
                            }
                        }
                    }
                });
    }

    /**
     * Safe to call when no upload was started; an upload that has already finished or been
     * cancelled is left alone.
     */
    public void unsubscribeDraftToServer() {
        if (subscriptionOnSaveDraft != null && !subscriptionOnSaveDraft.isUnsubscribed()) {
            subscriptionOnSaveDraft.unsubscribe();
        }
    }

    /**
     * Listens to the save-draft error publisher: every event, including completion and error,
     * hides the progress indicator, and a non-empty message is shown as a toast.
     */
    public void subscribeToErrorPublisherOnSaveDraft() {
        // Assigns its own field, which is cancelled in detachView.
        mSubscriptionOnSaveDraftError = inspectionUseCase.getErrorObservableOnSaveDraft()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        if (mMvpView != null) {
                            mMvpView.hideProgress();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("subscribeToErrorPublisherOnSaveDraft onError: " + e);

                        if (mMvpView != null) {
                            mMvpView.hideProgress();
                        }

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if (s != null) {
                            Timber.i("subscribeToErrorPublisherOnSaveDraft onNext:  " + s);

                            if (mMvpView != null) {
                                mMvpView.hideProgress();
                            }

                            if (!TextUtils.isEmpty(s)) {
                                if (mMvpView != null) {
                                    mMvpView.showToast(s);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * A synchronous query passed straight to the use case; saveDraft uses it on the main thread
     * when choosing an upload step.
     */
    public boolean isDeficienciesExists(String inspectionId) {
        return inspectionUseCase.isDeficienciesExists(inspectionId);
    }

    /**
     * Reports false as soon as any file of any deficiency has no server URL. A null or empty
     * deficiency list, or deficiencies with null file lists, count as fully uploaded and give
     * true.
     */
    public boolean isDeficienciesAttachmentsUploaded(String inspectionId) {
        List<DeficiencyUiModel> deficiencyUiModels = inspectionUseCase.getDeficiencyUIByInspectionIdBlock(inspectionId);

        if (deficiencyUiModels != null) {

            for (DeficiencyUiModel deficiencyUiModel : deficiencyUiModels) {
                if (deficiencyUiModel.getDeficiencyFiles() != null) {

                    for (FileDBModel file : deficiencyUiModel.getDeficiencyFiles()) {
                        if (file.getServerUrl() == null) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Another synchronous query from saveDraft; a false result, unless ignoreDeficiencies is set,
     * opens the "Deficiencies" upload dialog.
     */
    public boolean isDeficienciesLoaded(String inspectionId) {
        return inspectionUseCase.isDeficienciesLoaded(inspectionId);
    }

    /**
     * Checked first by saveDraft; a false result opens the "Attachments" upload dialog before
     * anything else is considered.
     */
    public boolean isAttachmentsUploaded(String inspectionId) {
        return inspectionUseCase.isAttachmentsUploaded(inspectionId);
    }

    public boolean isAttachmentsExists(String inspectionId) {
        return inspectionUseCase.isAttachmentsExists(inspectionId);
    }

    public Observable<List<FileDBModel>> getAttachments(String inspectionId) {
        return inspectionUseCase.getAttachments(inspectionId);
    }

    public FileDBModel getAttachmentById(String id) {
        return inspectionUseCase.getAttachmentById(id);
    }

    public FileDBModel getAttachmentByServerUrl(String serverUrl) {
        return inspectionUseCase.getAttachmentByServerUrl(serverUrl);
    }

    public FileDBModel getAttachmentByLocalUrl(String localUrl) {
        return inspectionUseCase.getAttachmentByLocalUrl(localUrl);
    }

    /**
     * Opens the add-deficiency dialog with the inspection id and tab id as arguments, under
     * AddDeficiencyFragmentDialog.TAG.
     */
    public void showAddDeficiencyDialog(String inspectionId, int tabId, FragmentManager fragmentManager) {
        AddDeficiencyFragmentDialog addDeficiencyFragmentDialog = AddDeficiencyFragmentDialog.newInstance();

        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        bundle.putInt("extra.key.inspection_type", tabId);
        addDeficiencyFragmentDialog.setArguments(bundle);

        // The fragment currently in R.id.contentFrame becomes the dialog's target with request
        // code 0, so the dialog can send its result back to that fragment.
        addDeficiencyFragmentDialog.setTargetFragment(fragmentManager.findFragmentById(R.id.contentFrame), 0);
        addDeficiencyFragmentDialog.show(fragmentManager, AddDeficiencyFragmentDialog.TAG);
    }

    /**
     * Works like showAddDeficiencyDialog but passes only the inspection id and targets the same
     * contentFrame fragment.
     */
    public void showAddAttachmentDialog(String inspectionId, FragmentManager fragmentManager) {

        AddFieldAttachmentsDialog addFieldAttachmentsDialog = AddFieldAttachmentsDialog.newInstance();

        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        addFieldAttachmentsDialog.setArguments(bundle);

        addFieldAttachmentsDialog.setTargetFragment(fragmentManager.findFragmentById(R.id.contentFrame), 0);
        addFieldAttachmentsDialog.show(fragmentManager, AddFieldAttachmentsDialog.TAG);
    }

    /**
     * Schedules an exact wall-clock broadcast to AlarmReminderReceiver with action
     * "alarm_action_remind". The requestCode identifies the PendingIntent, so
     * cancelAlarmNotifications must be given the same code to remove it.
     */
    public void startAlarmNotifications(Activity activity, int requestCode) {
        //remind in one hour
        AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        if (alarm != null) {
            Intent intent = new Intent(activity, AlarmReminderReceiver.class);
            intent.setAction("alarm_action_remind");
            // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent, so calling this again
            // with the same requestCode replaces the pending alarm instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, requestCode,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // 3600 * 1000 is 3,600,000 ms, which fits in int before widening to long; RTC_WAKEUP
            // measures it against System.currentTimeMillis() and wakes the device when it fires.
            long triggerTime = System.currentTimeMillis() + (3600 * 1000);
            alarm.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
    }

    /**
     * Does nothing if the alarm service is unavailable, mirroring startAlarmNotifications.
     */
    public void cancelAlarmNotifications(Activity activity, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            Intent intent = new Intent(activity, AlarmReminderReceiver.class);
            intent.setAction("alarm_action_remind");
            // Rebuilds an Intent with the same component, action and requestCode as
            // startAlarmNotifications, which is what AlarmManager.cancel matches on.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, requestCode,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);

        }
    }

    /**
     * Groups deficiencies by full field number, then sets each matching field's deficiency list.
     * Deficiencies "1.2", "1.2", "3.1" map to {"1.2": [a, b], "3.1": [c]}. A field "1.2" then gets
     * [a, b]; a field with no match keeps whatever list it already had. The input fields are
     * modified in place, and the same list is returned.
     */
    private List<BaseFieldDBModel> addDeficienciesListToFields(List<BaseFieldDBModel> baseFieldDBModelList, List<DeficiencyUiModel> deficiencyUiModelList) {
        Map<String, List<Deficiency>> mapModels = new HashMap<>();
        List<Deficiency> deficiencies = new DeficiencyMapper().mapDeficiencyUIList(deficiencyUiModelList);

        //forming field number -> deficiencies list
        for (Deficiency deficiency : deficiencies) {
            // The first deficiency for a number creates its list; later ones with the same number
            // are appended to that list.
            if (mapModels.containsKey(deficiency.getFullFieldNumber())) {
                List<Deficiency> deficiencyList = mapModels.get(deficiency.getFullFieldNumber());
                deficiencyList.add(deficiency);
            } else {
                List<Deficiency> deficiencyList = new ArrayList<>();deficiencyList.add(deficiency);
                mapModels.put(deficiency.getFullFieldNumber(), deficiencyList);
            }
        }

        //add deficiencies to fields
        for (BaseFieldDBModel baseFieldDBModel : baseFieldDBModelList) {
            // A field gets the mapped list itself, not a copy, so fields with equal numbers share
            // one list instance.
            if (mapModels.containsKey(baseFieldDBModel.getFullFieldNumber())) {
                baseFieldDBModel.setDeficiencyDBModelList(mapModels.get(baseFieldDBModel.getFullFieldNumber()));
            }
        }

        return baseFieldDBModelList;
    }

    /**
     * Sends the start-inspection event with the stored start time as a UTC string, then, on
     * success, removes this id from the pending-ids string and cancels the reminder alarm once
     * that string is empty.
     */
    public void startInspectionEvent(final String inspectionId) {
        final String inspectionStartTime =
                DateConverterManager.convertTimeMillisToUtc(inspectionUseCase.getStartInspectionTimeMillis(inspectionId));

        mSubscription = inspectionUseCase.startInspectionEvent(inspectionId, inspectionStartTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InspectionResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("startInspectionEvent called onError" + e);

                        if (mMvpView != null) {
                            // HTTP 409 is reported to the view as a successful start, so that
                            // status never reaches onError; other failures do.
                            if (e instanceof HttpException && ((HttpException) e).code() == 409) {
                                mMvpView.onStartInspectionEventSuccess();
                            } else {
                                mMvpView.onError(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(InspectionResponse inspectionResponse) {
                        Timber.i("Sign in successful inspectionResponse:  " + inspectionResponse.toString());

                        if (mMvpView != null) {
                            mMvpView.onStartInspectionEventSuccess();
                        }

                        String inspectionIds = inspectionUseCase.getIdsFinishedInspectionToSend();
                        Timber.i("SuCCESSFULLY SEND ids=" + inspectionIds);

                        String currentId = inspectionId;
                        Timber.i("Current id=" + currentId);

                        // Removal only happens when the id is present, matched ignoring case as in
                        // createNotificationAlarm.
                        if (inspectionIds.toLowerCase().contains(currentId.toLowerCase())) {
                            // We have to remove inspection id which successfully sent to server
                            String inspectionIdsWithoutCurrentId =
                                    inspectionIds.replace(currentId, "");

                            Timber.i("After replacement ids=" + inspectionIdsWithoutCurrentId);

                            inspectionUseCase.setIdsFinishedInspectionToSend(inspectionIdsWithoutCurrentId);

                            Timber.i("inspectionIdsWithoutCurrentId length=" + inspectionIdsWithoutCurrentId.length());
                            if (inspectionIdsWithoutCurrentId.length() == 0 && mMvpView != null) {
                                mMvpView.cancelAlarmNotifications();
                            }
                        }
                    }
                });
    }

    /**
     * Opens the upload dialog with the inspection id, the draft flag, the tab id, and a "tag"
     * string naming which upload step to run; saveDraft passes "Attachments", "DefAttachments" or
     * "Deficiencies".
     */
    public void showUploadDialog(String inspectionId, FragmentManager fragmentManager, boolean isDraft, String type, int tabId) {
        UploadFilesFragmentDialog uploadFilesFragmentDialog = UploadFilesFragmentDialog.newInstance();

        Bundle bundle = new Bundle();
        bundle.putString("inspectionId", inspectionId);
        bundle.putBoolean("isDraft", isDraft);
        bundle.putString("tag", type);
        bundle.putInt("extra.key.inspection_type", tabId);
        uploadFilesFragmentDialog.setArguments(bundle);

        uploadFilesFragmentDialog.setTargetFragment(fragmentManager.findFragmentById(R.id.contentFrame), 0);
        uploadFilesFragmentDialog.show(fragmentManager, UploadFilesFragmentDialog.TAG);
    }

    /**
     * Loads deleted deficiencies for an inspection and passes them to the view; the Subscription
     * is not stored, so only the null check on the view guards a late result.
     */
    public void getDeletedDeficiencies(String inspectionId) {
        inspectionUseCase.getDeletedDeficiencyByInspectionId(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("deleteDeficiencies by inspectionId onError : %s", e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<DeficiencyDBModel> deficiencyDBModels) {
                        Timber.i("deleteDeficiencies by inspectionId successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadDeletedDeficiencies(deficiencyDBModels);
                        }
                    }
                });
    }

    /**
     * Deletes a deficiency on the server side of the use case, and only after it emits removes the
     * local record through deleteDeficiencyFromDB; on error the local record is kept and the view
     * gets the error.
     */
    public void deleteDeficiency(String inspectionId, String deficiencyId) {
        inspectionUseCase.deleteDeficiency(inspectionId, deficiencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Inspection>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Attachments by inspectionId onError : %s", e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Inspection inspection) {
                        Timber.i("Load local Attachments by inspectionId successful");
                        deleteDeficiencyFromDB(deficiencyId);
                    }
                });
    }

    /**
     * Public, so the local deficiency record can be removed on its own without the remote call.
     */
    public void deleteDeficiencyFromDB(String deficiencyId) {
        inspectionUseCase.deleteDeficiencyFromDB(deficiencyId);
    }

    /**
     * Starts the IWS event for a given IWS id and inspection id. Success and HTTP 409 both report
     * a successful start, and success also clears this id from the pending string, cancelling the
     * alarm when the string becomes empty.
     */
    public void startIwsInspectionEvent(String iwsId, final String inspectionId) {
        inspectionUseCase.startIwsInspectionEvent(iwsId, inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("startIwsInspectionEvent onError : %s", e);

                        if (mMvpView != null) {
                            if (e instanceof HttpException && ((HttpException) e).code() == 409) {
                                mMvpView.onStartInspectionEventSuccess();
                            } else {
                                mMvpView.onError(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(Void inspectionResponse) {
                        // The emitted value is of type Void, so this log line always prints null.
                        Timber.i("Sign in successful inspectionResponse:  " + inspectionResponse);

                        if (mMvpView != null) {
                            mMvpView.onStartInspectionEventSuccess();
                        }

                        String inspectionIds = inspectionUseCase.getIdsFinishedInspectionToSend();
                        Timber.i("SuCCESSFULLY SEND ids=" + inspectionIds);

                        String currentId = inspectionId;
                        Timber.i("Current id=" + currentId);

                        if (inspectionIds.toLowerCase().contains(currentId.toLowerCase())) {
                            // We have to remove inspection id which successfully sent to server
                            String inspectionIdsWithoutCurrentId =
                                    inspectionIds.replace(currentId, "");

                            Timber.i("After replacement ids=" + inspectionIdsWithoutCurrentId);

                            inspectionUseCase.setIdsFinishedInspectionToSend(inspectionIdsWithoutCurrentId);

                            Timber.i("inspectionIdsWithoutCurrentId length=" + inspectionIdsWithoutCurrentId.length());
                            if (inspectionIdsWithoutCurrentId.length() == 0 && mMvpView != null) {
                                mMvpView.cancelAlarmNotifications();
                            }
                        }
                    }
                });
    }

    /**
     * Same as the two-argument overload but asks the use case to start the IWS event from the
     * inspection id alone; pending-id cleanup and 409 handling are identical.
     */
    public void startIwsInspectionEvent(final String inspectionId) {
        inspectionUseCase.startIwsInspectionEvent(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("startIwsInspectionEvent onError : %s", e);

                        if (mMvpView != null) {
                            if (e instanceof HttpException && ((HttpException) e).code() == 409) {
                                mMvpView.onStartInspectionEventSuccess();
                            } else {
                                mMvpView.onError(e);
                            }
                        }
                    }

                    @Override
                    public void onNext(Void inspectionResponse) {
                        Timber.i("Sign in successful inspectionResponse:  " + inspectionResponse);

                        if (mMvpView != null) {
                            mMvpView.onStartInspectionEventSuccess();
                        }

                        String inspectionIds = inspectionUseCase.getIdsFinishedInspectionToSend();
                        Timber.i("SuCCESSFULLY SEND ids=" + inspectionIds);

                        String currentId = inspectionId;
                        Timber.i("Current id=" + currentId);

                        if (inspectionIds.toLowerCase().contains(currentId.toLowerCase())) {
                            // We have to remove inspection id which successfully sent to server
                            String inspectionIdsWithoutCurrentId =
                                    inspectionIds.replace(currentId, "");

                            Timber.i("After replacement ids=" + inspectionIdsWithoutCurrentId);

                            inspectionUseCase.setIdsFinishedInspectionToSend(inspectionIdsWithoutCurrentId);

                            Timber.i("inspectionIdsWithoutCurrentId length=" + inspectionIdsWithoutCurrentId.length());
                            if (inspectionIdsWithoutCurrentId.length() == 0 && mMvpView != null) {
                                mMvpView.cancelAlarmNotifications();
                            }
                        }
                    }
                });
    }

    /**
     * Runs the save-draft flow only if the connection check emits true; false does nothing here.
     * The checks run in a fixed order, and the first incomplete step opens its upload dialog
     * instead of sending. For example, attachments uploaded, deficiency files missing server URLs:
     * the "DefAttachments" dialog opens and the draft is not sent.
     */
    public void saveDraft(String inspectionId, FragmentManager fm, boolean isDraft, int tabId, ArrayList<BaseFieldDBModel> baseFieldDBModelList, boolean ignoreDeficiencies) {

        internetConnection.isInternetOnSaveDraft()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the connection check are logged and passed to the view.
                        Timber.e("saveDraft onError : %s", e);
                        e.printStackTrace();

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        Timber.i("saveDraft onNext connectionStatus = %s", aBoolean);

                        if (aBoolean) {
                            // Field attachments come first; while any remain unuploaded, neither
                            // deficiencies nor the draft are considered.
                            if (!isAttachmentsUploaded(inspectionId)) {
                                showUploadDialog(inspectionId, fm, isDraft, "Attachments", tabId);
                            } else if (isDeficienciesExists(inspectionId) && !isDeficienciesAttachmentsUploaded(inspectionId)) {
                                showUploadDialog(inspectionId, fm, isDraft, "DefAttachments", tabId);
                            } else if (!isDeficienciesLoaded(inspectionId) && !ignoreDeficiencies) {
                                showUploadDialog(inspectionId, fm, isDraft, "Deficiencies", tabId);
                            } else {
                                // Reached only when every earlier check passes, so the draft is
                                // uploaded with all files already on the server.
                                sendDraftToServer(inspectionId, baseFieldDBModelList);
                            }
                        }
                    }
                });
    }

    /**
     * Clearing the field after unsubscribing makes repeated calls no-ops.
     */
    public void unsubscribeToDeficiencyPage() {
        if (mSubscriptionOnDeficiency != null) {
            mSubscriptionOnDeficiency.unsubscribe();
            mSubscriptionOnDeficiency = null;
        }
    }

    /**
     * Replaces whatever stream held the shared slot with a live deficiency list for the
     * inspection; each emission replaces the view's list through onLoadDeficienciesSuccessful.
     */
    public void subscribeToDeficiencyPage(String inspectionId) {
        unsubscribeToDeficiencyPage();

        Observable<List<DeficiencyUiModel>> deficienciesObservable = inspectionUseCase.getDeficiencyUIByInspectionId(inspectionId, null);

        mSubscriptionOnDeficiency = deficienciesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<DeficiencyUiModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors on this stream are logged and passed to the view.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadDeficiencies onError : %s", e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<DeficiencyUiModel> deficiencyUiModels) {
                        Timber.i("loadDeficiencies successful");

                        if (mMvpView != null) {
                            mMvpView.onLoadDeficienciesSuccessful(deficiencyUiModels);
                        }
                    }
                });
    }

    public void subscribeAttachmentsByInspectionId(String inspectionId) {
        // Cancels any draft upload in progress, then reuses the deficiency subscription slot. The
        // earlier value of that slot is unsubscribed first.
        unsubscribeDraftToServer();
        unsubscribeToDeficiencyPage();

        Observable<List<FileDBModel>> localAttachments = inspectionUseCase.getLocalDBAttachmentsByInspectionId(inspectionId);

        mSubscriptionOnDeficiency = localAttachments
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FileDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Attachments by inspectionId onError :" + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<FileDBModel> fileDBModels) {
                        Timber.i("Load local Attachments by inspectionId successful");
                        if (mMvpView != null) {
                            mMvpView.onLoadAttachmentsSuccessful(fileDBModels);
                        }
                    }
                });
    }

    /**
     * A blocking read of a page's fields from the use case, returned to the caller on its own
     * thread.
     */
    public List<BaseFieldDBModel> getFieldsByPageIdBlock(String baseInspectionPartId) {
        return inspectionUseCase.getInspectionFieldsByPageId(baseInspectionPartId);
    }

    /**
     * Takes over the shared slot like subscribeToDeficiencyPage, so a deficiency or attachment
     * stream held there is cancelled first.
     */
    public void loadLocalOrganizations() {
        unsubscribeToDeficiencyPage();
        mSubscriptionOnDeficiency = inspectionUseCase.getLocalDBOrganizations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<OrganizationDBModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Load local Organizations onError" + e);

                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<OrganizationDBModel> organizationDBModels) {
                        Timber.i("Load local Organizations successful");

                        if (mMvpView != null) {
                            mMvpView.onLoadOrganizationsSuccessful(organizationDBModels);
                        }
                    }
                });
    }

    /**
     * A blocking save on the caller's thread; any exception it throws goes to the view's onError
     * when a view is attached and is dropped otherwise.
     */
    public void saveInspectionBaseFieldsList(List<BaseFieldDBModel> baseFieldDBModels) {
        try {
            inspectionUseCase.saveInspectionBaseFieldsListBlock(baseFieldDBModels);
        } catch (Exception e) {
            if (mMvpView != null) {
                mMvpView.onError(e);
            }
        }
    }
}
