/*
 * Hosts the request details screen. The static starter packs the request id, vessel id, status,
 * correlation id and inspection type into intent extras. onCreate passes those extras unchanged to
 * a DetailRequestVesselFragment placed in contentFrame. The toolbar home item maps to back
 * navigation, and startIwsInspectionActivity forwards its arguments to the inspection screen.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;

public class DetailRequestVesselActivity extends BaseActivity {


        public static void startDetailRequestVesselActivity(Context context, String requestId, String vesselId, int requestStatus,
                                                            String correlationId,int inspectionType) {
            Intent starter = new Intent(context, DetailRequestVesselActivity.class);
            // NEW_TASK lets this starter be called with any Context, not only an Activity, without
            // the framework rejecting the launch.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // These extra keys must match the keys the fragment reads in its onCreate, or the
            // fragment falls back to its defaults.
            starter.putExtra("extra.key.request_id", requestId);
            starter.putExtra("extra.key.vessel_id", vesselId);
            starter.putExtra("extra.key.request_status", requestStatus);
            starter.putExtra("extra.key.inspection_type",inspectionType);
            starter.putExtra("extra.key.request_correlation_id", correlationId);

            context.startActivity(starter);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Log.e("^^^","onCreate: ");

            activityComponent().inject(this);
            setContentView(R.layout.activity_inspection_vessel);
            ButterKnife.bind(this);
            setupToolbar();
            setHomeButtonAndTitle(getString(R.string.vessel_activity_request_details_title));

            // The fragment is added only on a fresh start, because after recreation the fragment
            // manager restores the existing one and a second add would stack a duplicate in
            // contentFrame.
            if (savedInstanceState == null) {
                if (getIntent()!=null){
                    Log.e("&&&","onCreate: ");
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            DetailRequestVesselFragment.newInstance(getIntent().getExtras()), R.id.contentFrame);
                }

            }
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    break;
                default:
                    break;
            }
            // The super result is returned for every item, including home after back navigation
            // has already been triggered.
            return super.onOptionsItemSelected(item);
        }


        /**
         * The four values are passed straight through to InspectionActivity with no checks.
         */
        public void startIwsInspectionActivity(String requestId,String correlationId, int requestStatus, int inspectionType) {
            Log.e("^%$#","startIwsInspectionActivity: ");
            InspectionActivity.startIwsRequestInspectionActivity(this, requestId,correlationId,requestStatus,inspectionType);
        }
    }
