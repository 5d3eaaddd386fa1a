/*
 * Gathers the data sources behind the inspection-request screen into one object that the presenter
 * calls. Every method except savePhoto forwards to a single manager and returns that manager's
 * Observable unchanged. FlagApiManager serves the error stream, request creation and extra
 * expenses, AccountLocalManager serves the stored user, and CoreApiManager serves the country
 * ports. savePhoto builds a file record itself and hands it to FileLocalManager.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.data.model.Photos;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.PortCountry;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionVerifyRequestParams;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class InspectionRequestUseCase {
  private final FlagApiManager flagApiManager;
  private final AccountLocalManager accountLocalManager;
  private final FileLocalManager fileLocalManger;
  private final PreferencesHelper preferencesHelper;
  private final CoreApiManager coreApiManager;

  @Inject InspectionRequestUseCase(FlagApiManager flagApiManager, AccountLocalManager accountLocalManager,
      PreferencesHelper preferencesHelper, FileLocalManager fileLocalManger,
      CoreApiManager coreApiManager) {
    this.flagApiManager = flagApiManager;
    this.accountLocalManager = accountLocalManager;
    this.preferencesHelper = preferencesHelper;
    this.fileLocalManger = fileLocalManger;
    this.coreApiManager = coreApiManager;
  }

  Observable<String> getErrorObservable() {
    return flagApiManager.getErrorObservable();
  }

  /**
   * Returns the whole stored user, and the presenter takes the home port from it.
   */
  Observable<InspUserInfo> getPortOfInspection() {
    return accountLocalManager.getUser();
  }

  Observable<Void> createInspectionRequest(InspectionVerifyRequestParams requestParams) {
    return flagApiManager.createInspectionRequest(requestParams);
  }

  Observable<Void> extraExpensesInspRequest(String inspId,
      ExtraExpensesInspRequestParams requestParams) {
    return flagApiManager.extraExpensesInspRequest(inspId, requestParams);
  }

  Observable<ArrayList<PortCountry>> getCountryPorts() {
    return coreApiManager.getCountryPorts();
  }

  /**
   * A null photo is ignored without error and nothing is stored.
   */
  void savePhoto(Photos photo, String vesselId) {
    if (photo != null) {
      // The file type is stored as the ordinal of VESSEL_PHOTO, so reordering BaseEnum.FileType
      // changes the number written for new records. The record also carries the current user id
      // from preferences, and a local file name built from the context, the photo's id and its
      // title.
      FileDBModel model = new FileDBModel(photo.getId(), photo.getTitle(),
          BaseEnum.FileType.VESSEL_PHOTO.ordinal(), null, vesselId, preferencesHelper.getUserId(), photo.getLink(),
          FileUtils.createVesselPhotoFileName(preferencesHelper.getmContext(),
              photo.getId(), photo.getTitle()), 0, null, photo.getDescription());
      fileLocalManger.addOrUpdateBlock(model);
    }
  }
}
