/*
 * Hosts the reinspection details screen. startVesselReinspectionActivity packs the vessel id,
 * status, inspection id and page type into an Intent. onCreate injects dependencies, sets the
 * layout and toolbar, then passes those extras on to DetailReinspectionVesselFragment inside
 * contentFrame. startReinspectionActivity moves the flow on to InspectionActivity with the given
 * load and continue types.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

public class VesselReinspectionDetailsActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK allows this to start from a non-Activity Context. The four extras
     * reach the fragment under these exact keys, because onCreate hands over the whole extras
     * Bundle; a null status is stored as a null Integer.
     */
    public static void startVesselReinspectionActivity(Context context, String itemId, Integer status, String inspectionId, int typeOfInspectionPage) {
        Intent starter = new Intent(context, VesselReinspectionDetailsActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("extra.key.vessel_id", itemId);
        starter.putExtra("extra.key.start_reinspection_status", status);
        starter.putExtra("extra.key.start_reinspection_id", inspectionId);
        starter.putExtra("extra.key.inspection_type", typeOfInspectionPage);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set and bound, so injected members exist before any
        // view setup uses them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_inspection_vessel);
        ButterKnife.bind(this);
        setupToolbar();

        setHomeButtonAndTitle(getString(R.string.vessel_activity_reinspection_details_title));

        // The fragment is added only on a fresh start. After recreation, the FragmentManager
        // restores the existing fragment, and adding another would stack a duplicate over
        // contentFrame.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                DetailReinspectionVesselFragment detailReinspectionVesselFragment =
                        DetailReinspectionVesselFragment.newInstance(getIntent().getExtras());

                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        detailReinspectionVesselFragment, R.id.contentFrame);
            }
        }
    }

    /**
     * Passes this Activity as the Context along with the caller's ids and types, unchanged, to
     * InspectionActivity.
     */
    public void startReinspectionActivity(String itemId, int inspectionTypeLoad, int inspectionTypeContinue, DetailInspectionUiModel detailInspection) {
        InspectionActivity.startReinspectionActivity(this, itemId, inspectionTypeLoad, inspectionTypeContinue, detailInspection);
    }
}
