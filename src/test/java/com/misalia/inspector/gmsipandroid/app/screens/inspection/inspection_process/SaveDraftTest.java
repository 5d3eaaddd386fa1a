/*
 * Robolectric tests of the toolbar Save action for the inspection opened as "Blue Horizon", run
 * against the test server that InspectionHost provides. One test edits the name field and saves
 * it, which raises the server's draft version from 3 to 4. Another first sends version 3 for
 * verification through the server API, then checks that saving shows a "Warning!" dialog, that its
 * positive button reopens the same inspection, and that its negative button opens the navigation
 * list. A third saves while offline and checks for a toast and an unchanged version. Every result
 * arrives asynchronously, so each check polls with waitUntil.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SaveDraftTest extends InspectionHost {

    @Test
    public void draftReachesServer() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        ((EditText) row(a, "Blue Horizon").findViewById(R.id.etValue)).setText("Blue Horizon II");
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);
        // The save runs off the main thread, so this toast is the only signal that the request
        // finished.
        waitUntil("saved toast", () -> a.getString(R.string.toast_saved_inspection_web).equals(ShadowToast.getTextOfLatestToast()));
        // The draft version started at 3, as the offline test confirms, so one successful save
        // makes it 4.
        assertEquals(4, server("GET", "api/Inspection_v2/insp-0003/GetCurrentDraftVersion", null).get("data").getAsInt());
        // "insp-0003.0.2" is the key of the edited name field in the saved draft.
        assertEquals("Blue Horizon II", savedField("insp-0003.0.2").get("value").getAsString());
    }

    /** The draft after the inspection was sent for verification from another device: Refresh reopens it, Return goes to the list. */
    @Test
    public void newerVersionOnServerOffersRefreshAndReturn() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        String key;
        // The inspector's key file is read straight from the server and passed as signatureString;
        // the password must match it for the send to succeed.
        try (java.io.InputStream in = new java.net.URL(server.url() + "files/f-key-1001").openStream()) {
            key = new String(in.readAllBytes(), "UTF-8");
        }
        JsonObject send = new JsonObject();
        // This is the version the activity loaded, so the server accepts the send and the
        // activity's copy becomes outdated.
        send.addProperty("version", 3);
        send.addProperty("signaturePassword", "Signature1!");
        send.addProperty("signatureString", key);
        // The send is checked first, so a failure here is not mistaken later for a missing
        // warning.
        assertFalse(server("POST", "api/Inspection_v2/insp-0003/SendOnVerification_v2", send.toString()).get("isError").getAsBoolean());

        AlertDialog dialog = saveAndWaitForWarning(a);
        assertEquals(a.getString(R.string.newer_insp_version_exist), shadowOf(dialog).getMessage().toString());
        // The positive button closes this activity and starts a new InspectionActivity carrying
        // the same inspection id.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("insp-0003", again.getStringExtra("extra.key.start_inspection_id"));

        InspectionActivity reopened = Robolectric.buildActivity(InspectionActivity.class, again).setup().get();
        // The reopened activity loads its tabs asynchronously, so they are awaited before saving.
        waitUntil("tabs", () -> currentTab(reopened) != null);
        // The server still holds a newer version than the reopened draft, so the same warning
        // appears and is answered with its negative button this time.
        click(saveAndWaitForWarning(reopened).getButton(AlertDialog.BUTTON_NEGATIVE));
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), list.getComponent().getClassName());
        // Only the CLEAR_TOP bit is checked, so other flags on the intent do not fail the test.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void offlineSaveTellsAndSendsNothing() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        setOnline(false);
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);
        // The no-connection toast appears only when the device is offline at the moment of the
        // click.
        waitUntil("no connection toast", () -> a.getString(R.string.no_connection_error_on_save_draft).equals(ShadowToast.getTextOfLatestToast()));
        setOnline(true);
        // A version still at 3 shows that the offline save reached nothing on the server.
        assertEquals(3, server("GET", "api/Inspection_v2/insp-0003/GetCurrentDraftVersion", null).get("data").getAsInt());
    }

    private AlertDialog saveAndWaitForWarning(InspectionActivity a) {
        // Clearing the shadow's latest dialog means an earlier dialog cannot satisfy the wait
        // below; the title check then skips any other dialog that opens first.
        ShadowAlertDialog.reset();
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);
        waitUntil("warning", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Warning!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
