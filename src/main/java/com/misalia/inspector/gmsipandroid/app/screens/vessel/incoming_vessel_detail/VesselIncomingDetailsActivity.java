/*
 * Opens the vessel-details screen. The static launcher puts the vessel id into an Intent under
 * "extra.key.vessel_id" and starts this activity. onCreate injects dependencies, inflates the
 * layout, binds views, sets up the toolbar and title, and then places a DetailVesselFragment built
 * from the Intent extras into the content frame.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.DetailVesselFragment;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;

public class VesselIncomingDetailsActivity extends BaseActivity {

    protected String vesselId;

    public static void startVesselIncomingDetailsActivity(Context context, String vesselId) {
        Intent intent = new Intent(context, VesselIncomingDetailsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the launcher be called with a non-activity Context, such as
        // an application context. Without it, startActivity from such a context fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.key.vessel_id", vesselId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_vessel_details);
        ButterKnife.bind(this);
        setupToolbar();
        setHomeButtonAndTitle(getBaseContext().getString(R.string.tab_title_vessel_details));

        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, so adding it again would stack a duplicate on
        // the same frame.
        if (savedInstanceState == null && getIntent() != null) {
            DetailVesselFragment fragment = DetailVesselFragment.newInstance(getIntent().getExtras());
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
    }
}
