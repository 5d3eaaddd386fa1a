package com.misalia.inspector.gmsipandroid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misalia.inspector.gmsipandroid.app.screens.login.LoginActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.services.SignalRChatService;
import com.misalia.standin.server.StandInServer;
import androidx.core.content.FileProvider;

import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Does the phone's part for the tests: a fresh stand-in server for each test (the app reaches it through
 * the amp.server setting), the content providers a device creates at start, the network state, and
 * running the main looper while the app's background work finishes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String INSPECTOR = "inspector@example.com";
    public static final String INSPECTOR_PASSWORD = "Inspector1!";

    protected static StandInServer server;

    /** The running chat service, for tests that set {@link #chatService}; else the service can't be bound. */
    protected static SignalRChatService chat;
    protected boolean chatService;

    @Before
    public void startHost() throws Exception {
        server = StandInServer.start(0);
        // the Firestore stand-in lives as long as the process, which here outlasts one test: a fresh store too
        Field collections = FirebaseFirestore.class.getDeclaredField("collections");
        collections.setAccessible(true);
        ((Map<?, ?>) collections.get(FirebaseFirestore.getInstance())).clear();
        // each test has new storage folders: the file provider must not keep the last test's (a phone's never move)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // screens of earlier tests are gone, as after a restart of the process
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        // spinners select as on the phone (the shadow's default reports a selection at once, even for an empty list)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        System.setProperty("amp.server", server.url());
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
        setOnline(true);
        chat = null;
        if (!chatService) {
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                    new ComponentName(context(), SignalRChatService.class));
        }
    }

    /**
     * The test's process ends: its server goes (chat connections get the hub's disconnect, so nothing of this
     * test posts to the next one's main looper), and what is queued runs (ButterKnife re-enables clicks by a
     * posted message; lost at a test's end, later clicks would be dropped).
     */
    @After
    public void endProcess() throws InterruptedException {
        server.stop();
        Thread.sleep(chat != null ? 500 : 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the chat service as the phone does when the app first binds it (the user must be logged in). */
    protected static void startChatService() {
        Intent intent = new Intent(context(), SignalRChatService.class);
        chat = Robolectric.buildService(SignalRChatService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(context(), SignalRChatService.class), chat.onBind(intent));
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds (background threads go on meanwhile). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** waitUntil with the clock running, for delayed messages (Picasso's batches). */
    protected static void waitTicking(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Starts the launcher screen as the phone does and logs in through it. */
    protected NavigationActivity login(String login, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((TextView) activity.findViewById(R.id.etLogin)).setText(login);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnStartLogin).performClick();
        waitUntil("NavigationActivity", () -> nextStarted(NavigationActivity.class) != null);
        if (chatService) {
            startChatService();
        }
        return Robolectric.buildActivity(NavigationActivity.class, nextStarted(NavigationActivity.class)).setup().get();
    }

    protected NavigationActivity loginAsInspector() {
        return login(INSPECTOR, INSPECTOR_PASSWORD);
    }

    /** The last activity intent the app started, when it is for the given class. */
    protected static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(type.getName()) ? intent : null;
    }

    /** The texts a user sees under the view. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (t != null && t.length() > 0) texts.add(t.toString());
            else if (hint != null && hint.length() > 0) texts.add(hint.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
