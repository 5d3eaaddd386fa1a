/*
 * Runs the invoice creation request for an attached view. It subscribes to the use case's
 * Observable on the io scheduler and delivers results on the Android main thread, so view
 * callbacks may touch the UI. attachView must come before createInvoice for a result to reach a
 * view. detachView unsubscribes the latest request and clears the view.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;
import com.misalia.inspector.gmsipandroid.data.model.request_params.CreateInvoiceRequestParam;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class InvoiceCreationPresenter implements Presenter<InvoiceCreationMvpView> {
    private final InvoiceCreationUseCase useCase;
    private InvoiceCreationMvpView mMvpView;
    /**
     * Holds only the latest request. A second createInvoice call overwrites it, so detachView
     * unsubscribes just that one.
     */
    private Subscription mSubscription;

    @Inject
    public InvoiceCreationPresenter(InvoiceCreationUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(InvoiceCreationMvpView mvpView) {
        mMvpView = mvpView;
        subscribeToErrorPublisher();
    }

    @Override
    public void detachView() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {
    }

    public void createInvoice(CreateInvoiceRequestParam requestParam) {
        mSubscription = useCase.createInvoice(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("Invoice creation onError: ", e);
                        // The null check skips the callback if the view was cleared by detachView
                        // before the result arrived.
                        if (mMvpView != null)
                            mMvpView.onError(e);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // A null response triggers no view callback, so the dialog's create button
                        // stays disabled.
                        if (response != null) {
                            Timber.i("Invoice creation successful: " + response.toString());
                            // isSuccessful means an HTTP code from 200 to 299. A 400 or 500 reply
                            // therefore goes to onCreateInvoiceFailed, while onError only sees
                            // exceptions such as network failures.
                            if (response.isSuccessful() && !response.toString().isEmpty()) {
                                if (mMvpView != null) {
                                    mMvpView.onCreateInvoiceSuccessful(response);
                                }
                            } else {
                                Timber.i("Invoice creation failed: ", response.toString());
                                if (mMvpView != null) {
                                    mMvpView.onCreateInvoiceFailed();
                                }
                            }
                        }
                    }
                });
    }
}
