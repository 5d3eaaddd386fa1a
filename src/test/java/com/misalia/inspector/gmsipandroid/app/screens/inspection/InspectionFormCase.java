package com.misalia.inspector.gmsipandroid.app.screens.inspection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.pushtorefresh.storio2.sqlite.queries.RawQuery;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The way to the seeded in-progress inspection insp-0003 and what the tests read back. */
@Config(qualifiers = "w400dp-h6000dp")
public abstract class InspectionFormCase extends AppTestCase {

    protected static final String INSP = "insp-0003";
    /** The details screen the inspection was opened from (a user goes back to it). */
    protected VesselInspectionDetailsActivity details;
    private ActivityController<InspectionActivity> inspection;

    /** Logs in, taps insp-0003 in the current inspections and continues it from its details. */
    protected InspectionActivity openInspection() {
        NavigationActivity nav = loginAsInspector();
        RecyclerView list = nav.findViewById(R.id.rvIncVessels);
        waitUntil("current inspections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(nav);
        View card = null;
        for (int i = 0; card == null; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (visibleTexts(item).toString().contains("Blue Horizon")) card = item.findViewById(R.id.card_view);
        }
        card.performClick();
        details = Robolectric.buildActivity(VesselInspectionDetailsActivity.class,
                nextStarted(VesselInspectionDetailsActivity.class)).setup().get();
        FloatingActionButton fab = details.findViewById(R.id.fabNext);
        waitUntil("continue button", () -> details.getString(R.string.continue_inspection).equals(fab.getLabelText()));
        return continueInspection();
    }

    /** Opens the inspection again from the details screen: the menu, then "Continue inspection". */
    protected InspectionActivity continueInspection() {
        ((FloatingActionMenu) details.findViewById(R.id.fabMenu)).open(false);
        details.findViewById(R.id.fabNext).performClick();
        waitUntil("inspection screen", () -> nextStarted(InspectionActivity.class) != null);
        inspection = Robolectric.buildActivity(InspectionActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        InspectionActivity activity = inspection.get();
        ViewPager pager = activity.findViewById(R.id.vpInspectionLists);
        waitUntil("tabs", () -> pager.getAdapter().getCount() > 2);
        layout(activity);
        return activity;
    }

    /** Leaves the inspection with the back key, as the user does. */
    protected void leave(InspectionActivity a) {
        a.onBackPressed();
        inspection.pause().stop().destroy();
        idle();
    }

    /** Lays the screen out as the window does; the phone is tall, so every row of a tab is bound. */
    protected static void layout(Activity a) {
        idle();
        View root = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes tab by tab to tab i and returns its list once it shows rows. */
    protected static RecyclerView tab(InspectionActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.vpInspectionLists);
        boolean moved = pager.getCurrentItem() != i;
        while (pager.getCurrentItem() != i) {
            pager.setCurrentItem(pager.getCurrentItem() + (i > pager.getCurrentItem() ? 1 : -1), false);
            layout(a);
        }
        RecyclerView rv = a.getCurrentFragment().getView().findViewById(R.id.rvInspectionTab);
        waitUntil("rows of tab " + i, () -> rv.getAdapter().getItemCount() > 0);
        if (moved) {
            // the tab just left is stored, and the tab shown reloads its rows from the table meanwhile
            long settled = System.currentTimeMillis() + 300;
            waitUntil("stored", () -> System.currentTimeMillis() > settled);
        }
        layout(a);
        return rv;
    }

    protected static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a field, e.g. "2.3", after swiping to the field's page. */
    protected static View row(InspectionActivity a, String number) {
        RecyclerView rv = tab(a, Integer.parseInt(number.substring(0, number.indexOf('.'))));
        int position = a.getCurrentFragment().getInspectionAdapter().getFieldPosition(INSP + "." + number);
        waitUntil("row of " + number, () -> {
            layout(a);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return row(rv, position);
    }

    protected static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    /** Taps the date button and sets the day in the picker that opens. */
    protected static void pickDate(View button, int year, int month, int day) {
        button.performClick();
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the time in the time picker that is open. */
    protected static void pickTime(int hour, int minute) {
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Rows of a local table query, column name to text. */
    protected static List<Map<String, String>> rows(String sql, Object... args) {
        List<Map<String, String>> out = new ArrayList<>();
        try (Cursor c = ((AMPApp) context()).getComponent().storIOSQLite().lowLevel()
                .rawQuery(RawQuery.builder().query(sql).args(args).build())) {
            while (c.moveToNext()) {
                Map<String, String> m = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) m.put(c.getColumnName(i), c.getString(i));
                out.add(m);
            }
        }
        return out;
    }

    /** The stored row of a field, e.g. field("2.3") for insp-0003.2.3. */
    protected static Map<String, String> field(String number) {
        List<Map<String, String>> r = rows("SELECT * FROM InspectionTemplateBaseFieldDBTable WHERE field_base_field_id = ?",
                INSP + "." + number);
        return r.isEmpty() ? null : r.get(0);
    }

    protected static List<Map<String, String>> deficiencies() {
        return rows("SELECT * FROM DeficiencyDBModel WHERE inspection_id = ?", INSP);
    }

    /** Asks the stand-in server with the app's token; returns its JSON answer. */
    protected static JsonObject ask(String method, String path) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + new PreferencesHelper(context()).getUserToken());
        b.method(method, method.equals("GET") ? null : RequestBody.create(null, new byte[0]));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The deficiencies the server holds for the inspection. */
    protected static String serverDeficiencies() throws Exception {
        return ask("POST", "api/Inspection_v2/" + INSP + "/Continue").getAsJsonObject("inspection").get("deficiencies").toString();
    }
}
