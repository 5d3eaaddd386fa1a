/*
 * Callbacks through which the results of editing a deficiency reach its view: loaded action codes,
 * a loaded deficiency, a finished file deletion, and any error.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;

import java.util.List;

interface EditDeficiencyMvpView extends MvpView {
    void onLoadActionCodesSuccessful(List<ActionCodeDBModel> models);

    void onError(Throwable throwable);

    /**
     * Takes one deficiency, not a list.
     */
    void onLoadDeficiencySuccessful(DeficiencyUiModel models);

    void onDeleteDeficiencyFileSuccessful();
}
