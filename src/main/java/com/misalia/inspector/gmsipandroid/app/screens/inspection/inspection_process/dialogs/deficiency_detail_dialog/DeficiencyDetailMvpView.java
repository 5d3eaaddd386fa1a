/*
 * Callbacks the deficiency detail screen receives with the results of loading, deleting and
 * clearing a deficiency, or with the error that stopped one of these steps.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResult;

interface DeficiencyDetailMvpView extends MvpView {
    void onError(Throwable throwable);

    void onLoadDeficiencySuccessful(DeficiencyUiModel deficiencyUiModel);

    void onDeleteDeficiencySuccessful(Boolean isSuccessful);

    /**
     * Receives the base field linked to the deficiency, which can then be passed on to have its
     * deficiency value cleared.
     */
    void onLoadRelatedFieldSuccessful(BaseFieldDBModel baseFieldDBModel);

    void onClearDeficiencyValueSuccessful(PutResult putResult);
}
