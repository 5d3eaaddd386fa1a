/*
 * Drives the inspector profile screen through the navigation drawer and checks what it shows
 * against the server's account record. Both tests start with openProfile, which opens the drawer
 * item, waits for the inspector's name and then lays out the views so the list rows can be read.
 * The helpers turn resource ids into colour ints and read the header's status icon filter, so
 * assertions compare resolved values. The first test runs a status change and the signature key
 * download in order. The second turns the connection off before tapping a status and checks that
 * nothing moved.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import static org.junit.Assert.*;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class InspectorProfileTest extends DrawerTestCase {

    /**
     * Resolves a colour resource against the activity, giving the same kind of int that
     * getCurrentTextColor returns.
     */
    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    private int textColor(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Reads the colour filter on the status icon in the drawer's first header view; the tests
     * compare it with a PorterDuffColorFilter built from the expected colour in SRC_IN mode.
     */
    private Object headerStatus() {
        return ((ImageView) ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.ivUserStatus)).getColorFilter();
    }

    /**
     * Fetches the account record again on every call, so a check made after a tap sees what the
     * server now holds.
     */
    private static JsonObject account() {
        return serverGet("api/Inspector/AccountInfo").getAsJsonObject();
    }

    private void openProfile() {
        open(R.id.nav_inspector_profile);
        // The inspector's name appearing marks the profile data as loaded; the layout after it
        // sizes the list rows before the tests read them.
        waitUntil("the name", () -> "Marta Ruiz".contentEquals(((TextView) activity.findViewById(R.id.tvInspectorName)).getText()));
        layout();
    }

    /** Data and licence; a status change reaches the server and the header; the key lands where signing reads it. */
    @Test
    public void profileStatusChangeAndSignatureKey() {
        openProfile();
        List<String> texts = visibleTexts(activity.findViewById(R.id.rvInspectorProfilelList));
        // The expected licence dates go through the same DateConverterManager conversion from the
        // server's UTC strings, so they follow whatever pattern and zone that converter applies.
        assertTrue(texts.toString(), texts.contains("Valencia") && texts.contains("i-2001") && texts.contains("+34 600 111 222")
                && texts.contains(DateConverterManager.convertFromUtcToUiFormat(account().get("licenseValidTo").getAsString()))
                && texts.contains(DateConverterManager.convertFromUtcToUiFormat(account().get("licenseValidFrom").getAsString())));
        assertEquals(color(R.color.status_available), textColor(R.id.tvAvailable));

        activity.findViewById(R.id.llAway).performClick();
        // The Away label taking the away colour marks the change as applied; only after that are
        // the server, the header and the old label checked.
        waitUntil("the new status", () -> color(R.color.status_away) == textColor(R.id.tvAway));
        assertEquals("1", account().get("availabilityStatus").getAsString());
        assertEquals(new PorterDuffColorFilter(color(R.color.status_away), PorterDuff.Mode.SRC_IN), headerStatus());
        // The previously highlighted Available label falls back to the inactive colour.
        assertEquals(color(R.color.status_inactive), textColor(R.id.tvAvailable));

        activity.findViewById(R.id.ibtnDigitalSign).performClick();
        // The first tap on the signature button must start exactly one download.
        assertEquals(1, runStartedDownloads());
        // The expected key is the server's reply from the same download endpoint, decoded as UTF-8
        // and trimmed of surrounding whitespace.
        String key = new String(serverBytes("POST", "api/Inspector/DownloadDigitalSignature"), StandardCharsets.UTF_8).trim();
        // the send-for-verification job reads <inspector id>.ampkey from the app's files
        waitUntil("the key file", () -> key.equals(FileUtils.getDigitalSignFileContent(context(), prefs().getUserInspId())));
        // The stored signature id must match the inspector id shown in the profile list.
        waitUntil("the key stored", () -> "i-2001".equals(prefs().getDigitalSignId()));
        layout();
        // Once the key is stored, a second tap must only show the availability toast and start no
        // download.
        activity.findViewById(R.id.ibtnDigitalSign).performClick();
        assertEquals("Digital signature is available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, runStartedDownloads());
    }

    /** Offline a status change is not made: the code's message; server, buttons and header keep the old status. */
    @Test
    public void offlineStatusChangeKeepsTheStatus() {
        openProfile();
        // The connection goes off only after the profile has loaded, so the failure comes from the
        // status tap and not from the first fetch.
        setOnline(false);
        activity.findViewById(R.id.llOnDuty).performClick();
        waitUntil("the message", () -> "No internet connection".equals(ShadowToast.getTextOfLatestToast()));
        // Server "0", stored status 0, On duty still inactive and the header still in the
        // available colour together show that the old status was kept.
        assertEquals("0", account().get("availabilityStatus").getAsString());
        assertEquals(0, prefs().getUserInspStatus());
        assertEquals(color(R.color.status_inactive), textColor(R.id.tvOnDuty));
        assertEquals(new PorterDuffColorFilter(color(R.color.status_available), PorterDuff.Mode.SRC_IN), headerStatus());
    }
}
