/*
 * Runs the sign-in dialog's work through SignInUseCase. attachView stores the view and subscribes
 * to the use case's error stream. Field loading and upload run on the io scheduler and report on
 * the main thread, reaching the view only while it is attached. detachView unsubscribes and drops
 * the view. The upload reads the server's JSON fields "isError", "message" and "data" to decide
 * between success and an error message.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import android.content.Context;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionFinishRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SignInPresenter implements Presenter<SignInMvpView> {

    private final SignInUseCase useCase;
    private SignInMvpView mMvpView;
    /**
     * Shared by field loading and upload, so the later call overwrites the earlier subscription
     * and detachView cancels only the latest one.
     */
    private Subscription mSubscription;
    private Subscription mErrorSubscription;

    @Inject
    public SignInPresenter(SignInUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(SignInMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    /**
     * The request carries the converted fields, the password, the stored version and the text of
     * the key file found under useCase.getUserInspId().
     */
    public void createUploadServiceForUploadInspectionDigitalSignFiles(Context context, String password, String inspectionId, List<BaseFieldDBModel> baseFieldDBModels) {
        InspectionFinishRequestParams params = new InspectionFinishRequestParams();
        params.setFields(useCase.convertToServerTemplate(baseFieldDBModels));
        params.setSignaturePassword(password);
        params.setVersion(useCase.getInspectionVersion(inspectionId));
        params.setSignatureString(FileUtils.getDigitalSignFileContent(context, useCase.getUserInspId()));
        mSubscription = useCase.uploadInspectionFile(inspectionId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("uploadInspectionFile has called onError" + e);
                        if (mMvpView != null) mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> ReviewResponse) {
                        // Each read is guarded separately, so a failure leaves that value null and
                        // processing continues.
                        ResponseBody responseBody = null;
                        try {
                            responseBody = ReviewResponse.body();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String response = null;
                        try {
                            // OkHttp's ResponseBody.string() consumes the body, so the text is
                            // read once here and reused below.
                            response = responseBody.string();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        boolean error = false;
                        String errorResponse = null;
                        try {
                            errorResponse = ReviewResponse.errorBody().string();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // error becomes true when "message" is non-empty and not the text "null",
                        // or when "isError" is true. For example,
                        // {"message":"Bad","isError":false} gives true, and
                        // {"message":"null","isError":false} gives false. A null or non-JSON body
                        // leaves it false.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (!TextUtils.isEmpty(jsonObject.optString("message")) && !jsonObject.optString("message").equals("null") ||
                                    jsonObject.getBoolean("isError"))
                                error = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (ReviewResponse != null) {
                            Timber.i("uploadInspectionFile successful incomingVesselsResponse:  " + ReviewResponse.toString());
                            if (mMvpView != null) {
                                // This is the error path: a non-2xx HTTP status or a body flagged
                                // as an error by the check above.
                                if (!ReviewResponse.isSuccessful() || error) {
                                    try {
                                        // Swaps the server's invalid-signature code for the
                                        // localized digital_sign_key_error string, which the
                                        // dialog matches to delete the key. A null error body
                                        // throws here and is caught.
                                        if (errorResponse.contains("AMP.ERRORS.SIGNATURE_IS_INVALID")) {
                                            errorResponse = context.getString(R.string.digital_sign_key_error);
                                        }
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // If the error text is JSON with a usable "message", that
                                        // message replaces it. The localized string from above is
                                        // not JSON, so it survives unchanged.
                                        JSONObject jsonObject = new JSONObject(errorResponse);
                                        if (!TextUtils.isEmpty(jsonObject.getString("message")) && !jsonObject.getString("message").equals("null"))
                                            errorResponse = jsonObject.getString("message");
                                    } catch (JSONException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    // Fall back to the message of the response body when the error body has none
                                    if (TextUtils.isEmpty(errorResponse)) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            if (jsonObject.getBoolean("isError"))
                                                errorResponse = jsonObject.getString("message");
                                        } catch (JSONException | NullPointerException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    // With no text from either the error body or the response
                                    // body, a fixed "Unknown error" is reported.
                                    if (TextUtils.isEmpty(errorResponse))
                                        mMvpView.onError("Unknown error");
                                    else
                                        mMvpView.onError(errorResponse);
                                }
                                else {
                                    // On success, "isError" false stores the integer in "data" as
                                    // the inspection's new version and reports success. "isError"
                                    // true or a JSONException reports nothing, while a
                                    // NullPointerException here is still treated as success.
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        if (!jsonObject.getBoolean("isError")) {
                                            useCase.saveInspectionVersion(inspectionId, jsonObject.getInt("data"));
                                            mMvpView.onInspectionSendSuccessful();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        mMvpView.onInspectionSendSuccessful();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Both subscriptions are cancelled before the view is cleared, so in-flight results are
        // dropped rather than delivered to a detached view.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        mMvpView = null;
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
                        Timber.e("Sign in has called onError" + e);
                        if (mMvpView != null) mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(String status) {
                        // A null or empty status is ignored; any non-empty status is reported as a
                        // connection error.
                        if (status!= null) {
                            Timber.i("Is internet connect:  " + status);
                            if (!TextUtils.isEmpty(status) && mMvpView != null)
                                mMvpView.onInternetConnectError();
                        }
                    }
                });
    }

    public void getInspectionBaseFields(String inspectionId) {
        mSubscription = useCase.getInspectionBaseFields(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BaseFieldDBModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getInspectionBaseFields has called onError: " + e);
                        if (mMvpView != null) mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(List<BaseFieldDBModel> baseFieldDBModels) {
                        // A null list is still forwarded, so the dialog can fall back to its
                        // arguments.
                        if (baseFieldDBModels != null)
                            Timber.i("getInspectionBaseFields successful");
                        if (mMvpView != null)
                            mMvpView.onLoadInspectionSuccessful(baseFieldDBModels);
                    }
                });
    }

    public void downloadDigitalSignKey() {
        // Only starts the download; completion reaches the dialog as a DownloadFileEvent, not
        // through this presenter.
        useCase.createDownloadServiceForDownloadDigitalSignature();
    }

    public void saveDigitalSignId(String digitalSignKeyId) {
        useCase.saveDigitalSignId(digitalSignKeyId);
    }

    public String getDigitalSignId() {
        return useCase.getDigitalSignId();
    }

    /**
     * Despite its name, returns the inspection's start time in milliseconds from the use case.
     */
    public long getInspectionStartId(String inspectionId) {
        return useCase.getStartInspectionTimeMillis(inspectionId);
    }
}
