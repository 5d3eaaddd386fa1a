/*
 * Declares the Dagger component that fills the fields of seven activity types. It takes
 * ApplicationComponent as a dependency, so it can only use the objects that interface exposes
 * through its provision methods when building what these activities need.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.VesselsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.VesselIncomingDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.VesselReinspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselActivity;
import com.misalia.inspector.gmsipandroid.injection.PerFragment;
import com.misalia.inspector.gmsipandroid.injection.module.ActivityModule;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class,
        modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Each inject overload fills the injectable fields of the activity passed in. The caller must
     * pass an activity that already exists, and the component does not keep a reference to it.
     */
    void inject(NavigationActivity navigationActivity);
    void inject(VesselsActivity vesselsActivity);
    void inject(InspectionActivity inspectionActivity);
    void inject(VesselIncomingDetailsActivity requestsActivity);
    void inject(DetailRequestVesselActivity interpreterActivity);
    void inject(VesselInspectionDetailsActivity vesselDetailsActivity);
    void inject(VesselReinspectionDetailsActivity vesselReinspectionDetailsActivity);
}
