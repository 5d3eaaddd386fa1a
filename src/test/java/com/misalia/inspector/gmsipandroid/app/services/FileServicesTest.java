/*
 * Checks that a failed key file download reaches the inspector profile screen. The test removes
 * the inspector's keyFileId on the server, opens the profile from the navigation drawer and taps
 * the digital signature button. It then runs the DownloadFileService that the tap asked for by
 * hand, because Robolectric only records started services. The screen must show the error toast,
 * swap the button image for the broken image drawable and hide the progress bar.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.standin.server.HostState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The file services' events reaching the screen that started them. */
public class FileServicesTest extends AppTestCase {

    @Test
    public void aFailedDownloadReachesTheProfileScreenThroughItsEvent() {
        NavigationActivity activity = loginAsInspector();
        HostState.remove(server, "u-1001", "keyFileId"); // no key made for the inspector any more
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_inspector_profile, 0);
        // Idling the main looper runs what the menu action posted, so the profile views exist
        // before findViewById looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        View key = activity.findViewById(R.id.ibtnDigitalSign);
        key.performClick();
        View progress = activity.findViewById(R.id.loadingProgressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // the phone runs the service the screen asked for
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadFileService.class.getName(), intent.getComponent().getClassName());
        // Calls onStartCommand with the recorded intent, no flags and start id 1, as the system
        // would after startService.
        Robolectric.buildService(DownloadFileService.class, intent).create().startCommand(0, 1);

        // The service reports back asynchronously, so the test waits for any toast before checking
        // its text.
        waitUntil("the error on the screen", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error: No digital signature has been created for this account", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_broken_image_black_24dp, shadowOf(key.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
