/*
 * A Robolectric test that logs in and then selects every item of NavigationActivity's drawer in
 * turn. For each item it checks that the content frame shows the matching fragment in the resumed
 * state with its view created, that the menu item is checked, and that the action bar title equals
 * the item's title.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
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

import org.junit.Test;

/** NavigationActivity shows the fragment of each drawer item when it is chosen. */
public class NavigationDrawerTest extends AppTestCase {

    @Test
    public void eachDrawerItemShowsItsFragment() {
        NavigationActivity activity = loginAsInspector();
        // Draining the looper lets the first fragment transaction commit before the default screen
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Right after login, the current inspection screen is shown.
        assertEquals(CurrentInspectionFragment.class, shown(activity).getClass());
        NavigationView navView = activity.findViewById(R.id.nav_view);
        // Each row pairs a drawer item id with the fragment class it must show. The list ends with
        // the starting item, so returning to the current inspection screen after leaving it is
        // also tested.
        Object[][] items = {
                {R.id.nav_inspection_requests, InspectionRequestsFragment.class},
                {R.id.nav_reinspections, CurrentReinspectionFragment.class},
                {R.id.nav_inspection_history, InspectionHistoryFragment.class},
                {R.id.nav_incoming_vessels, IncomingVesselsFragment.class},
                {R.id.nav_payments, PaymentsFragment.class},
                {R.id.nav_inspector_profile, InspectorProfileFragment.class},
                {R.id.nav_amp_today, AmpTodayFragment.class},
                {R.id.nav_contacts, ContactsFragment.class},
                {R.id.nav_settings, SettingsFragment.class},
                {R.id.nav_current_inspection, CurrentInspectionFragment.class}};
        for (Object[] item : items) {
            MenuItem menuItem = navView.getMenu().findItem((int) item[0]);
            // performIdentifierAction returns true only if a listener handled the item.
            assertTrue(navView.getMenu().performIdentifierAction((int) item[0], 0));
            // The fragment replacement is posted, so the looper must run before the content frame
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = shown(activity);
            assertEquals(item[1], fragment.getClass());
            assertTrue(fragment.isResumed() && fragment.getView() != null);
            assertTrue(menuItem.isChecked());
            // The titles are compared as strings because the two getters return CharSequence
            // objects that may be of different types.
            assertEquals(String.valueOf(menuItem.getTitle()), String.valueOf(activity.getSupportActionBar().getTitle()));
        }
    }

    /**
     * The fragment currently held by the activity's content frame.
     */
    private static Fragment shown(NavigationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }
}
