/*
 * Callbacks through which the extra-expenses presenter hands the view either a loaded response or
 * the failure that ended a load.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.response.ExtraExpenseResponse;

interface ExtraExpensesInfoMvpView extends MvpView {
    void onLoadExtraExpensesSuccessful(ExtraExpenseResponse extraExpenseResponse);

    void onError(Throwable error);
}
