package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.response.InvoiceHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;

import java.util.List;

/**
 * Callbacks a payments screen implements so the presenter can deliver unpaid inspections, invoice
 * history, a new invoice number or a failure. The presenter calls them on the main thread and only
 * while a view is attached.
 */
interface PaymentsMvpView extends MvpView {

    void onLoadUnpaidInspectionSuccessful(List<UnpaidInspectionResponse> unpaidInspectionResponses);

    void onError(Throwable e);

    void onGetNewInvoiceNumberSuccessful(String response);

    void onGetNewInvoiceNumberFailed();

    void onLoadInvoiceHistorySuccessful(List<InvoiceHistoryResponse> invoiceHistoryResponses);

}
