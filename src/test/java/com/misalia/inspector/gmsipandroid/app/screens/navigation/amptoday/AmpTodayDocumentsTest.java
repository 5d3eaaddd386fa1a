/*
 * Tests the AMP Today documents screen. The local list starts empty; a sync fills it from the
 * server. Tapping a document starts one DownloadFileService, which the test runs by hand; the
 * service stores the file under the app's files directory and records its path in the database.
 * The finished download posts a notification whose intent views the PDF. A second tap on the same
 * document opens the stored copy through a content URI without starting a download. A PDF viewer
 * is registered with the package manager first, so that the app's view intent resolves.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class AmpTodayDocumentsTest extends DrawerTestCase {

    /**
     * The documents list; it is set in the test before tap() uses it.
     */
    private RecyclerView list;

    /**
     * Finds the row whose card is tagged with the file of this id, then clicks the card. The id
     * must be in the list, since the row is looked up by its position.
     */
    private void tap(String id) {
        row(list, position(list, R.id.view_tag_amp_file_id, FileDBModel::getId, id)).findViewById(R.id.card_view).performClick();
    }

    /**
     * Reads the stored files synchronously and returns the local path of the matching one, or null
     * if it is not stored.
     */
    private static String localUrl(String id) {
        for (FileDBModel f : new AmpTodayLocalManager(storIO()).getAmpTodayFilesAsBlocking()) if (id.equals(f.getId())) return f.getLocalUrl();
        return null;
    }

    /**
     * Returns the intent saved in the first posted notification that has a content intent, or null
     * while there is none.
     */
    private static Intent notificationIntent() {
        for (Notification n : shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (n.contentIntent != null) return shadowOf(n.contentIntent).getSavedIntent();
        }
        return null;
    }

    /** The server's documents; a tap downloads one into the app's files to open; tapped again it opens without a download. */
    @Test
    public void documentsSyncDownloadAndOpen() throws Exception {
        // the phone has a PDF viewer
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.PdfActivity");
        // An activity that accepts ACTION_VIEW of application/pdf over content URIs in the default
        // category, so a PDF view intent from the app has a handler.
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
        pdf.addDataScheme("content");
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(viewer, pdf);

        open(R.id.nav_amp_today);
        list = activity.findViewById(R.id.rvAmpTodayFiles);
        // Before any sync the list is empty and the empty-state text is shown.
        waitUntil("the empty local list", () -> activity.findViewById(R.id.tvNoAmpTodayFiles).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.fabSync).performClick();
        // The sync fills the list with the inspector's three documents.
        waitUntil("the inspector's documents", () -> count(list) == 3);
        // A layout pass creates the rows, so their texts can be read.
        layout();
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("Safety circular 2025/03", "New checklist for life-saving appliances")));

        tap("amp-1");
        // Services do not run by themselves here; runStartedDownloads runs the one the tap started
        // and returns 1.
        assertEquals(1, runStartedDownloads());
        File file = new File(context().getFilesDir(), "amptoday/amp-1.pdf");
        // The download is done once the database records this exact path for amp-1.
        waitUntil("the document stored", () -> file.getPath().equals(localUrl("amp-1")));
        // The stored file holds the same bytes as the server's file.
        assertArrayEquals(serverBytes("GET", "files/f-amp-1"), Files.readAllBytes(file.toPath()));
        // the finished download's notification opens it
        waitUntil("the download's notification", () -> notificationIntent() != null);
        assertEquals(Intent.ACTION_VIEW, notificationIntent().getAction());
        assertEquals("application/pdf", notificationIntent().getType());

        // The rows are laid out again so that the tap reaches a row showing the updated local
        // state.
        layout();
        tap("amp-1");
        // A file that is already stored starts no download service.
        assertEquals(0, runStartedDownloads());
        // Other activity starts may be queued, so they are skipped until the ACTION_VIEW intent is
        // found.
        Intent opened;
        do opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction()));
        assertEquals("application/pdf", opened.getType());
        // The content URI handed to the viewer resolves through the app's provider to the same
        // bytes as the stored file.
        assertArrayEquals(Files.readAllBytes(file.toPath()), context().getContentResolver().openInputStream(opened.getData()).readAllBytes());
    }
}
