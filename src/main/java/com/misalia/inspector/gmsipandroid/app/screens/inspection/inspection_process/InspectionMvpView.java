/*
 * Defines the calls an inspection screen must accept. These cover starting and cancelling alarm
 * notifications, the result of saving a draft to the server and of starting the inspection, and
 * delivery of loaded pages, attachments, deficiencies, deleted deficiencies and organizations. It
 * also covers toast messages, hiding progress and error reporting. getInspectionId() is the only
 * method here that returns data to the caller.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;

import java.util.List;

public interface InspectionMvpView extends MvpView {

    void startAlarmNotifications();

    void cancelAlarmNotifications();

    void onSavedDraftToServerSuccessful();

    void onSavedDraftToServerFailed(String msg);

    void onStartInspectionEventSuccess();

    void onLoadInspectionSuccessful(List<BasePageDBModel> basePageModel);

    void onLoadAttachmentsSuccessful(List<FileDBModel> data);

    void onLoadDeficienciesSuccessful(List<DeficiencyUiModel> deficiencies);

    void onLoadDeletedDeficiencies(List<DeficiencyDBModel> deletedDeficiencies);

    void onLoadOrganizationsSuccessful(List<OrganizationDBModel> organizations);

    String getInspectionId();

    void showToast(String msg);

    void hideProgress();

    void onError(Throwable error);

}
