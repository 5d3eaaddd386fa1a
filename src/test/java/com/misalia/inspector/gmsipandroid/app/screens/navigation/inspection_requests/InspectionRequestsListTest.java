/*
 * Checks the inspection-requests screen: the server's three requests are listed with their texts,
 * stored locally, and a tap starts the request's details with id, vessel, status and correlation
 * id; offline, the same three come back from the local store.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselActivity;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

import org.junit.Test;

import java.util.List;

public class InspectionRequestsListTest extends DrawerTestCase {

    /**
     * Holds the requests RecyclerView, set again on each openList because a reopened screen has a
     * new view.
     */
    private RecyclerView list;

    private int position(String id) {
        // Request rows carry an InspectionRequestUIModel under view_tag_inspection_request_id; the
        // lambda's parameter type is written out so the helper's generic type can be inferred.
        return position(list, R.id.view_tag_inspection_request_id, (InspectionRequestUIModel m) -> m.getRequest().getId(), id);
    }

    /**
     * Does not wait for rows, so each caller waits for the count it expects.
     */
    private void openList() {
        open(R.id.nav_inspection_requests);
        list = activity.findViewById(R.id.rvRequests);
    }

    /** The server's requests are listed (and stored); a tap opens the request's details. */
    @Test
    public void requestsAreListedAndOpen() {
        openList();
        waitUntil("the server's requests", () -> count(list) == 3);
        List<String> texts = visibleTexts(row(list, position("reqs-0001")));
        assertTrue(texts.toString(), texts.contains("Vessel: Aurora Bay") && texts.contains("Port: Valencia")
                && texts.contains("Inspection status: Pending inspector approval"));
        // Reads the first emission of the store's observable synchronously; three stored requests
        // match the three listed.
        assertEquals(3, new InspectionLocalManager(storIO()).getDBLocalUIInspectionRequests().toBlocking().first().size());

        row(list, position("reqs-0001")).findViewById(R.id.card_view).performClick();
        Intent details = nextStarted(DetailRequestVesselActivity.class);
        assertEquals("reqs-0001", details.getStringExtra("extra.key.request_id"));
        assertEquals("v-1005", details.getStringExtra("extra.key.vessel_id"));
        // Defaults to -1 so a missing extra can't pass as status 1.
        assertEquals(1, details.getIntExtra("extra.key.request_status", -1));
        assertEquals("corr-r001", details.getStringExtra("extra.key.request_correlation_id"));
    }

    /** Offline the requests come from the local store. */
    @Test
    public void offlineRequestsComeFromTheLocalStore() {
        openList();
        // The list must be stored online first, otherwise the offline list would have nothing to
        // show.
        waitUntil("the server's requests", () -> count(list) == 3);
        setOnline(false);
        openList();
        // Looking for reqs-0003 as well as the count shows the rows are the stored requests and
        // not an empty or stale view.
        waitUntil("the stored requests", () -> count(list) == 3 && position("reqs-0003") >= 0);
    }
}
