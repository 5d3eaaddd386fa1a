/*
 * Callbacks the presenter uses to give the dialog results: an error, a loaded list of deficiency
 * types, or a base field whose codes decide the next load. onInternetConnectError comes from
 * MvpView.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

import java.util.List;

interface DeficiencySearchMvpView extends MvpView {

    void onError(Throwable e);

    void onLoadDeficiencyTypesSuccessful(List<DeficiencyTypeDBModel> deficiencyTypeDBModels);

    void onLoadRelatedFieldByIdSuccessful(BaseFieldDBModel baseFieldDBModel);
}
