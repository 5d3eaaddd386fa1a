/*
 * Drives the reinspection details screen end to end through the inherited screen helpers. Each
 * test opens a reinspection from the reinspections list and acts on its attachments, its menu or
 * its action button. It then checks the started intents, the toast, or the status the test server
 * now holds for that reinspection. openReinspection must run first in each test, because it
 * returns only after both the stored additional data and the filled screen are in place.
 * serverState reads the status back from the server's JSON, so the tests check what was sent and
 * not only what the screen shows.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.VesselScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReinspectionDetailsTest extends VesselScreens {

    /**
     * Waits for the additional inspection info under the given id before tapping the row, so the
     * details screen has its stored data to show. It returns only once the screen shows the "Case
     * number" label and the vessel name view matches the tapped row, which rules out a screen
     * still showing another reinspection.
     */
    private VesselReinspectionDetailsActivity openReinspection(String vessel, String id) {
        openList(R.id.nav_reinspections);
        waitUntil("the auditor's data stored", () -> inspections().getDBAdditionalInspectionInfo(id) != null);
        tapRow(nav, vessel);
        VesselReinspectionDetailsActivity details = started(VesselReinspectionDetailsActivity.class);
        waitUntil("the reinspection of " + vessel, () -> screenText(details).contains("Case number")
                && vessel.equals(((TextView) details.findViewById(R.id.tvVesselName)).getText().toString()));
        return details;
    }

    /**
     * Reads reinspectionInfo.status from the server's reinspection JSON. getAsObject and getAsInt
     * throw if a level is missing or not of that type, so the test fails instead of getting a
     * default value.
     */
    private static int serverState(String reinspectionId) {
        return serverGet("api/InspectorSchedule/Reinspections/" + reinspectionId).getAsJsonObject()
                .getAsJsonObject("reinspectionInfo").get("status").getAsInt();
    }

    @Test
    public void reinspectionShowsItsDataAndDocumentsAndIsApproved() {
        VesselReinspectionDetailsActivity details = openReinspection("Northern Star", "rein-0001");
        String text = screenText(details);
        // The screen must show the reinspection's case number, the person, the task text, the
        // contact address and the IMO field, and must not show a date rendered from a null value.
        assertTrue(text, text.contains("CASE-2025-017") && text.contains("Pablo Nieto") && text.contains("Check the galley extinguisher")
                && text.contains("p.nieto@example.org") && text.contains("IMO|9234562") && !text.contains("Date: null"));

        tap(details.findViewById(R.id.fabAttachments));
        View docs = dialogView();
        // The resolution download button stays hidden for a reinspection. The list itself fills
        // asynchronously, so the server's file name is awaited rather than asserted at once.
        assertEquals(View.GONE, docs.findViewById(R.id.btnDownloadResolution).getVisibility());
        waitUntil("the server's document", () -> visibleTexts(layout(docs)).contains("order-insp-0090.pdf"));
        tap(docs.findViewById(R.id.btnCancel));

        // Approve must be found in the menu. The screen closing marks the end of the call, after
        // which the server must hold status 6 for the same id.
        assertTrue(tapMenu(details, R.id.btnApproveReinsp));
        waitUntil("the screen to close", details::isFinishing);
        assertEquals(6, serverState("rein-0001"));
    }

    @Test
    public void rejectSendsReasonAndRemark() {
        VesselReinspectionDetailsActivity details = openReinspection("Northern Star", "rein-0001");
        assertTrue(tapMenu(details, R.id.btnToolbarReject));
        // Sends rejection reason 4 with a remark. The test then checks that the server stored both
        // as the rejectReason of the inspection with the same id.
        submitReject(4, "Duplicate");
        waitUntil("the screen to close", details::isFinishing);
        assertEquals("Reject Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(2, serverState("rein-0001"));
        // The comparison is on Gson's serialized text, so the key order (reason, then comments)
        // and the integer form of reason are both part of the expectation.
        assertEquals("{\"reason\":4,\"comments\":\"Duplicate\"}", serverGet("api/InspectorSchedule/Inspections/rein-0001")
                .getAsJsonObject().get("rejectReason").toString());
    }

    @Test
    public void startAndContinueOpenTheReinspection() {
        VesselReinspectionDetailsActivity scheduled = openReinspection("Blue Horizon", "rein-0002");
        FloatingActionButton start = scheduled.findViewById(R.id.fabNext);
        assertEquals("Start inspection", start.getLabelText());
        tap(start);
        // nextStarted hands back the intent of the next InspectionActivity started. The start
        // button must mark it as a reinspection and pass the reinspection id.
        Intent opened = nextStarted(InspectionActivity.class);
        assertTrue(opened.getBooleanExtra("is_reinsp", false));
        assertEquals("rein-0002", opened.getStringExtra("extra.key.start_reinspection_id"));
        // The server's status changes after the tap, not at once, so it is polled until it reads
        // 7.
        waitUntil("the server to start it", () -> serverState("rein-0002") == 7);
        scheduled.finish();

        waitUntil("the auditor's data stored", () -> inspections().getDBAdditionalInspectionInfo("rein-0003") != null);
        tapRow(nav, "Sea Breeze");
        VesselReinspectionDetailsActivity running = started(VesselReinspectionDetailsActivity.class);
        waitUntil("the running reinspection", () -> screenText(running).contains("CASE-2025-022"));
        FloatingActionButton resume = running.findViewById(R.id.fabNext);
        assertEquals("Continue inspection", resume.getLabelText());
        tap(resume);
        // The intent is read again inside the wait, because the first reinspection's
        // InspectionActivity intent can still be the latest one until the new start arrives. The
        // id check tells the two apart.
        waitUntil("the inspection screen", () -> nextStarted(InspectionActivity.class) != null
                && "rein-0003".equals(nextStarted(InspectionActivity.class).getStringExtra("extra.key.start_reinspection_id")));
        // A running reinspection passes its current status, 7, alongside the id. The default of -1
        // makes a missing extra fail the assert.
        assertEquals(7, nextStarted(InspectionActivity.class).getIntExtra("extra.key.start_reinspection_status", -1));
    }
}
