package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

import org.junit.Test;

import java.util.List;

public class InspectionHistoryListTest extends DrawerTestCase {

    private RecyclerView list;

    private int position(String id) {
        for (int i = 0; i < count(list); i++) {
            CurrentInspectionUiModel m = (CurrentInspectionUiModel) row(list, i).findViewById(R.id.card_view)
                    .getTag(R.id.view_tag_current_inspection_id);
            if (id.equals(m.getInspectionId())) return i;
        }
        return -1;
    }

    /** Job 5: the inspector's past inspections from the server; pulling down brings newly moved ones; a tap opens one as historical. */
    @Test
    public void pastInspectionsAreListedAndOpen() {
        InspectionHistoryFragment fragment = open(R.id.nav_inspection_history);
        list = activity.findViewById(R.id.rvIncVessels);
        waitUntil("the history", () -> count(list) == 2);
        List<String> texts = visibleTexts(row(list, position("insp-0090")));
        assertTrue(texts.toString(), texts.contains("Vessel: Northern Star") && texts.contains("Inspection status: Completed")
                && texts.contains("Port: Barcelona"));

        serverBytes("POST", "api/InspectorSchedule/InspectionRequests/MoveToHistory/insp-0010");
        fragment.onRefresh();
        waitUntil("the refreshed history", () -> count(list) == 3 && position("insp-0010") >= 0);

        row(list, position("insp-0091")).findViewById(R.id.card_view).performClick();
        Intent details = nextStarted(VesselInspectionDetailsActivity.class);
        assertEquals("insp-0091", details.getStringExtra("extra.key.inspection_detail_id"));
        assertEquals(8, details.getIntExtra("extra.key.inspection_detail_status", -1));
        assertTrue(details.getBooleanExtra("extra.key.historical", false));
    }
}
