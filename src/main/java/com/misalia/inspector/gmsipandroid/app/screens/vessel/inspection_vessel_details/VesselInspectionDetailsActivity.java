/*
 * Hosts the vessel inspection details screen and routes navigation out of it. The static starters
 * pack the vessel and inspection identifiers into intent extras; onCreate passes the whole extras
 * bundle to DetailInspectionVesselFragment, which it places in the content frame. The fragment
 * then calls back into startInspectionActivity or startIwsInspectionActivity to open
 * InspectionActivity, with the historical flag read again from this activity's intent.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

public class VesselInspectionDetailsActivity extends BaseActivity {

    public static void startVesselInspectionActivity(Context context,
                                                     String vesselDetailId,
                                                     String inspectionDetailsId,
                                                     int inspectionDetailsStatus,
                                                     String inspectionCorrelationId,
                                                     boolean historical) {
        // The shorter overload passes -1 as the inspection type and otherwise behaves the same.
        startVesselInspectionActivity(context, vesselDetailId, inspectionDetailsId, inspectionDetailsStatus, -1, inspectionCorrelationId, historical);
    }

    public static void startVesselInspectionActivity(Context context,
                                                     String vesselDetailId,
                                                     String inspectionDetailsId,
                                                     int inspectionDetailsStatus,
                                                     int inspType,
                                                     String inspectionCorrelationId,
                                                     boolean historical) {
        Intent intent = new Intent(context, VesselInspectionDetailsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.key.vessel_id", vesselDetailId);
        // This starter always sets the vessel screen flag to false.
        intent.putExtra("extra.key.vessel_screen_is", false);
        intent.putExtra("extra.key.inspection_detail_id", inspectionDetailsId);
        intent.putExtra("extra.key.inspection_detail_correlation_id", inspectionCorrelationId);
        intent.putExtra("extra.key.inspection_detail_status", inspectionDetailsStatus);
        // The type is always stored, so readers of the bundle get -1 when the shorter overload was
        // used.
        intent.putExtra("extra.key.inspection_type", inspType);
        intent.putExtra("extra.key.historical", historical);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set so injected fields are ready before any view
        // setup code uses them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_inspection_vessel);
        // ButterKnife binding must follow setContentView, because the views it looks up exist only
        // once the layout is inflated.
        ButterKnife.bind(this);
        setupToolbar();
        setHomeButtonAndTitle(getString(R.string.vessel_activity_inspection_details_title));

        // On recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                // The fragment receives the same extras bundle, so the key strings above must
                // match what it reads.
                DetailInspectionVesselFragment fragment = DetailInspectionVesselFragment.newInstance(getIntent().getExtras());
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }
        }
    }

    public void startInspectionActivity(String inspectionId,
                                        int inspectionStatus,
                                        DetailInspectionUiModel detailInspectionUiModel) {
        // The historical flag comes from this activity's own intent and defaults to false when
        // absent.
        InspectionActivity.startInspectionActivity(this,
                inspectionId,
                inspectionStatus,
                detailInspectionUiModel,
                getIntent().getBooleanExtra("extra.key.historical", false));
    }

    public void startIwsInspectionActivity(String vesselId,
                                           String inspectionCorrelationId,
                                           int inspectionDetailsStatus,
                                           int inspType,
                                           DetailInspectionUiModel detailInspectionUiModel) {

        // Unlike startInspectionActivity, this route passes the vessel id, correlation id and
        // type, and passes no historical flag.
        InspectionActivity.startIwsInspectionActivity(this,
                vesselId,
                inspectionCorrelationId,
                inspectionDetailsStatus,
                inspType,
                detailInspectionUiModel);
    }


}
