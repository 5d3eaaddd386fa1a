package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.VesselReinspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;

import org.junit.Test;

import java.util.List;

public class ReinspectionsListTest extends DrawerTestCase {

    private RecyclerView list;

    private int position(String id) {
        for (int i = 0; i < count(list); i++) {
            CurrentReinspectionUiModel m = (CurrentReinspectionUiModel) row(list, i).findViewById(R.id.card_view)
                    .getTag(R.id.view_tag_current_inspection_id);
            if (id.equals(m.getReinspectionId())) return i;
        }
        return -1;
    }

    /** Job 4: the list; a tap opens the details; a swiped completed one moves to history; others open no action. */
    @Test
    public void reinspectionsListOpenAndMoveToHistory() {
        open(R.id.nav_reinspections);
        list = activity.findViewById(R.id.rvIncVessels);
        waitUntil("the server's reinspections", () -> count(list) == 4);
        List<String> texts = visibleTexts(row(list, position("rein-0002")));
        assertTrue(texts.toString(), texts.contains("Vessel: Blue Horizon") && texts.contains("Reinspection status: Scheduled"));

        row(list, position("rein-0002")).findViewById(R.id.card_view).performClick();
        Intent details = nextStarted(VesselReinspectionDetailsActivity.class);
        assertEquals("rein-0002", details.getStringExtra("extra.key.start_reinspection_id"));
        assertEquals("v-1003", details.getStringExtra("extra.key.vessel_id"));
        assertEquals(6, details.getIntExtra("extra.key.start_reinspection_status", -1));

        swipeLeft(list, position("rein-0001"));
        assertEquals(0f, row(list, position("rein-0001")).findViewById(R.id.card_view).getTranslationX(), 0f);

        swipeLeft(list, position("rein-0004"));
        View done = row(list, position("rein-0004")), action = done.findViewById(R.id.ivMoveToHistory);
        assertEquals(-action.getWidth(), done.findViewById(R.id.card_view).getTranslationX(), 0.5f);
        action.performClick();
        waitUntil("the list without rein-0004", () -> count(list) == 3 && position("rein-0004") < 0);
        assertFalse(serverGet("api/InspectorSchedule/CurrentReinspections").toString().contains("rein-0004"));
    }
}
