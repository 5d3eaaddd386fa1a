/*
 * Declares the view side of the inspection tab screen, with one callback per result the screen can
 * receive. These cover loaded reference lists, deficiency and attachment lists, tab changes, save
 * and validation outcomes, and a single error path. Each success callback carries the loaded data
 * directly. The save and validate callbacks are split by which operation finished, so an
 * implementer must handle each combination separately.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;

import java.util.List;

interface InspectionTabContentMvpView extends MvpView {
    /**
     * Receives the validation result of the whole inspection; the boxed Boolean can also be null.
     */
    void isInspectionValid(Boolean validate);

    void onLoadOCertificateTypesSuccessful(List<CertificateTypeDBModel> certificateTypeDBModels);

    void onDeleteDeficienciesByFieldIdSuccessful(List<DeficiencyUiModel> deficiencyUiModelList);

    /**
     * Delivers the tab name together with the fields to display on that tab.
     */
    void onInspectionPageChanged(String tabName, List<BaseFieldDBModel> fieldDBModelList);

    void onLoadVesselTypesSuccessful(List<VesselTypeDBModel> vesselTypeDBModelList);

    void onLoadOrganizationsSuccessful(List<OrganizationDBModel> organizationDBModelList);

    void onLoadDeficienciesPageSuccessful(List<DeficiencyUiModel> deficiencyUiModelList);

    void onLoadAttachmentsSuccessful(List<FileDBModel> fileDBModelList);

    /**
     * Signals that a save finished, with no validation result.
     */
    void onCurrentDataSaved();

    /**
     * Carries only a validation result, with no save.
     */
    void onCurrentDataValidate(Boolean validate);

    /**
     * Signals that a save was followed by validation and carries that validation result.
     */
    void onCurrentDataSavedAndValidate(Boolean validate);

    void onCurrentTabDataSaved();

    void onLoadDeficienciesForRemarkSuccessful(List<DeficiencyUiModel> deficienciesForRemarkPage);

    /**
     * All failures reported to the view arrive through this one callback.
     */
    void onError(Throwable e);
}
