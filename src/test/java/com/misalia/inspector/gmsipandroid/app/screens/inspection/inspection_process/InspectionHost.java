package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Opens an inspection the way the user does (current list → details → continue) and runs the phone's layout passes. */
public abstract class InspectionHost extends AppTestCase {

    static {
        // Spinners select as on the phone (the shadow's default calls the listener at once, even for an empty list).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    protected NavigationActivity nav;

    /**
     * The phone's media store as apps targeting Android 11+ meet it: a raw file path in an insert is ignored
     * (Robolectric's fake media provider throws instead).
     */
    public static class PhoneMediaStore extends ContentProvider {
        private int rows;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, ++rows); }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void phoneMediaStore() {
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
    }

    protected InspectionActivity openInspection(String vesselName) {
        nav = loginAsInspector();
        RecyclerView list = nav.findViewById(R.id.rvIncVessels);
        waitUntil("current inspections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View row = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            list.scrollToPosition(i);
            layout(nav);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (visibleTexts(item).toString().contains(vesselName)) row = item.findViewById(R.id.card_view);
        }
        row.performClick();
        VesselInspectionDetailsActivity details = Robolectric.buildActivity(VesselInspectionDetailsActivity.class,
                nextStarted(VesselInspectionDetailsActivity.class)).setup().get();
        RecyclerView data = details.findViewById(R.id.rvVesselDetails);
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
            list.scrollToPosition(i);
            layout(a);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && visibleTexts(h.itemView).toString().contains(text)) return h.itemView;
        }
        throw new AssertionError("No row with " + text);
    }

    /** Does the camera's part for the chooser the app started last: writes a photo where it asked and answers OK. */
    protected static void takePhoto(Activity a) throws Exception {
        Intent chooser = shadowOf(a).peekNextStartedActivityForResult().intent;
        Uri out = null;
        for (Parcelable p : chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(((Intent) p).getAction())) out = ((Intent) p).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream in = new URL(server.url() + "files/f-photo-1003").openStream();
             OutputStream o = a.getContentResolver().openOutputStream(out)) {
            o.write(in.readAllBytes());
        }
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
        layout(a);
    }

    /** A dialog fragment shown under the tag, by the activity or by one of its fragments. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T dialog(FragmentActivity a, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        for (Fragment p : a.getSupportFragmentManager().getFragments())
            if (f == null && p.isAdded()) f = p.getChildFragmentManager().findFragmentByTag(tag);
        return (T) f;
    }

    /** The user's photo on a field: long-press the row, add a photo with the camera, confirm. */
    protected static void addFieldPhoto(InspectionActivity a, String rowText) throws Exception {
        row(a, rowText).findViewById(R.id.llViewContainer).performLongClick();
        View view = ((DialogFragment) dialog(a, "AddFieldAttachmentsDialog")).getDialog().getWindow().getDecorView();
        click(view.findViewById(R.id.btnAddAttachment));
        takePhoto(a);
        click(view.findViewById(R.id.btnConfirm));
    }

    /** A general deficiency from the toolbar: a type picked in the search, notes and a photo. */
    protected static void addDeficiency(InspectionActivity a, String type, String notes) throws Exception {
        shadowOf(a).clickMenuItem(R.id.btnToolbarAddDeficienciesOrAttachments);
        View view = ((DialogFragment) dialog(a, "AddDeficiencyFragmentDialog")).getDialog().getWindow().getDecorView();
        click(view.findViewById(R.id.tvDeficiencyName));
        View search = ((DialogFragment) dialog(a, "DeficiencySearchDialog")).getDialog().getWindow().getDecorView();
        RecyclerView types = search.findViewById(R.id.rvDeficiencyTypes);
        waitUntil("deficiency types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() > 0);
        View pick = null;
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
        waitUntil("deficiency saved", () -> dialog(a, "AddDeficiencyFragmentDialog") == null);
    }

    /** Does the phone's part for services the app started: creates each and hands it its intent. */
    protected static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Asks the stand-in server's HTTP API as the inspector (another device of the same user). */
    protected static JsonObject server(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "connect/token").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&username="
                + INSPECTOR + "&password=" + INSPECTOR_PASSWORD).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream())).getAsJsonObject().get("access_token").getAsString();
        c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A field of the inspection as the server keeps it (its answer to Continue). */
    protected static JsonObject savedField(String fullFieldNumber) throws Exception {
        JsonObject template = server("POST", "api/Inspection_v2/" + fullFieldNumber.substring(0, fullFieldNumber.indexOf('.'))
                + "/Continue", "{}").getAsJsonObject("template");
        for (String page : template.keySet())
            if (template.get(page).isJsonObject())
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : template.getAsJsonObject(page).entrySet())
                    for (com.google.gson.JsonElement f : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray()
                            : java.util.Collections.singletonList(e.getValue()))
                        if (f.isJsonObject() && fullFieldNumber.equals(f.getAsJsonObject().get("fullFieldNumber").getAsString()))
                            return f.getAsJsonObject();
        return null;
    }

    /** A tap, and the main thread's turn that follows it. */
    protected static void click(View view) {
        assertEquals("visible", View.VISIBLE, view.getVisibility());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void layout(Activity a) {
        layoutView(a.getWindow().getDecorView());
    }

    protected static void layoutView(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
