/*
 * Declares the callbacks through which the add-deficiency dialog receives loaded data, completion
 * of save and clear, and failures.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

import java.util.List;

interface AddDeficiencyMvpView extends MvpView {

    void onLoadBaseFieldSuccessful(BaseFieldDBModel baseFieldDBModel);

    void onLoadDeficiencyTypes(List<DeficiencyTypeDBModel> deficiencyTypes);

    void onLoadActionCodesSuccessful(List<ActionCodeDBModel> actionCodes);

    void onSaveDeficiencySuccessful();

    void onClearDeficiencyValueSuccessful();

    void onError(Throwable throwable);

    /**
     * Save failures come through this separate callback rather than onError, so an implementation
     * can handle the two cases apart.
     */
    void onSaveDeficiencyError(Throwable throwable);
}
