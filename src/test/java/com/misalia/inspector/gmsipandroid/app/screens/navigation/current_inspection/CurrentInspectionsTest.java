/*
 * Drives the current-inspections screen end to end against the test server that the base case
 * provides. openList opens the screen, keeps its RecyclerView in list and waits for the server's
 * seven rows, and position maps an inspection id to the row that shows it. The first test checks a
 * row's texts and card color, the stored copy, a refresh after a server-side approval, the intent
 * a tap starts and the swipe-to-history action. The second checks that an unfinished row opens no
 * action and that, offline, the rows come from the local store and hold only ids the online list
 * has.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import org.junit.Test;

import java.util.List;

public class CurrentInspectionsTest extends DrawerTestCase {

    /**
     * Set by openList and set again after the screen is reopened offline, because reopening builds
     * a new RecyclerView and the old reference would no longer show the rows.
     */
    private RecyclerView list;

    /**
     * Finds the row whose model, stored as a view tag under view_tag_current_inspection_id, has
     * this inspection id; the tests read a negative result as "not in the list".
     */
    private int position(String id) {
        return position(list, R.id.view_tag_current_inspection_id, CurrentInspectionUiModel::getInspectionId, id);
    }

    private void openList() {
        open(R.id.nav_current_inspection);
        list = activity.findViewById(R.id.rvIncVessels);
        // Seven rows is the size of the server's current list; waiting for it means the later
        // lookups by id can't miss a row that has not been bound yet.
        waitUntil("the server's inspections", () -> count(list) == 7);
    }

    /** The list, stored locally; pull to refresh; a tap opens the details; a swiped finished one moves to history. */
    @Test
    public void listRefreshOpenAndMoveToHistory() {
        openList();
        View row = row(list, position("insp-0003"));
        List<String> texts = visibleTexts(row);
        assertTrue(texts.toString(), texts.contains("Vessel: Blue Horizon") && texts.contains("Inspection status: In progress")
                && texts.contains("Port: Valencia") && texts.contains("Vessel status: Not inspected"));
        // Status 3 ("In progress" on this row) must paint the card with inspection_status_3;
        // getDefaultColor reads the plain color out of the card's ColorStateList.
        assertEquals(ContextCompat.getColor(activity, R.color.inspection_status_3),
                ((CardView) row.findViewById(R.id.card_view)).getCardBackgroundColor().getDefaultColor());
        InspectionLocalManager local = new InspectionLocalManager(storIO());
        // The store is written after the list is shown, so the test waits for the row instead of
        // reading it straight away.
        waitUntil("the inspections stored", () -> local.getDBLocalInspection("insp-0003") != null);
        assertEquals(3, (int) local.getDBLocalInspection("insp-0003").getInspectionStatus());

        // the dispatcher's side approves insp-0000; pulling the list down shows it
        serverBytes("POST", "api/InspectorSchedule/InspectionRequests/Approve/insp-0000");
        ((CurrentInspectionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).onRefresh();
        // The row is looked up again on each check because a refresh can rebind rows at other
        // positions.
        waitUntil("the new status", () -> visibleTexts(row(list, position("insp-0000"))).contains("Inspection status: Scheduled"));

        row(list, position("insp-0002")).findViewById(R.id.card_view).performClick();
        // The tapped row passes its id, vessel, status 2 and historical=false; historical defaults
        // to true here, so a missing extra fails the check.
        Intent details = nextStarted(VesselInspectionDetailsActivity.class);
        assertEquals("insp-0002", details.getStringExtra("extra.key.inspection_detail_id"));
        assertEquals("v-1002", details.getStringExtra("extra.key.vessel_id"));
        assertEquals(2, details.getIntExtra("extra.key.inspection_detail_status", -1));
        assertFalse(details.getBooleanExtra("extra.key.historical", true));

        swipeLeft(list, position("insp-0008"));
        View finished = row(list, position("insp-0008")), action = finished.findViewById(R.id.ivMoveToHistory);
        // A zero width would make the translation check below pass for a row that was never
        // opened.
        assertTrue(action.getWidth() > 0);
        // The opened card is shifted left by exactly the action's width, which uncovers the
        // action; 0.5 px allows for rounding.
        assertEquals(-action.getWidth(), finished.findViewById(R.id.card_view).getTranslationX(), 0.5f);
        action.performClick();
        // Six rows and no insp-0008 shows the row was removed, not only hidden.
        waitUntil("the list without insp-0008", () -> count(list) == 6 && position("insp-0008") < 0);
        // The server must have moved it: gone from the current list and present in the brief
        // history for inspector u-1001.
        assertFalse(serverGet("api/InspectorSchedule/CurrentInspections").toString().contains("insp-0008"));
        assertTrue(serverGet("api/InspectionHistory/Brief/Inspector/u-1001").toString().contains("insp-0008"));
    }

    /** Only a finished inspection opens the move action; offline the list comes from the local store. */
    @Test
    public void unfinishedRowOpensNoActionAndOfflineListIsLocal() {
        openList();
        swipeLeft(list, position("insp-0003"));
        View row = row(list, position("insp-0003"));
        // insp-0003 is in progress, so the swipe leaves the action gone and the card unshifted.
        assertEquals(View.GONE, row.findViewById(R.id.cvAction).getVisibility());
        assertEquals(0f, row.findViewById(R.id.card_view).getTranslationX(), 0f);

        InspectionLocalManager local = new InspectionLocalManager(storIO());
        // The offline list can only show what was stored, so going offline before insp-0010 is
        // stored would make the wait below fail for the wrong reason.
        waitUntil("the inspections stored", () -> local.getDBLocalInspection("insp-0010") != null);
        setOnline(false);
        open(R.id.nav_current_inspection);
        list = activity.findViewById(R.id.rvIncVessels);
        waitUntil("the stored inspections", () -> position("insp-0003") >= 0 && position("insp-0010") >= 0);
        // The stored status is shown with its own text, here the rejection by the dispatcher.
        assertTrue(visibleTexts(row(list, position("insp-0010"))).contains("Inspection status: Rejected by dispatcher"));
        // only what the online list holds: no reinspection, nothing moved to history
        String online = serverGet("api/InspectorSchedule/CurrentInspections").toString();
        for (int i = 0; i < count(list); i++) {
            String id = ((CurrentInspectionUiModel) row(list, i).findViewById(R.id.card_view).getTag(R.id.view_tag_current_inspection_id)).getInspectionId();
            // Matching the id in quotes keeps one id from matching as part of a longer one.
            assertTrue(id, online.contains("\"" + id + "\""));
        }
    }
}
