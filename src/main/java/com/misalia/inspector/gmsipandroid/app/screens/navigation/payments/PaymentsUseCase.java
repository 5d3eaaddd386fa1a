/*
 * Sits between the presenter and the API manager, and each method returns the manager's observable
 * unchanged. Scheduling is therefore left to the presenter's subscriptions. The error observable
 * is separate from the request streams and carries status messages as strings.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.model.response.InvoiceHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class PaymentsUseCase {

    private final FlagApiManager flagApiManager;

    @Inject
    PaymentsUseCase(FlagApiManager flagApiManager) {
        this.flagApiManager = flagApiManager;
    }

    Observable<List<UnpaidInspectionResponse>> getUnpaidInspections() {
        return flagApiManager.getUnpaidInspections();
    }

    Observable<List<InvoiceHistoryResponse>> getInvoiceHistory() {
        return flagApiManager.getInvoiceHistory();
    }

    /**
     * Public, unlike the other methods, and typed as a raw response, so callers read the status
     * and body themselves.
     */
    public Observable<Response<ResponseBody>> getNewInvoiceNumber() {
        return flagApiManager.getNewInvoiceNumber();
    }

    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

}
