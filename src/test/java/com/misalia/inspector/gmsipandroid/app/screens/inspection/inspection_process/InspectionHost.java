/*
 * Support for the inspection-process tests. Before each test it puts a minimal media store in
 * place so camera photos can be written. It then opens an inspection by vessel name through the
 * current list, the details screen and the continue button, and finds rows and dialog fragments by
 * their visible text and tag. It plays the camera by writing a photo downloaded from the server to
 * the address the app asked for, runs the services the app queued, and calls the server's HTTP API
 * with a token it fetches. Every layout idles the main looper, measures at a fixed 1080 by 1920,
 * and idles again, so work posted by the layout runs before the test goes on.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The phone's part for the inspection-form tests: opens an inspection the way the user does (current list →
 * details → continue), lays screens out, plays the camera, runs started services, and asks the stand-in server.
 */
public abstract class InspectionHost extends AppTestCase {

    /** The phone's media store for apps targeting Android 11+: a raw file path in an insert is ignored (Robolectric's fake throws). */
    public static class PhoneMediaStore extends ContentProvider {
        /**
         * Source of insert ids: the first insert returns the table URI with 1 appended, the next
         * with 2. A new provider is registered before each test.
         */
        private int rows;

        @Override public boolean onCreate() { return true; }
        /**
         * Returns no cursor, so nothing inserted can be read back through a query.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        /**
         * The values are ignored, so a raw file path among them has no effect; only the URI with
         * the next id comes back.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, ++rows); }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void phone() throws Exception {
        // Registering under MediaStore.AUTHORITY sends the app's media-store calls to
        // PhoneMediaStore.
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
    }

    protected InspectionActivity openInspection(String vesselName) {
        NavigationActivity nav = loginAsInspector();
        RecyclerView list = nav.findViewById(R.id.rvIncVessels);
        waitUntil("current inspections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View row = null;
        // Scrolls to each position before laying out, so rows past the first screen are bound too;
        // if no row holds the name, the view holder becomes null past the end and the loop ends in
        // a NullPointerException.
        for (int i = 0; row == null; i++) {
            list.scrollToPosition(i);
            layout(nav);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (visibleTexts(item).toString().contains(vesselName)) row = item.findViewById(R.id.card_view);
        }
        row.performClick();
        VesselInspectionDetailsActivity details = Robolectric.buildActivity(VesselInspectionDetailsActivity.class,
                nextStarted(VesselInspectionDetailsActivity.class)).setup().get();
        RecyclerView data = details.findViewById(R.id.rvVesselDetails);
        // Waits for the details to load before using the menu.
        waitUntil("inspection details", () -> data.getAdapter() != null);
        ((FloatingActionMenu) details.findViewById(R.id.fabMenu)).open(false);
        details.findViewById(R.id.fabNext).performClick();
        waitUntil("inspection screen", () -> nextStarted(InspectionActivity.class) != null);
        InspectionActivity activity = Robolectric.buildActivity(InspectionActivity.class,
                nextStarted(InspectionActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vpInspectionLists);
        waitUntil("tabs", () -> pager.getAdapter().getCount() > 2);
        layout(activity);
        return activity;
    }

    /** The tab the user sees. */
    protected static InspectionTabContentFragment currentTab(InspectionActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof InspectionTabContentFragment && f.getUserVisibleHint()) return (InspectionTabContentFragment) f;
        return null;
    }

    /** The row of the current tab whose texts hold the given text, laid out as on the screen. */
    protected static View row(InspectionActivity a, String text) {
        RecyclerView list = currentTab(a).getView().findViewById(R.id.rvInspectionTab);
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls to each position and lays out before asking for its holder; a holder can
            // still be null and is then skipped.
            list.scrollToPosition(i);
            layout(a);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && visibleTexts(h.itemView).toString().contains(text)) return h.itemView;
        }
        // Reached only after every position was tried.
        throw new AssertionError("No row with " + text);
    }

    /** A dialog fragment shown under the tag, by the activity or by one of its fragments. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T dialog(FragmentActivity a, String tag) {
        // Idling first lets pending fragment transactions commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        for (Fragment p : a.getSupportFragmentManager().getFragments())
            if (f == null && p.isAdded()) f = p.getChildFragmentManager().findFragmentByTag(tag);
        return (T) f;
    }

    /** The window of the dialog under the tag, once it shows, laid out. */
    protected static View dialogView(FragmentActivity a, String tag) {
        waitUntil(tag, () -> dialog(a, tag) != null);
        View view = ((DialogFragment) dialog(a, tag)).getDialog().getWindow().getDecorView();
        // A dialog's window is not laid out by the test run, so its view is measured here before
        // its children are used.
        layoutView(view);
        return view;
    }

    /** Does the camera's part for the chooser the app started last: writes a photo where it asked and answers OK. */
    protected static void takePhoto(Activity a) throws Exception {
        // Only peeks at the started activity, so it stays in the queue.
        Intent chooser = shadowOf(a).peekNextStartedActivityForResult().intent;
        Uri out = null;
        for (Parcelable p : chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(((Intent) p).getAction())) out = ((Intent) p).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream in = new URL(server.url() + "files/f-photo-1003").openStream();
             OutputStream o = a.getContentResolver().openOutputStream(out)) {
            o.write(in.readAllBytes());
        }
        // Answers with no data intent, so the app must take the photo from the URI it passed.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
        layout(a);
    }

    /** The user's photo on a field: long-press the row, add a photo with the camera, confirm. */
    protected static void addFieldPhoto(InspectionActivity a, String rowText) throws Exception {
        // A long press on the row's container opens the field attachment dialog.
        row(a, rowText).findViewById(R.id.llViewContainer).performLongClick();
        View view = dialogView(a, "AddFieldAttachmentsDialog");
        click(view.findViewById(R.id.btnAddAttachment));
        takePhoto(a);
        // Confirm comes after takePhoto, once the photo's result has reached the dialog.
        click(view.findViewById(R.id.btnConfirm));
    }

    /** A general deficiency from the toolbar: a type picked in the search, notes and a photo. */
    protected static void addDeficiency(InspectionActivity a, String type, String notes) throws Exception {
        shadowOf(a).clickMenuItem(R.id.btnToolbarAddDeficienciesOrAttachments);
        View view = dialogView(a, "AddDeficiencyFragmentDialog");
        // Tapping the name opens the type search as a second dialog over the first.
        click(view.findViewById(R.id.tvDeficiencyName));
        View search = dialogView(a, "DeficiencySearchDialog");
        RecyclerView types = search.findViewById(R.id.rvDeficiencyTypes);
        waitUntil("deficiency types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        View pick = null;
        // Scrolls type by type until a row's text holds the type; as in openInspection, a type
        // that is missing ends the loop in a NullPointerException.
        for (int i = 0; pick == null; i++) {
            types.scrollToPosition(i);
            layoutView(search);
            View item = types.findViewHolderForAdapterPosition(i).itemView;
            if (visibleTexts(item).toString().contains(type)) pick = item;
        }
        click(pick.findViewById(R.id.llContainer));
        ((TextView) view.findViewById(R.id.etNote)).setText(notes);
        click(view.findViewById(R.id.btnAddAttachment));
        takePhoto(a);
        click(view.findViewById(R.id.btnConfirm));
        // The dialog fragment is gone once the deficiency is saved, so its absence marks the end.
        waitUntil("deficiency saved", () -> dialog(a, "AddDeficiencyFragmentDialog") == null);
    }

    /** Does the phone's part for services the app started: creates each and hands it its intent. */
    @SuppressWarnings("unchecked")
    protected static void runStartedServices() throws Exception {
        Intent intent;
        // Re-reads the queue after each run, so services started by a service being run are
        // drained too.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
            Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent)
                    .create().startCommand(0, 1);
    }

    /** Asks the stand-in server's HTTP API as the inspector (another device of the same user). */
    protected static JsonObject server(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "connect/token").openConnection();
        c.setDoOutput(true);
        // A password-grant token request sent as a form body, with the inspector's credentials
        // from AppTestCase.
        c.getOutputStream().write(("grant_type=password&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&username="
                + INSPECTOR + "&password=" + INSPECTOR_PASSWORD).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream())).getAsJsonObject().get("access_token").getAsString();
        // A second connection carries the real call, with that token as bearer.
        c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        // A body is written only when json is given; a call without one sends just the method and
        // headers.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reads the error stream for status 400 and above, so an error answer is parsed as JSON
        // rather than raising an IOException.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A field of the inspection as the server keeps it (in its answer to Continue). */
    protected static JsonObject savedField(String fullFieldNumber) throws Exception {
        // The inspection id is everything before the first dot: "insp-0003.2.3" gives "insp-0003".
        String id = fullFieldNumber.substring(0, fullFieldNumber.indexOf('.'));
        // Sends an empty JSON object to Continue and searches only the "template" part of the
        // answer.
        return find(server("POST", "api/Inspection_v2/" + id + "/Continue", "{}").get("template"), fullFieldNumber);
    }

    private static JsonObject find(JsonElement e, String fullFieldNumber) {
        // Depth-first: an object whose fullFieldNumber matches is returned before its children are
        // looked at.
        if (e.isJsonObject() && e.getAsJsonObject().has("fullFieldNumber")
                && fullFieldNumber.equals(e.getAsJsonObject().get("fullFieldNumber").getAsString())) return e.getAsJsonObject();
        JsonObject found = null;
        // Children are searched in array or entry order and the first match is kept; null when
        // none matches.
        if (e.isJsonArray()) for (JsonElement child : e.getAsJsonArray()) if (found == null) found = find(child, fullFieldNumber);
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> child : e.getAsJsonObject().entrySet())
            if (found == null) found = find(child.getValue(), fullFieldNumber);
        return found;
    }

    /** A tap on a view the user sees, and the main thread's turn that follows it. */
    protected static void click(View view) {
        // Fails on a hidden view, so a tap can only reach what the user could see.
        assertEquals("visible", View.VISIBLE, view.getVisibility());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void layout(Activity a) {
        layoutView(a.getWindow().getDecorView());
    }

    protected static void layoutView(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        // Fixed pixel sizes, unlike InspectionFormCase.layout, which takes its sizes from the
        // display metrics.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
