package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.services.DownloadFileService;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Function;

/**
 * The host's part for the drawer screens' tests: drawer items, laid-out list rows and swipes, the
 * services the app starts, and the stand-in server's state asked over its HTTP API.
 */
public abstract class DrawerTestCase extends AppTestCase {

    protected NavigationActivity activity;

    /** Logs in (once) and picks the drawer item; returns the screen shown. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T open(int itemId) {
        if (activity == null) activity = loginAsInspector();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        layout();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    protected static PreferencesHelper prefs() {
        return AMPApp.getApp(context()).getComponent().preferencesHelper();
    }

    protected static StorIOSQLite storIO() {
        return AMPApp.getApp(context()).getComponent().storIOSQLite();
    }

    /** Runs the main looper and lays the screen out as a phone would. */
    protected void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    protected View row(RecyclerView list, int position) {
        layout();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the row whose card carries (under tag) the model with the id, or -1. */
    @SuppressWarnings("unchecked")
    protected <M> int position(RecyclerView list, int tag, Function<M, String> idOf, String id) {
        for (int i = 0; i < count(list); i++) {
            if (id.equals(idOf.apply((M) row(list, i).findViewById(R.id.card_view).getTag(tag)))) return i;
        }
        return -1;
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Drags a row towards the start edge with a finger and lets it settle. */
    protected void swipeLeft(RecyclerView list, int position) {
        View item = row(list, position);
        float y = item.getTop() + item.getHeight() / 2f, x = list.getWidth() - 40;
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
            list.draw(canvas);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - 600, y, 0));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.draw(canvas);
        }
    }

    /** The phone's part for started services: runs each started DownloadFileService; returns how many. */
    protected static int runStartedDownloads() {
        int n = 0;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (DownloadFileService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(DownloadFileService.class, intent).create().startCommand(0, ++n);
            }
        }
        return n;
    }

    protected static byte[] serverBytes(String method, String path) {
        return serverBytes(method, path, "{}");
    }

    /** Asks the stand-in server with the signed-in user's token, as another client of it would. */
    protected static byte[] serverBytes(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + prefs().getUserToken());
            c.setRequestProperty("Content-Type", "application/json");
            if ("POST".equals(method)) c.setDoOutput(true);
            if ("POST".equals(method)) c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return in == null ? new byte[0] : in.readAllBytes();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static JsonElement serverGet(String path) {
        return JsonParser.parseString(new String(serverBytes("GET", path), StandardCharsets.UTF_8));
    }
}
