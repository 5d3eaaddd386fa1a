package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.VesselIncomingDetailsActivity;

import org.junit.Test;

import java.util.Arrays;

public class IncomingVesselsSearchTest extends DrawerTestCase {

    private static final String HINT = "Search incoming vessels by name or IMO";
    private RecyclerView list;
    private TextView message;

    private SearchView openSearch() {
        open(R.id.nav_incoming_vessels);
        list = activity.findViewById(R.id.rvIncVessels);
        message = activity.findViewById(R.id.tvNoIncVessels);
        MenuItem item = activity.getToolbar().getMenu().findItem(R.id.search);
        item.expandActionView();
        return (SearchView) item.getActionView();
    }

    /** A query lists the matching vessels with name, IMO, type and photo; a tap opens the vessel. */
    @Test
    public void queryListsMatchingVesselsThatOpen() {
        SearchView search = openSearch();
        assertEquals(HINT, message.getText().toString());
        search.setQuery("star", true);
        waitUntil("the matching vessel", () -> count(list) == 1);
        View row = row(list, 0);
        assertTrue(visibleTexts(row).containsAll(Arrays.asList("Northern Star", "IMO: 9234562",
                "Vessel type: AMP.VESSEL.TYPES.SMALL_VESSEL.PESCA")));
        ImageView photo = row.findViewById(R.id.ivVesselImage);
        // the server's photo is 160 px wide, the placeholder 48
        waitTicking("the vessel's photo", () -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 160);
        row.findViewById(R.id.card_view).performClick();
        assertEquals("v-1002", nextStarted(VesselIncomingDetailsActivity.class).getStringExtra("extra.key.vessel_id"));
    }

    /** Clearing the query clears the list; a query without match says so; an empty query sends nothing. */
    @Test
    public void emptyQuerySendsNothingAndNoMatchSaysSo() {
        SearchView search = openSearch();
        search.setQuery("9123451", true);
        waitUntil("the vessel by IMO", () -> count(list) == 1);
        search.setQuery("", true);
        assertEquals(0, count(list));
        // the message shows again only when the answer comes, so no answer is still on its way after this
        search.setQuery("zzz", true);
        waitUntil("the no-match message", () -> message.getVisibility() == View.VISIBLE && "No incoming vessels found".contentEquals(message.getText()));
        // the keyboard's search key with nothing typed: the screen's own check keeps the request back
        ((IncomingVesselsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).onQueryTextSubmit("");
        layout();
        assertEquals(0, count(list));
        assertEquals(HINT, message.getText().toString());
    }
}
