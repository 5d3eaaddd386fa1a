/*
 * Sits between the presenter and FlagApiManager: both methods return the manager's observables
 * unchanged, with no threading, mapping or error handling added here. The presenter chooses the
 * schedulers.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.model.response.ExtraExpenseResponse;

import javax.inject.Inject;

import rx.Observable;

public class ExtraExpensesInfoUseCase {

    private final FlagApiManager flagApiManager;

    @Inject
    ExtraExpensesInfoUseCase(FlagApiManager flagApiManager) {
        this.flagApiManager = flagApiManager;
    }

    Observable<String> getErrorObservable() {
        return flagApiManager.getErrorObservable();
    }

    Observable<ExtraExpenseResponse> extraExpensesState(String extraExpenseStatus) {
        return flagApiManager.extraExpensesState(extraExpenseStatus);
    }
}
