/*
 * Declares the injector for eighteen full-screen fragments: chat, login, inspection tab content,
 * the navigation sections and the vessel, request and reinspection detail screens. It uses the
 * same @PerFragment scope, ApplicationComponent dependency and FragmentModule as the dialog
 * injector but is a separate interface. A fragment and a dialog injected by different component
 * instances therefore never share scoped objects.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday.AmpTodayFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history.InspectionHistoryFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests.InspectionRequestsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.PaymentsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections.CurrentReinspectionFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.SettingsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.user.InspectorProfileFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details.InspectionRequestFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.DetailVesselFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailInspectionVesselFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.DetailReinspectionVesselFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselFragment;
import com.misalia.inspector.gmsipandroid.injection.PerFragment;
import com.misalia.inspector.gmsipandroid.injection.module.FragmentModule;

import dagger.Component;

/**
 * An instance must be built with its ApplicationComponent set before any inject call, since every
 * shared object is read from it.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

  /**
   * Overloads are resolved by the argument's static type, and only the members of that type are
   * injected.
   */
  void inject(ChatFragment fragment);

  void inject(InspectionTabContentFragment fragment);

  void inject(LoginFragment fragment);

  void inject(AmpTodayFragment fragment);

  void inject(ContactsFragment fragment);

  void inject(CurrentInspectionFragment fragment);

  void inject(IncomingVesselsFragment fragment);

  void inject(InspectionHistoryFragment fragment);

  void inject(InspectionRequestsFragment fragment);

  void inject(PaymentsFragment fragment);

  void inject(CurrentReinspectionFragment fragment);

  void inject(SettingsFragment fragment);

  void inject(InspectorProfileFragment fragment);

  void inject(InspectionRequestFragment fragment);

  void inject(DetailVesselFragment fragment);

  void inject(DetailInspectionVesselFragment fragment);

  void inject(DetailReinspectionVesselFragment fragment);

  void inject(DetailRequestVesselFragment fragment);


}
