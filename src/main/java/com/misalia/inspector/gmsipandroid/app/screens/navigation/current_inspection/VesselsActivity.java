/*
 * Activity that hosts the incoming-vessel search screen by placing an IncomingVesselsFragment in
 * its contentFrame. It is started through startVesselsActivity, the toolbar home button goes back,
 * and the fragment calls startDetailVesselActivity to open the detail screen for a chosen vessel
 * id.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.VesselIncomingDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;

public class VesselsActivity extends BaseActivity {

    public VesselsActivity() {
    }

    public static void startVesselsActivity(Context context) {
        Intent intent = new Intent(context, VesselsActivity.class);
        // NEW_TASK lets this start from a Context that is not an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout and ButterKnife binding so injected members are ready
        // when views are set up.
        activityComponent().inject(this);
        setContentView(R.layout.activity_vessels);
        ButterKnife.bind(this);

        setupToolbar();
        setHomeButtonAndTitle(getString(R.string.vessel_activity_title));

        // The fragment is added only on a fresh start; after recreation savedInstanceState is
        // non-null and the fragment manager restores the existing fragment, so adding again would
        // stack a second copy.
        if (savedInstanceState == null && getIntent() != null) {
            IncomingVesselsFragment fragment = IncomingVesselsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) button behaves like back, and the result of super is still returned
        // afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void startDetailVesselActivity(String vesselId) {
        // Starts the detail screen with the application context rather than this activity, passing
        // the vessel id unchanged.
        VesselIncomingDetailsActivity.startVesselIncomingDetailsActivity(getApplicationContext(), vesselId);
    }
}
