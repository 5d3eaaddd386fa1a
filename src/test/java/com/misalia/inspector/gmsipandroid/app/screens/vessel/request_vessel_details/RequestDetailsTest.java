/*
 * Exercises the inspection request details screen in six ways: showing a request and approving it
 * through the date dialog, reading it again offline, downloading and opening its document,
 * rejecting and rescheduling, and starting a scheduled request. Each test reaches the screen
 * through openRequest or a row tap on nav and drives the dialogs with the inherited helpers. It
 * then checks the toast, the status and fields the test server holds for the request, the stored
 * file record, or the intents the screen starts. Requests are read from the server by id, so each
 * test ties a vessel name to its request id.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.VesselScreens;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class RequestDetailsTest extends VesselScreens {

    /**
     * open taps the vessel's row on the inspection requests list and hands back the started
     * activity. The wait returns only when the vessel name view shows that vessel, so later reads
     * see the loaded request.
     */
    private DetailRequestVesselActivity openRequest(String vessel) {
        DetailRequestVesselActivity request = open(R.id.nav_inspection_requests, vessel, DetailRequestVesselActivity.class);
        waitUntil("the request of " + vessel, () -> vessel.equals(((TextView) request.findViewById(R.id.tvVesselName)).getText().toString()));
        return request;
    }

    /**
     * Returns the whole request JSON so tests can read both status and inspectionDate from it.
     */
    private static JsonObject serverRequest(String id) {
        return serverGet("api/InspectorSchedule/InspectionRequests/" + id).getAsJsonObject();
    }

    @Test
    public void requestDetailsShowAndApproveGoesThroughTheDialog() throws Exception {
        DetailRequestVesselActivity request = openRequest("Aurora Bay");
        String text = screenText(request);
        // The screen must hold the expected number and a period written as two dd/dd/dddd dates
        // joined by " - ". The regex checks the format of the dates, not their values.
        assertTrue(text, text.contains("9567895") && text.matches(".*\\d\\d/\\d\\d/\\d{4} - \\d\\d/\\d\\d/\\d{4}.*"));

        tap(request.findViewById(R.id.fabNext));
        View approve = dialogView();
        // Approving before a date is chosen leaves the dialog open and sets the error on the date
        // field's layout.
        tap(approve.findViewById(R.id.btnApprove));
        assertEquals("Choose a convenient date", ((TextInputLayout) approve.findViewById(R.id.tilContainer)).getError());
        // pickDate with 4 picks a day four days ahead. The server check below expects now plus 4 ×
        // 86,400,000 ms, formatted the same way.
        pickDate(approve, 4);
        tap(approve.findViewById(R.id.btnApprove));
        waitUntil("the screen to close", request::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        JsonObject onServer = serverRequest("reqs-0001");
        assertEquals(2, onServer.get("status").getAsInt());
        // Both sides are reduced to the UI date format through DateConverterManager, so only the
        // day has to match, whatever time of day the server stored.
        assertEquals(DateConverterManager.convertFromMillisToUIDateFormat(System.currentTimeMillis() + 4 * 86400000L),
                DateConverterManager.convertFromUtcToUiFormat(onServer.get("inspectionDate").getAsString()));
    }

    @Test
    public void requestOpenedOnceOnlineShowsOffline() {
        nav = loginAsInspector();
        // the first screen's sync stores the vessels' operators, and leaving that screen cancels it
        waitUntil("the login sync's operators stored", () -> inspections().getOperatorById("op-3001") != null);
        // The request is opened once while online so its details reach the local store. Offline,
        // the same row must then show them from there.
        openRequest("Aurora Bay").finish();
        setOnline(false);
        tapRow(nav, "Aurora Bay");
        DetailRequestVesselActivity offline = started(DetailRequestVesselActivity.class);
        waitUntil("the stored details", () -> screenText(offline).contains("9567895"));
        assertTrue(screenText(offline).contains("Jordi Puig"));
    }

    @Test
    public void requestDocumentsDownloadAndOpen() throws Exception {
        DetailRequestVesselActivity request = openRequest("Aurora Bay");
        // The read storage permission is granted and a viewer for application/pdf is installed
        // before the list is opened, so the later tap can resolve a VIEW intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        installViewer("application/pdf");
        tap(request.findViewById(R.id.fabAttachments));
        View docs = dialogView();
        assertEquals(View.GONE, docs.findViewById(R.id.btnDownloadResolution).getVisibility());
        // The first tap on a file not yet on the phone starts a download. runDownloadService runs
        // that service, and the "Download complete" toast marks its end.
        tapRow(docs, "request-reqs-0001.pdf");
        runDownloadService();
        waitUntil("the document downloaded", () -> "Download complete".equals(ShadowToast.getTextOfLatestToast()));
        File document = new File(Environment.getExternalStorageDirectory(), "AMPAndroid/request-reqs-0001.pdf");
        // The file is decoded as ISO-8859-1, where every byte maps to one char, so any byte
        // sequence decodes and the expected phrase can be searched in the raw file.
        assertTrue(new String(Files.readAllBytes(document.toPath()), "ISO-8859-1").contains("Window of one week"));
        // The download also records the file under the request id, with the local path it was
        // saved to.
        FileDBModel stored = files().getFilesByRelatedId("reqs-0001").get(0);
        assertEquals(document.getPath(), stored.getLocalUrl());

        // Tapping the same row again, now that the file is stored, starts ACTION_VIEW on it
        // instead of a download.
        tapRow(docs, "request-reqs-0001.pdf");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().toString().endsWith("request-reqs-0001.pdf"));
    }

    @Test
    public void rejectAndRescheduleDialogsReachTheServer() throws Exception {
        DetailRequestVesselActivity request = openRequest("Aurora Bay");
        assertTrue(tapMenu(request, R.id.btnToolbarReject));
        submitReject(1, "On leave");
        waitUntil("the screen to close", request::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        // Rejection with reason 1 and a remark leaves the request at status 14 on the server.
        assertEquals(14, serverRequest("reqs-0001").get("status").getAsInt());

        tapRow(nav, "Coral Queen");
        DetailRequestVesselActivity scheduled = started(DetailRequestVesselActivity.class);
        waitUntil("the scheduled request", () -> screenText(scheduled).contains("Coral Queen"));
        // The reschedule dialog gets a remark and a date three days ahead before submit. The
        // server then holds status 15 for that request.
        assertTrue(tapMenu(scheduled, R.id.btnChangeInspDate));
        View reschedule = dialogView();
        ((TextView) reschedule.findViewById(R.id.etRemark)).setText("Storm");
        pickDate(reschedule, 3);
        tap(reschedule.findViewById(R.id.btnSubmit));
        waitUntil("the screen to close", scheduled::isFinishing);
        assertEquals(15, serverRequest("reqs-0002").get("status").getAsInt());
    }

    @Test
    public void startingAScheduledRequestOpensItsInspection() throws Exception {
        DetailRequestVesselActivity request = openRequest("Coral Queen");
        tap(request.findViewById(R.id.fabNext));
        // Starting a scheduled request removes it from the requests list on nav, and the server
        // then holds status 3 for it.
        waitUntil("the request to leave the requests list", () -> !screenText(nav).contains("Coral Queen"));
        assertEquals(3, serverStatus("reqs-0002"));
        waitUntil("the inspection screen", () -> nextStarted(InspectionActivity.class) != null);
        // The inspection screen receives the request's id and its new status 3, and the details
        // screen is finishing behind it.
        Intent inspection = nextStarted(InspectionActivity.class);
        assertEquals("reqs-0002", inspection.getStringExtra("extra.key.start_inspection_id"));
        assertEquals(3, inspection.getIntExtra("extra.key.start_inspection_status", -1));
        assertTrue(request.isFinishing());
    }
}
