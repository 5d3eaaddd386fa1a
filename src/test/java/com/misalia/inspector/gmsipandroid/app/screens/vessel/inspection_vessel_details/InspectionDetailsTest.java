/*
 * Tests the current-inspection details screen: the server's details, the dispatcher documents and
 * resolution downloads, and each action behind the floating next button and the toolbar menu,
 * checked against the server, the local database and the screens that follow. openInspection opens
 * the drawer list and taps a row by its status text. It then waits for the list's sync to store
 * that inspection locally and for the vessel's details to show before returning. Several tests
 * reuse nav, which stays open underneath, to tap another row after the first details screen
 * closes. The download checks use runDownloadService to do the service's part and read the files
 * written under AMPAndroid in external storage.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.VesselScreens;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class InspectionDetailsTest extends VesselScreens {

    /** Opens the current inspection whose row shows the status and waits for its details. */
    private VesselInspectionDetailsActivity openInspection(String statusText, String vessel) {
        VesselInspectionDetailsActivity details = open(R.id.nav_current_inspection, statusText, VesselInspectionDetailsActivity.class);
        String id = details.getIntent().getStringExtra("extra.key.inspection_detail_id");
        // The id comes from the extra the list put on the started screen; waiting for its local
        // row matters because tests later read its stored status.
        waitUntil("the list's sync to store " + id, () -> inspections().getDBLocalInspection(id) != null);
        // Both "Date: " in the text and the exact name in tvVesselName are required before the
        // screen counts as loaded.
        waitUntil("the details of " + vessel, () -> screenText(details).contains("Date: ") && screenText(details).contains(vessel)
                && ((TextView) details.findViewById(R.id.tvVesselName)).getText().toString().equals(vessel));
        return details;
    }

    private static FloatingActionButton fabNext(VesselInspectionDetailsActivity details) {
        return details.findViewById(R.id.fabNext);
    }

    private static FileDBModel file(String relatedId, String name) {
        // Returns the first file record for the related id whose file name matches, or null when
        // none does.
        for (FileDBModel f : files().getFilesByRelatedId(relatedId)) if (name.equals(f.getFileName())) return f;
        return null;
    }

    @Test
    public void currentInspectionShowsTheServersDetailsDispatcherDocumentsAndResolution() throws Exception {
        nav = loginAsInspector();
        // Online, the row the first screen's sync stores does not stand in for the server's details.
        waitUntil("the first screen's sync to store insp-0003", () -> inspections().getDBLocalInspection("insp-0003") != null);
        openDrawerItem(R.id.nav_current_inspection);
        tapRow(nav, "In progress");
        VesselInspectionDetailsActivity details = started(VesselInspectionDetailsActivity.class);
        waitUntil("the details", () -> screenText(details).contains("Date: ") && screenText(details).contains("Blue Horizon"));
        assertFalse(screenText(details), screenText(details).contains("Last inspection date|-"));

        tap(details.findViewById(R.id.fabAttachments));
        View docs = dialogView();
        // The first tap is expected to ask for READ_EXTERNAL_STORAGE; the row is tapped again only
        // after the permission is granted and a PDF viewer is installed.
        tapRow(docs, "order-insp-0003.pdf");
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(details).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        installViewer("application/pdf");
        // Clears earlier toasts, so the count of two below counts only toasts shown from this
        // point.
        ShadowToast.reset();
        tapRow(docs, "order-insp-0003.pdf");
        // the resolution is asked for while the document is still on its way
        tap(docs.findViewById(R.id.btnDownloadResolution));
        // Hands every queued service intent, for the document and for the resolution, to one
        // DownloadFileService instance.
        runDownloadService();
        waitUntil("both downloaded", () -> ShadowToast.shownToastCount() == 2 && "Download complete".equals(ShadowToast.getTextOfLatestToast()));
        // Read as ISO-8859-1 so that every byte of the PDF maps to one character and the text
        // search cannot fail on decoding.
        File document = new File(Environment.getExternalStorageDirectory(), "AMPAndroid/order-insp-0003.pdf");
        assertTrue(new String(Files.readAllBytes(document.toPath()), "ISO-8859-1").contains("Annual inspection of Blue Horizon"));
        // With the file now on disk, a third tap must open it in the installed viewer through an
        // ACTION_VIEW intent.
        tapRow(docs, "order-insp-0003.pdf");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().toString().endsWith("order-insp-0003.pdf"));

        File resolution = new File(Environment.getExternalStorageDirectory(), "AMPAndroid/insp-0003.pdf");
        assertTrue(new String(Files.readAllBytes(resolution.toPath()), "ISO-8859-1").contains("RESOLUTION"));
        // The resolution's file record must point at the same path the file was written to.
        assertEquals(resolution.getPath(), file("insp-0003", "Resolution").getLocalUrl());
    }

    @Test
    public void approveChangesTheServerClosesAndTheListShowsIt() {
        VesselInspectionDetailsActivity details = openInspection("Pending inspector approval", "Sea Breeze");
        assertEquals("Approve inspection", fabNext(details).getLabelText());
        tap(fabNext(details));
        waitUntil("the screen to close", details::isFinishing);
        assertTrue(ShadowToast.showedToast("Request approved successfully"));
        // After approval the server holds 2 for insp-0000, the value the reschedule test reads for
        // a scheduled inspection that is still unchanged.
        assertEquals(2, serverStatus("insp-0000"));
        openDrawerItem(R.id.nav_current_inspection);
        // The list must still show Sea Breeze but no longer the pending-approval status.
        waitUntil("the list to show it scheduled", () -> screenText(nav).contains("Sea Breeze") && !screenText(nav).contains("Pending inspector approval"));
    }

    @Test
    public void rejectWithReasonAndRemarkChangesServerAndLocalStatus() {
        VesselInspectionDetailsActivity details = openInspection("Scheduled", "Northern Star");
        // tapMenu returns false when the item is hidden, so a missing Reject fails here and not
        // inside submitReject.
        assertTrue(tapMenu(details, R.id.btnToolbarReject));
        submitReject(2, "Crew ill");
        waitUntil("the screen to close", details::isFinishing);
        assertEquals("Reject Successful", ShadowToast.getTextOfLatestToast());
        // The server and the local database hold different values after a reject (9 and 19), so
        // each is checked on its own; the reason index 2 picked above comes back as reason 2.
        assertEquals(9, serverStatus("insp-0002"));
        JsonObject reason = serverGet("api/InspectorSchedule/Inspections/insp-0002").getAsJsonObject().getAsJsonObject("rejectReason");
        assertEquals("{\"reason\":2,\"comments\":\"Crew ill\"}", reason.toString());
        assertEquals(19, (int) inspections().getDBLocalInspection("insp-0002").getInspectionStatus());
    }

    @Test
    public void rescheduleSendsReasonRemarkAndNewDate() {
        VesselInspectionDetailsActivity details = openInspection("Scheduled", "Northern Star");
        assertTrue(tapMenu(details, R.id.btnChangeInspDate));
        View dialog = dialogView();
        ((Spinner) dialog.findViewById(R.id.spReasonName)).setSelection(3);
        ((TextView) dialog.findViewById(R.id.etRemark)).setText("Storm");
        tap(dialog.findViewById(R.id.btnSubmit));
        // Submitting without a date only sets the field error; the server keeps status 2.
        assertEquals("Please choose a date", ((TextInputLayout) dialog.findViewById(R.id.tilContainer)).getError());
        assertEquals(2, serverStatus("insp-0002"));

        // Picks the day five days after today in the date picker.
        pickDate(dialog, 5);
        tap(dialog.findViewById(R.id.btnSubmit));
        waitUntil("the screen to close", details::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(11, serverStatus("insp-0002"));
        // The local status is 19 after a reschedule as well, while the server holds 11.
        assertEquals(19, (int) inspections().getDBLocalInspection("insp-0002").getInspectionStatus());
    }

    @Test
    public void extraExpensesAreSentAndShownWithTheirStates() {
        VesselInspectionDetailsActivity details = openInspection("Pending inspector approval", "Sea Breeze");
        tap(details.findViewById(R.id.btnOnAddExtraExp));
        View dialog = dialogView();
        ((TextView) dialog.findViewById(R.id.etFood)).setText("20");
        ((TextView) dialog.findViewById(R.id.etAccommodation)).setText("95.50");
        tap(dialog.findViewById(R.id.btnSubmit));
        waitUntil("the screen to close", details::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        // Food goes in as type 0 and Accommodation as type 2, with the sums kept as typed strings,
        // so "95.50" keeps its trailing zero.
        assertEquals("[{\"type\":\"0\",\"sum\":\"20\",\"state\":0},{\"type\":\"2\",\"sum\":\"95.50\",\"state\":0}]",
                serverGet("api/InspectorSchedule/ExtraExpenses/insp-0000").getAsJsonObject().get("extraExpenses").toString());

        // The details screen has closed, but nav is still there, so the Northern Star row can be
        // tapped directly.
        tapRow(nav, "Northern Star");
        VesselInspectionDetailsActivity other = started(VesselInspectionDetailsActivity.class);
        tap(other.findViewById(R.id.fabExtraExpenses));
        // The expenses load after the dialog opens, so the test waits for 120.00 before reading
        // the rows.
        waitUntil("the expenses with their states", () -> visibleTexts(layout(dialogView())).contains("120.00"));
        String shown = String.join("|", visibleTexts(dialogView()));
        assertTrue(shown, shown.contains("Fare|42.00") && shown.contains("Accommodation|120.00")
                && shown.contains("Dispatcher comment: The hotel was not approved in advance"));
        RecyclerView rows = dialogView().findViewById(R.id.rvExtraExpenses);
        // The first row's state icon must be the green check and the second the red cancel, in the
        // order the adapter lays them out.
        assertEquals(R.drawable.ic_check_circle_green, shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.ivState)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_cancel_red, shadowOf(((ImageView) rows.getChildAt(1).findViewById(R.id.ivState)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void startCallsTheServerAndOpensTheInspectionAFinishedOneOpensReadOnly() {
        VesselInspectionDetailsActivity details = openInspection("Scheduled", "Northern Star");
        assertEquals("Start inspection", fabNext(details).getLabelText());
        tap(fabNext(details));
        waitUntil("the inspection screen", () -> nextStarted(InspectionActivity.class) != null);
        Intent inspection = nextStarted(InspectionActivity.class);
        assertEquals("insp-0002", inspection.getStringExtra("extra.key.start_inspection_id"));
        // Starting makes the server hold 3 for insp-0002.
        assertEquals(3, serverStatus("insp-0002"));
        // Clears the start intent so that it cannot be found again when the finished inspection is
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        tapRow(nav, "Completed");
        VesselInspectionDetailsActivity finished = started(VesselInspectionDetailsActivity.class);
        waitUntil("the finished inspection", () -> screenText(finished).contains("Date: "));
        assertEquals("View inspection", fabNext(finished).getLabelText());
        tap(fabNext(finished));
        waitUntil("the inspection screen", () -> nextStarted(InspectionActivity.class) != null);
        // Only created, not fully set up, which is enough to read its intent and the visibility of
        // its next button.
        InspectionActivity view = Robolectric.buildActivity(InspectionActivity.class,
                nextStarted(InspectionActivity.class)).create().get();
        assertEquals("insp-0008", view.getIntent().getStringExtra("extra.key.start_inspection_id"));
        // The finished inspection opens read-only, so its next button is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.fabNext).getVisibility());
    }

    @Test
    public void continueOpensDirectlyAndOfflineStartOpensNothing() {
        VesselInspectionDetailsActivity running = openInspection("In progress", "Blue Horizon");
        assertEquals("Continue inspection", fabNext(running).getLabelText());
        tap(fabNext(running));
        // No wait here: the continue intent must be there right after the tap, with no server call
        // in between.
        assertEquals("insp-0003", nextStarted(InspectionActivity.class).getStringExtra("extra.key.start_inspection_id"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        running.finish();

        tapRow(nav, "Scheduled");
        VesselInspectionDetailsActivity scheduled = started(VesselInspectionDetailsActivity.class);
        waitUntil("the scheduled inspection", () -> screenText(scheduled).contains("Northern Star"));
        // The connection goes off only after the scheduled screen has loaded, while the Reject
        // item is still visible.
        setOnline(false);
        assertTrue(menuShows(scheduled, R.id.btnToolbarReject));
        tap(fabNext(scheduled));
        // The Reject item vanishing shows that the screen has noticed it is offline; no inspection
        // screen may start and the server keeps status 2.
        waitUntil("the offline state", () -> !menuShows(scheduled, R.id.btnToolbarReject));
        assertNull(nextStarted(InspectionActivity.class));
        assertEquals(2, serverStatus("insp-0002"));
    }
}
