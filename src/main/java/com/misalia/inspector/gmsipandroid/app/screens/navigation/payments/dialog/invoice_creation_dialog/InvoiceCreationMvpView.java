/*
 * Callbacks through which the presenter reports an invoice creation outcome: a thrown error, a
 * successful HTTP response, or an unsuccessful one.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;

import okhttp3.ResponseBody;

import retrofit2.Response;

interface InvoiceCreationMvpView extends MvpView {
    void onError(Throwable error);

    void onCreateInvoiceSuccessful(Response<ResponseBody> response);

    void onCreateInvoiceFailed();
}
