/*
 * Checks the reinspections screen: four server rows with their texts, the intent a tap starts,
 * moving a completed reinspection to history by swiping, and an offline list read from the local
 * store even when one stored vessel row is gone.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.VesselReinspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;
import com.pushtorefresh.storio2.sqlite.queries.DeleteQuery;

import org.junit.Test;

import java.util.Arrays;
import java.util.stream.Stream;

public class ReinspectionsListTest extends DrawerTestCase {

    /**
     * Set again after going offline, because the reopened screen has a new RecyclerView.
     */
    private RecyclerView list;

    private int position(String id) {
        // Rows carry a CurrentReinspectionUiModel under the same tag id the current-inspections
        // list uses, and are matched on the reinspection id.
        return position(list, R.id.view_tag_current_inspection_id, CurrentReinspectionUiModel::getReinspectionId, id);
    }

    /** The list; a tap opens the details; a swiped completed one moves to history; offline the stored list shows. */
    @Test
    public void reinspectionsListOpenAndMoveToHistory() {
        open(R.id.nav_reinspections);
        list = activity.findViewById(R.id.rvIncVessels);
        waitUntil("the server's reinspections", () -> count(list) == 4);
        assertTrue(visibleTexts(row(list, position("rein-0002"))).containsAll(
                Arrays.asList("Vessel: Blue Horizon", "Reinspection status: Scheduled")));

        row(list, position("rein-0002")).findViewById(R.id.card_view).performClick();
        Intent details = nextStarted(VesselReinspectionDetailsActivity.class);
        assertEquals("rein-0002", details.getStringExtra("extra.key.start_reinspection_id"));
        assertEquals("v-1003", details.getStringExtra("extra.key.vessel_id"));
        // Defaults to -1, so only an explicit status 6 passes.
        assertEquals(6, details.getIntExtra("extra.key.start_reinspection_status", -1));

        swipeLeft(list, position("rein-0004"));
        View done = row(list, position("rein-0004")), action = done.findViewById(R.id.ivMoveToHistory);
        // The opened card is shifted left by exactly the action's width; 0.5 px allows for
        // rounding.
        assertEquals(-action.getWidth(), done.findViewById(R.id.card_view).getTranslationX(), 0.5f);
        action.performClick();
        // Three rows and no rein-0004 show the row was removed, not merely hidden.
        waitUntil("the list without rein-0004", () -> count(list) == 3 && position("rein-0004") < 0);
        // The server side must have moved it out of the current reinspections.
        assertFalse(serverGet("api/InspectorSchedule/CurrentReinspections").toString().contains("rein-0004"));

        // rein-0001's vessel has no stored row (yet): the stored list still reads
        storIO().delete().byQuery(DeleteQuery.builder().table("VesselDBModel").where("vessel_id = ?").whereArgs("v-1002").build())
                .prepare().executeAsBlocking();
        // Offline the screen must read the stored reinspections, joined with vessel rows that can
        // now be missing.
        setOnline(false);
        open(R.id.nav_reinspections);
        list = activity.findViewById(R.id.rvIncVessels);
        // All three remaining ids must be shown; a failed join on rein-0001's vessel would drop it
        // or the whole list.
        waitUntil("the stored reinspections", () -> Stream.of("rein-0001", "rein-0002", "rein-0003").allMatch(id -> position(id) >= 0));
    }
}
