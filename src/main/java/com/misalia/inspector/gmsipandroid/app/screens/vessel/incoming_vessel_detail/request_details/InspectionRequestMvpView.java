/*
 * Callbacks through which the inspection-request presenter reports results to its screen: the
 * inspector's home port, a created request, the loaded port list, a completed extra-expenses call,
 * or an error.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.inspection.PortCountry;

import java.util.ArrayList;

interface InspectionRequestMvpView extends MvpView {
  void getInspectorPortSuccess(String portOfInspection);

  void onCreateInspectionSuccess();

  void onError(Throwable throwable);

  void onPortsLoaded(ArrayList<PortCountry> rootPorts);

  void callSuccessful();
}
