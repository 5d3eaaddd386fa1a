/*
 * Robolectric tests of the login screen. They drive LoginActivity through its real views and then
 * check what the login left behind: the preferences, the StorIO database tables, the activities
 * started, and what the test server reports over HTTP. The helpers start, type and click create
 * the activity or tap a view and then idle the main looper, so each step has run before the next
 * assertion. The app component's preferences and database live across the steps of one test, so
 * later steps see what earlier logins stored. clearStarted must be called before each step whose
 * navigation is checked, so that nextStarted only finds intents fired by that step.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OrganizationsLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

public class LoginTest extends AppTestCase {

    /**
     * The error text shown when the server refuses an account deleted from the settings screen; it
     * is compared in the last test, where the same credentials worked before the deletion.
     */
    private static final String BLOCKED = "No such user, please contact your administrator";

    @Test
    public void appStartShowsTheLoginScreen() {
        // start() has already run the full create, start and resume lifecycle and drained the
        // looper, so the app component and its notification channel exist by the time of these
        // checks.
        LoginActivity activity = start();
        assertNotNull(AMPApp.getInstance().getComponent());
        NotificationManager nm = context().getSystemService(NotificationManager.class);
        // The channel is looked up by the app's constant id, and its name must equal the string
        // resource, so a renamed or missing channel fails here.
        assertEquals(activity.getString(R.string.channel_notifications),
                String.valueOf(nm.getNotificationChannel(AMPApp.NOTIFICATION_CHANNEL_ID).getName()));
        // List equality checks both the order of the six texts and that no other text is visible,
        // so a new label on the screen breaks this assertion.
        assertEquals(List.of("AMP Inspector", "Login", "Password", "Keep me logged in", "Log in", "Forgot password?"),
                visibleTexts(activity.getWindow().getDecorView()));
    }

    @Test
    public void onlineLoginStoresTokenAndSyncsUserAndReferenceData() throws Exception {
        loginAsInspector();
        PreferencesHelper prefs = prefs();
        // A 200 from an authorised endpoint shows that the stored token is one the server really
        // issued, not just any non-null string.
        assertEquals(200, serverGet("api/Account/CurrentUserInfo", prefs.getUserToken()).getResponseCode());
        assertTrue(prefs.getUserTokenEndTime() > System.currentTimeMillis());
        assertNotNull(prefs.getUserRefreshToken());
        assertEquals("u-1001", prefs.getUserId());
        assertEquals("i-2001", prefs.getUserInspId());
        // toBlocking().first() reads the stored user synchronously from the StorIO observable.
        InspUserInfo user = new AccountLocalManager(db()).getUser().toBlocking().first();
        assertEquals("inspector@example.com", user.getEmail());
        assertEquals("i-2001", user.getInspectorId());
        // The server's own list sizes, fetched with the same token, become the expected row counts
        // for the local tables.
        int deficiencyTypes = serverList("api/Inspection/VesselDeficienceTypes");
        int vesselTypes = serverList("api/VesselTypes");
        int organizations = serverList("api/Organizations");
        // The reference data syncs asynchronously after login, so the test waits until all three
        // tables report that they exist before it compares sizes.
        waitUntil("reference data", () -> new OrganizationsLocalManager(db()).isOrganizationsExists()
                && new VesselTypesLocalManager(db()).isVesselTypesExists()
                && new DeficienciesLocalManager(db()).isDeficiencyTypesExists());
        assertEquals(deficiencyTypes, new DeficienciesLocalManager(db()).getDBLocalDeficiencyTypes().toBlocking().first().size());
        assertEquals(vesselTypes, new VesselTypesLocalManager(db()).getVesselTypes().toBlocking().first().size());
        assertEquals(organizations, new OrganizationsLocalManager(db()).getDBLocalOrganizations().toBlocking().first().size());
    }

    // refused logins
    @Test
    public void wrongPasswordAndNonAsiAccountDoNotGetIn() {
        // A wrong password for a real account; the refusal comes back asynchronously, hence the
        // wait for the error text.
        LoginActivity activity = type(start(), INSPECTOR, "wrong", false);
        waitUntil("the error", () -> error(activity) != null);
        assertEquals("Wrong login or password", error(activity));
        // The login button must be enabled again after a refusal, or the user could not retry.
        assertTrue(activity.findViewById(R.id.btnStartLogin).isEnabled());
        assertNull(prefs().getUserLogin());

        // The clerk's password is right, so the server answers, but the app must still refuse the
        // account.
        type(activity, "clerk@example.com", "Clerk1!", false);
        // The clerk's email appearing in the local database proves the server accepted the
        // credentials, so the refusal below comes from the app itself.
        waitUntil("the clerk's user info", () -> "clerk@example.com".equals(storedEmail()));
        // settle() keeps the looper running for about 300 ms, so a late navigation would be
        // recorded before the null check.
        settle();
        assertNull(nextStarted(NavigationActivity.class));
        assertNull(prefs().getUserLogin());
        assertNull(prefs().getUserPassword());
    }

    @Test
    public void keepMeLoggedInSkipsTheLoginScreenWhileTheTokenLasts() {
        // The first login is made without "keep me logged in".
        type(start(), INSPECTOR, INSPECTOR_PASSWORD, false);
        waitUntil("NavigationActivity", () -> nextStarted(NavigationActivity.class) != null);
        // The queue is emptied so that the check below only sees what the new LoginActivity
        // starts.
        clearStarted();
        LoginActivity again = start();
        // Without the keep flag, a fresh start stays on the login screen even though a valid token
        // is stored.
        assertNull(nextStarted(NavigationActivity.class));

        // The same login, this time with the checkbox ticked through a click.
        type(again, INSPECTOR, INSPECTOR_PASSWORD, true);
        waitUntil("NavigationActivity", () -> nextStarted(NavigationActivity.class) != null);
        clearStarted();
        start();
        // With the flag set and the token still valid, merely starting LoginActivity forwards to
        // NavigationActivity.
        assertNotNull(nextStarted(NavigationActivity.class));

        clearStarted();
        prefs().setRefreshTokenEndTime("-1"); // the token's lifetime has passed
        LoginActivity expired = start();
        // With the refresh token expired, the start stays on login, the keep flag is cleared, and
        // the login field is shown again.
        assertNull(nextStarted(NavigationActivity.class));
        assertFalse(prefs().isKeepLoggedIn());
        assertTrue(expired.findViewById(R.id.etLogin).isShown());
    }

    @Test
    public void offlineLoginChecksTheStoredCredentials() {
        setOnline(false);
        // Offline, with no credentials ever stored, the attempt fails with the connection error.
        LoginActivity first = type(start(), INSPECTOR, INSPECTOR_PASSWORD, false);
        waitUntil("the error", () -> error(first) != null);
        assertEquals("No internet connection", error(first));
        assertTrue(first.findViewById(R.id.btnStartLogin).isEnabled());

        setOnline(true);
        // An online login first stores the inspector's credentials for later offline checks.
        loginAsInspector();
        clearStarted();
        setOnline(false);
        type(start(), INSPECTOR, INSPECTOR_PASSWORD, false);
        // No wait is needed here: the offline comparison has already finished inside the looper
        // idle that type() runs.
        assertNotNull(nextStarted(NavigationActivity.class));

        clearStarted();
        // Offline with a wrong password, the screen shows the same connection error rather than a
        // wrong-password message, and it does not navigate.
        LoginActivity activity = type(start(), INSPECTOR, "wrong", false);
        waitUntil("the error", () -> error(activity) != null);
        assertEquals("No internet connection", error(activity));
        assertNull(nextStarted(NavigationActivity.class));
        assertNull(prefs().getUserLogin());
    }

    @Test
    public void forgotPasswordAsksTheServer() {
        LoginActivity activity = start();
        ((TextView) activity.findViewById(R.id.etLogin)).setText("   ");
        click(activity.findViewById(R.id.tvForgotPassword));
        // The forgot-password dialog is a DialogFragment found by its tag "dialog"; its Dialog
        // holds the views.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        TextView email = dialog.findViewById(R.id.etEmail);
        TextInputLayout til = dialog.findViewById(R.id.tilContainer);
        click(dialog.findViewById(R.id.btnReset));
        // An empty email is rejected on the field itself, before any request is sent.
        assertEquals("Email is required", String.valueOf(email.getError()));

        email.setText("nobody@example.com");
        click(dialog.findViewById(R.id.btnReset));
        waitUntil("the server's error", () -> til.getError() != null);
        // An unknown address gets the server's message on the TextInputLayout, and the dialog
        // stays open so the user can correct it.
        assertEquals("No account is registered with the e-mail nobody@example.com", String.valueOf(til.getError()));
        assertTrue(dialog.isShowing());

        email.setText(INSPECTOR);
        click(dialog.findViewById(R.id.btnReset));
        // A registered address closes the dialog and confirms with a toast.
        waitUntil("the dialog to close", () -> !dialog.isShowing());
        assertEquals("Check your email to reset the password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletedAccountIsRefusedAtTheNextOnlineLogin() {
        NavigationActivity navigation = loginAsInspector();
        ((NavigationView) navigation.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // The looper is idled so that the settings fragment is attached before its delete button
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        navigation.findViewById(R.id.btn_delete_account).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        Button delete = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        // The confirm button starts as a five-second countdown.
        assertEquals("Wait 5 s", delete.getText().toString());
        // Each pass moves the looper clock forward by one second and then lets the posted label
        // updates run, so after five passes the countdown has ended.
        for (int second = 0; second < 5; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
        assertEquals("Delete account", delete.getText().toString());
        // Cleared so that the wait below finds only the LoginActivity started by the deletion.
        clearStarted();
        delete.performClick();
        waitUntil("LoginActivity", () -> nextStarted(LoginActivity.class) != null);
        assertTrue(navigation.isFinishing());
        // Deleting the account signs the user out: no login is left stored.
        assertNull(prefs().getUserLogin());

        LoginActivity activity = type(start(), INSPECTOR, INSPECTOR_PASSWORD, false);
        waitUntil("the error", () -> error(activity) != null);
        // The same credentials that worked before the deletion are now refused with the
        // blocked-account message, and no token is stored.
        assertEquals(BLOCKED, error(activity));
        assertTrue(activity.findViewById(R.id.btnStartLogin).isEnabled());
        assertNull(nextStarted(NavigationActivity.class));
        assertNull(prefs().getUserToken());
    }

    private static LoginActivity start() {
        // setup() runs create, start, postCreate, resume and visible; the idle then runs work the
        // activity posted while starting.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fills in both fields, optionally taps the checkbox, then taps login. The tap toggles the
     * checkbox, so passing keep as true on an already ticked box would untick it.
     */
    private static LoginActivity type(LoginActivity activity, String login, String password, boolean keep) {
        ((TextView) activity.findViewById(R.id.etLogin)).setText(login);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        if (keep) activity.findViewById(R.id.cbLoggedIn).performClick();
        click(activity.findViewById(R.id.btnStartLogin));
        return activity;
    }

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the login container's error as a string, or null while none is shown; the tests use
     * it as a wait condition.
     */
    private static String error(LoginActivity activity) {
        CharSequence error = ((TextInputLayout) activity.findViewById(R.id.tilContainer)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Runs about fifteen looper passes, one every 20 ms, over 300 ms of wall-clock time, so
     * results that background threads post to the main thread get handled.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * Empties Robolectric's record of started activity intents, so later nextStarted calls see
     * only newer ones.
     */
    private static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * The preferences and database below come from the app's own component, so they are the same
     * instances the screens write to.
     */
    private static PreferencesHelper prefs() {
        return AMPApp.getInstance().getComponent().preferencesHelper();
    }

    private static StorIOSQLite db() {
        return AMPApp.getInstance().getComponent().storIOSQLite();
    }

    /**
     * Returns null when no user row has been stored yet.
     */
    private static String storedEmail() {
        InspUserInfo user = new AccountLocalManager(db()).getUser().toBlocking().first();
        return user == null ? null : user.getEmail();
    }

    /**
     * Only opens the connection and sets the bearer header; the request is sent when the caller
     * reads the response code or the stream.
     */
    private static HttpURLConnection serverGet(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return c;
    }

    /**
     * Parses the response body as JSON and returns the array's length; getAsJsonArray throws if
     * the body is not an array. The reader is closed by the try block.
     */
    private static int serverList(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(serverGet(path, prefs().getUserToken()).getInputStream())) {
            JsonElement list = JsonParser.parseReader(in);
            return list.getAsJsonArray().size();
        }
    }
}
