/*
 * Forwards the invoice request unchanged to FlagApiManager and returns its Observable, leaving
 * threading and subscription to the caller.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.model.request_params.CreateInvoiceRequestParam;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class InvoiceCreationUseCase {
    private final FlagApiManager flagApiManager;

    @Inject
    InvoiceCreationUseCase(FlagApiManager flagApiManager) {
        this.flagApiManager = flagApiManager;
    }

    /**
     * Package-private, so only classes in this package, such as the presenter, can call it.
     */
    Observable<Response<ResponseBody>> createInvoice(CreateInvoiceRequestParam requestParam) {
        return flagApiManager.createInvoice(requestParam);
    }
}
