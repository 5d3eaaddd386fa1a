/*
 * Tests the incoming-vessel details screen reached from the drawer's incoming vessels list: its
 * data, main photo and history tab, and creating an inspection request with extra expenses.
 * openVessel logs in through the shared helpers, filters the list with the toolbar search, taps
 * the matching row, sets up the started details activity and waits for the vessel's number before
 * handing it back. The request tests choose spinner entries through select, which lays out and
 * idles so the selection handlers and the loads they trigger run. The tests then read the saved
 * request and expenses back from the server and the requests list.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.VesselScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VesselDetailsTest extends VesselScreens {

    /** Searches the incoming vessels for the name and opens the one found. */
    private VesselIncomingDetailsActivity openVessel(String name) {
        openList(R.id.nav_incoming_vessels);
        Toolbar toolbar = nav.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(name, true);
        tapRow(nav, name);
        VesselIncomingDetailsActivity vessel = started(VesselIncomingDetailsActivity.class);
        // 9123451 is among the vessel's shown details, so its appearance is taken as the sign that
        // the details have loaded.
        waitUntil("the vessel's details", () -> screenText(vessel).contains("9123451"));
        return vessel;
    }

    @Test
    public void vesselDetailsShowDataPhotoAndHistory() {
        VesselIncomingDetailsActivity vessel = openVessel("Sea Breeze");
        String details = screenText(vessel);
        for (String shown : new String[]{"Sea Breeze", "IMO", "9123451", "EAAB1", "224123450",
                "AMP.VESSEL.TYPES.SMALL_VESSEL.YATE", "Jordi Puig", "Not inspected", "01/01/2011"}) {
            assertTrue(shown + " in " + details, details.contains(shown));
        }
        ImageView photo = vessel.findViewById(R.id.ivVesselImage);
        // The photo counts as loaded only when its drawable's class is PicassoDrawable, not merely
        // when some drawable is set.
        waitTicking("the vessel's main photo", () -> photo.getDrawable() != null
                && photo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));

        ((TabHost) vessel.findViewById(R.id.tabHost)).setCurrentTab(1);
        // The second tab holds the history; Carlos Gil appearing marks its arrival, after which
        // the no-history label must be gone.
        waitUntil("the inspection history", () -> screenText(vessel).contains("Carlos Gil"));
        assertTrue(screenText(vessel).contains("Valencia"));
        assertEquals(View.GONE, vessel.findViewById(R.id.tvNoHistory).getVisibility());
    }

    @Test
    public void requestAnInspectionReachesTheServerAndTheRequestsList() {
        VesselIncomingDetailsActivity vessel = openVessel("Sea Breeze");
        tap(vessel.findViewById(R.id.btnCreateInspectionRequest));
        Spinner country = vessel.findViewById(R.id.etCountryOfInspection);
        // Four countries must be present before one is chosen; the ports are waited for only after
        // that choice.
        waitUntil("the countries", () -> country.getAdapter() != null && country.getCount() == 4);
        select(vessel, country, 1);
        Spinner port = vessel.findViewById(R.id.etPortOfInspection);
        waitUntil("the ports", () -> port.getAdapter() != null && port.getCount() == 4);
        // Port index 2 must come out as Barcelona in the request the server stores.
        select(vessel, port, 2);
        // The week button must fill the date holder, so the request has a day before it is
        // submitted.
        tap(vessel.findViewById(R.id.btn_week_2));
        assertTrue(((TextView) vessel.findViewById(R.id.tvDateTimeSelectedHolder)).getText().length() > 0);
        ((TextView) vessel.findViewById(R.id.etRemarkText)).setText("Berth 4");

        tap(vessel.findViewById(R.id.btnOnAddExtraExp));
        View extra = dialogView();
        ((TextView) extra.findViewById(R.id.etFare)).setText("12.5");
        ((TextView) extra.findViewById(R.id.etOther)).setText("3");
        ((TextView) extra.findViewById(R.id.etRemark)).setText("Taxi");
        tap(extra.findViewById(R.id.btnSubmit));
        // The toast confirms the dialog accepted both sums and closed before the request is
        // submitted.
        assertEquals("Extra expenses added", ShadowToast.getTextOfLatestToast());

        tap(vessel.findViewById(R.id.btnCreateInspectionSubmit));
        // Submitting opens a confirmation dialog; its positive button sends the request, and the
        // screen then closes.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the screen to close", vessel::isFinishing);

        JsonObject sent = null;
        // The request is found by vessel id v-1001 among all requests; if none matches, sent stays
        // null and the next line fails with a NullPointerException.
        for (JsonElement e : serverGet("api/InspectorSchedule/InspectionRequests").getAsJsonArray()) {
            if ("v-1001".equals(e.getAsJsonObject().getAsJsonObject("vessel").get("id").getAsString())) sent = e.getAsJsonObject();
        }
        JsonObject request = sent.getAsJsonObject("request");
        assertEquals("Barcelona", request.get("port").getAsString());
        // The stored remark is the expense remark, a newline, then the request's own remark: Taxi,
        // then Berth 4.
        assertEquals("Taxi\nBerth 4", request.get("remark").getAsString());
        // Fare arrives as type 1 and Other as type 3, each with its sum exactly as typed and state
        // 0; only the two filled fields produce entries.
        assertEquals("[{\"type\":\"1\",\"sum\":\"12.5\",\"state\":0},{\"type\":\"3\",\"sum\":\"3\",\"state\":0}]",
                serverGet("api/InspectorSchedule/ExtraExpenses/" + request.get("id").getAsString()).getAsJsonObject().get("extraExpenses").toString());

        openDrawerItem(R.id.nav_inspection_requests);
        // Opening the requests list from the drawer must show the new request for Sea Breeze.
        waitUntil("the new request in the list", () -> screenText(nav).contains("Sea Breeze"));
    }

    @Test
    public void requestNeedsCountryPortAndDayAndValidSums() {
        VesselIncomingDetailsActivity vessel = openVessel("Sea Breeze");
        tap(vessel.findViewById(R.id.btnCreateInspectionRequest));
        Spinner country = vessel.findViewById(R.id.etCountryOfInspection);
        waitUntil("the countries", () -> country.getAdapter() != null && country.getCount() == 4);
        View submit = vessel.findViewById(R.id.btnCreateInspectionSubmit);
        // Counts the dialogs shown so far, so the last check proves that no invalid submit opened
        // the confirmation dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(submit);
        assertEquals("Please select the country and the port", ShadowToast.getTextOfLatestToast());
        // With a country and a port chosen but no day, the message changes to the one about the
        // date.
        select(vessel, country, 2);
        select(vessel, vessel.findViewById(R.id.etPortOfInspection), 1);
        tap(submit);
        assertEquals("Please pick an inspection date", ShadowToast.getTextOfLatestToast());
        // Country index 0 with a day picked brings back the country-and-port message, so index 0
        // counts as no selection.
        select(vessel, country, 0);
        tap(vessel.findViewById(R.id.btn_week_0));
        tap(submit);
        assertEquals("Please select the country and the port", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        tap(vessel.findViewById(R.id.btnOnAddExtraExp));
        View extra = dialogView();
        ((TextView) extra.findViewById(R.id.etFare)).setText("12.345");
        ((TextView) extra.findViewById(R.id.etFood)).setText("ten");
        ((TextView) extra.findViewById(R.id.etOther)).setText("7.25");
        tap(extra.findViewById(R.id.btnSubmit));
        // 12.345 has three decimals and "ten" is no number, so both fields get the error while
        // 7.25 passes and the dialog stays open.
        assertEquals("Wrong information type", ((TextInputLayout) extra.findViewById(R.id.tilContainerFare)).getError());
        assertEquals("Wrong information type", ((TextInputLayout) extra.findViewById(R.id.tilContainerFood)).getError());
        assertNull(((TextInputLayout) extra.findViewById(R.id.tilContainerOther)).getError());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * setSelection without animation, then a layout pass so the spinner delivers the selection,
     * then idle so whatever the handler posted runs.
     */
    private static void select(Activity activity, Spinner spinner, int position) {
        spinner.setSelection(position, false);
        layout(activity);
        idle();
    }
}
