package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselActivity;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

import org.junit.Test;

import java.util.List;

public class InspectionRequestsListTest extends DrawerTestCase {

    private RecyclerView list;

    private int position(String requestId) {
        for (int i = 0; i < count(list); i++) {
            InspectionRequestUIModel m = (InspectionRequestUIModel) row(list, i).findViewById(R.id.card_view)
                    .getTag(R.id.view_tag_inspection_request_id);
            if (requestId.equals(m.getRequest().getId())) return i;
        }
        return -1;
    }

    /** Job 3: the server's requests are listed (and stored); a tap opens the request's details. */
    @Test
    public void requestsAreListedAndOpen() {
        open(R.id.nav_inspection_requests);
        list = activity.findViewById(R.id.rvRequests);
        waitUntil("the server's requests", () -> count(list) == 3);
        List<String> texts = visibleTexts(row(list, position("reqs-0001")));
        assertTrue(texts.toString(), texts.contains("Vessel: Aurora Bay") && texts.contains("Port: Valencia")
                && texts.contains("Inspection status: Pending inspector approval"));
        assertEquals(3, new InspectionLocalManager(storIO()).getDBLocalUIInspectionRequests().toBlocking().first().size());

        row(list, position("reqs-0001")).findViewById(R.id.card_view).performClick();
        Intent details = nextStarted(DetailRequestVesselActivity.class);
        assertEquals("reqs-0001", details.getStringExtra("extra.key.request_id"));
        assertEquals("v-1005", details.getStringExtra("extra.key.vessel_id"));
        assertEquals(1, details.getIntExtra("extra.key.request_status", -1));
        assertEquals("corr-r001", details.getStringExtra("extra.key.request_correlation_id"));
    }

    /** Offline the requests come from the local store; with none stored the empty label shows. */
    @Test
    public void offlineRequestsComeFromTheLocalStore() {
        activity = loginAsInspector();
        setOnline(false);
        open(R.id.nav_inspection_requests);
        list = activity.findViewById(R.id.rvRequests);
        waitUntil("the empty label", () -> activity.findViewById(R.id.tvNoCurrentInspections).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
        setOnline(true);
        open(R.id.nav_inspection_requests);
        list = activity.findViewById(R.id.rvRequests);
        waitUntil("the server's requests", () -> count(list) == 3);
        setOnline(false);
        open(R.id.nav_inspection_requests);
        list = activity.findViewById(R.id.rvRequests);
        waitUntil("the stored requests", () -> count(list) == 3 && position("reqs-0003") >= 0);
    }
}
