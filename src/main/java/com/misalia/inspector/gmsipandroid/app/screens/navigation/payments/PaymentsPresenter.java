/*
 * Loads the payments screen's data through the use case and reports the results to an attached
 * view. attachView stores the view and starts listening for error and connectivity messages. Each
 * load method subscribes to one request on the io scheduler and delivers its result on the Android
 * main thread. detachView cancels the stored request and the error subscription and drops the
 * view. Every callback checks for a null view first, so results that arrive after detach are
 * ignored.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.response.InvoiceHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PaymentsPresenter implements Presenter<PaymentsMvpView> {

    /**
     * Null before attachView and after detachView, and every subscriber checks it before calling
     * back.
     */
    private PaymentsMvpView mMvpView;
    /**
     * Holds the request subscription from whichever load method ran last, because each call
     * replaces the reference.
     */
    private Subscription mSubscription;
    private Subscription mErrorSubscription;
    private final PaymentsUseCase useCase;

    @Inject
    public PaymentsPresenter(PaymentsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(PaymentsMvpView mvpView) {
        mMvpView = mvpView;
        // The error stream is subscribed on every attach, so a view attached again after
        // detachView receives messages again.
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        // Either subscription is still null if no request has started or attachView never ran,
        // hence the checks.
        if (mSubscription != null) mSubscription.unsubscribe();
        if (mErrorSubscription != null) mErrorSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
        //subscribing to handle the error and the network state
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
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(String isInternetConnect) {
                        // A non-null, non-empty message is treated as a connectivity signal and
                        // mapped to onInternetConnectError. Null and empty strings produce no
                        // callback.
                        if (isInternetConnect != null) {
                            Timber.i("Is internet connect:  " + isInternetConnect);
                            if (!TextUtils.isEmpty(isInternetConnect)) {
                                if (mMvpView != null) {
                                    mMvpView.onInternetConnectError();
                                }
                            }
                        }
                    }
                });
    }

    public void loadUnpaidInspections() {
        // Runs the request off the main thread and switches back to it, so the callbacks can touch
        // the view.
        mSubscription = useCase.getUnpaidInspections()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<UnpaidInspectionResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadUnpaidInspections called onError: ", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<UnpaidInspectionResponse> unpaidInspectionResponses) {
                        // The null check only guards the log line, and a null list is still passed
                        // on to the view.
                        if (unpaidInspectionResponses != null) {
                            Timber.i("loadUnpaidInspections called onNext: " + unpaidInspectionResponses.toString());
                        }
                        if(mMvpView != null) {
                            mMvpView.onLoadUnpaidInspectionSuccessful(unpaidInspectionResponses);
                        }
                    }
                });
    }

    public void loadInvoiceHistory() {
        // Same flow as loadUnpaidInspections, ending in onLoadInvoiceHistorySuccessful.
        mSubscription = useCase.getInvoiceHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<InvoiceHistoryResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("loadUnpaidInspections called onError: ", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(List<InvoiceHistoryResponse> invoiceHistoryResponses) {
                        if (invoiceHistoryResponses != null) {
                            Timber.i("loadUnpaidInspections called onNext: " + invoiceHistoryResponses.toString());
                        }
                        if(mMvpView != null) {
                            mMvpView.onLoadInvoiceHistorySuccessful(invoiceHistoryResponses);
                        }
                    }
                });
    }

    public void getNewInvoiceNumber() {
        // Asks for the raw response instead of a parsed model, so the invoice number arrives as
        // text and may be wrapped in quotes.
        mSubscription = useCase.getNewInvoiceNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures go to onError, not to onGetNewInvoiceNumberFailed,
                        // which covers only bad responses.
                        Timber.i("Invoice number creation onError: ", e);
                        if (mMvpView != null) {
                            mMvpView.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // A null response produces no callback at all.
                        if (response != null) {
                            try {
                                // unsuccessful responses carry no body
                                ResponseBody body = response.body();
                                // A missing body becomes an empty string, so the check below falls
                                // into the failure branch.
                                String invoiceNumber = body != null ? body.string() : "";
                                // Both conditions are needed, because an HTTP error status or an
                                // empty body each lead to onGetNewInvoiceNumberFailed. Example: a
                                // body of "1042" with its quotes is delivered as 1042 once they
                                // are stripped.
                                if (response.isSuccessful() && !invoiceNumber.isEmpty()) {
                                    Timber.i("Invoice number  successful: " + response.toString());
                                    if (mMvpView != null) {
                                        mMvpView.onGetNewInvoiceNumberSuccessful(invoiceNumber.replace("\"", ""));
                                    }
                                } else {
                                    Timber.i("Invoice number creation failed: ", response.toString());
                                    if (mMvpView != null) {
                                        mMvpView.onGetNewInvoiceNumberFailed();
                                    }
                                }
                            } catch (IOException e) {
                                // If reading the body fails, the stack trace is printed and the
                                // view gets the failure callback.
                                e.printStackTrace();
                                if (mMvpView != null) {
                                    mMvpView.onGetNewInvoiceNumberFailed();
                                }
                            }

                        }
                    }
                });
    }
}
