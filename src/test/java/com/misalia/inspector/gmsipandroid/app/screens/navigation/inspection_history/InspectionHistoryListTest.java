/*
 * Checks the inspection-history screen against the test server: the two past inspections and a
 * row's texts, a refresh after the server moves insp-0010 to history, and the intent a tap starts,
 * with status 8 and historical=true.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import org.junit.Test;

import java.util.Arrays;

public class InspectionHistoryListTest extends DrawerTestCase {

    /**
     * Holds the history screen's RecyclerView, found once after the screen opens.
     */
    private RecyclerView list;

    private int position(String id) {
        // Looks rows up by the same tag and id getter as the current-inspections list, so history
        // rows must carry a CurrentInspectionUiModel.
        return position(list, R.id.view_tag_current_inspection_id, CurrentInspectionUiModel::getInspectionId, id);
    }

    /** The past inspections from the server; pulling down adds newly moved ones once; a tap opens one as historical. */
    @Test
    public void pastInspectionsAreListedAndOpen() {
        // open returns the fragment it shows, which lets the test call onRefresh on it directly
        // instead of performing a pull gesture.
        InspectionHistoryFragment fragment = open(R.id.nav_inspection_history);
        list = activity.findViewById(R.id.rvIncVessels);
        waitUntil("the history", () -> count(list) == 2);
        assertTrue(visibleTexts(row(list, position("insp-0090"))).containsAll(
                Arrays.asList("Vessel: Northern Star", "Inspection status: Completed", "Port: Barcelona")));

        serverBytes("POST", "api/InspectorSchedule/InspectionRequests/MoveToHistory/insp-0010");
        fragment.onRefresh();
        // Exactly three rows proves the new one was added once and the two old ones were kept
        // rather than duplicated.
        waitUntil("the refreshed history", () -> count(list) == 3 && position("insp-0010") >= 0);

        row(list, position("insp-0091")).findViewById(R.id.card_view).performClick();
        Intent details = nextStarted(VesselInspectionDetailsActivity.class);
        assertEquals("insp-0091", details.getStringExtra("extra.key.inspection_detail_id"));
        assertEquals(8, details.getIntExtra("extra.key.inspection_detail_status", -1));
        // Defaults to false so that only an explicit true passes.
        assertTrue(details.getBooleanExtra("extra.key.historical", false));
    }
}
