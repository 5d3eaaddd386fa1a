package com.misalia.inspector.gmsipandroid.app.screens.vessel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.services.DownloadFileService;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.function.Predicate;

/** What a user does on the vessel screens, and what the tests read back from the app and the server. */
public abstract class VesselScreens extends AppTestCase {

    protected NavigationActivity nav;

    /** Logs in, opens the drawer list, taps the row showing the text and sets up the screen it starts. */
    protected <T extends Activity> T open(int drawerItem, String rowText, Class<T> screen) {
        openList(drawerItem);
        tapRow(nav, rowText);
        return started(screen);
    }

    /** Logs in (once) and opens the drawer item. */
    protected void openList(int drawerItem) {
        if (nav == null) nav = loginAsInspector();
        openDrawerItem(drawerItem);
    }

    protected void openDrawerItem(int drawerItem) {
        nav.onNavigationItemSelected(((NavigationView) nav.findViewById(R.id.nav_view)).getMenu().findItem(drawerItem));
        idle();
    }

    /** Sets up the activity the app started last, as the phone would. */
    protected static <T extends Activity> T started(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> nextStarted(screen) != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for a list row showing the text and taps it. */
    protected static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** The same in a window of its own, such as a dialog's. */
    protected static void tapRow(View window, String text) {
        View[] row = new View[1];
        waitUntil("a row with " + text, () -> (row[0] = first(layout(window), v -> v.getParent() instanceof RecyclerView
                && String.join("|", visibleTexts(v)).contains(text))) != null);
        View card = row[0].findViewById(R.id.card_view);
        tap(card != null && card.hasOnClickListeners() ? card : first(row[0], View::hasOnClickListeners));
    }

    protected static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    protected static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    private static View first(View view, Predicate<View> test) {
        if (view.isShown() && test.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** Every text a user sees in the activity, joined (lists laid out first). */
    protected static String screenText(Activity activity) {
        return String.join("|", visibleTexts(layout(activity)));
    }

    /** Taps a toolbar menu item, if the screen shows it. */
    protected static boolean tapMenu(Activity activity, int itemId) {
        if (!menuShows(activity, itemId)) return false;
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        idle();
        return true;
    }

    protected static boolean menuShows(Activity activity, int itemId) {
        idle();
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(itemId);
        return item != null && item.isVisible();
    }

    /** The view of the dialog shown last. */
    protected static View dialogView() {
        idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the view and lets the main thread run what the tap posted (click handlers debounce until then). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** In the reject dialog the toolbar's Reject opened: picks the reason, types the remark and submits. */
    protected static void submitReject(int reason, String remark) {
        View dialog = dialogView();
        ((Spinner) dialog.findViewById(R.id.spReasonName)).setSelection(reason);
        ((TextView) dialog.findViewById(R.id.etRemark)).setText(remark);
        tap(dialog.findViewById(R.id.btnSubmit));
    }

    /** Taps the dialog's date button and picks the day the given number of days from today. */
    protected static void pickDate(View dialog, int days) {
        tap(dialog.findViewById(R.id.btnDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Does the phone's part for started downloads: one DownloadFileService gets each download the app asked for. */
    protected static void runDownloadService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<DownloadFileService> service = Robolectric.buildService(DownloadFileService.class, intent).create();
        for (int id = 1; intent != null; intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            service.withIntent(intent).startCommand(0, id++);
        }
    }

    /** Does the phone's part of having a viewer app installed for the type. */
    protected static void installViewer(String mimeType) {
        ComponentName viewer = new ComponentName("viewer.app", "viewer.app.View");
        IntentFilter filter = IntentFilter.create(Intent.ACTION_VIEW, mimeType);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    /** The stand-in server's answer to a GET with the logged-in user's token. */
    protected static JsonElement serverGet(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + new PreferencesHelper(context()).getUserToken());
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static int serverStatus(String inspectionId) {
        return serverGet("api/InspectorSchedule/Inspections/" + inspectionId).getAsJsonObject().get("status").getAsInt();
    }

    protected static InspectionLocalManager inspections() {
        return new InspectionLocalManager(AMPApp.getApp(context()).getComponent().storIOSQLite());
    }

    protected static FileLocalManager files() {
        return AMPApp.getApp(context()).getComponent().fileLocalManager();
    }
}
