/*
 * Checks the settings screen: the version text, clearing the local inspection data and downloaded
 * documents through the clear dialog, logging out so the login screen stops logging in by itself,
 * and deleting the account after a five-second countdown. dialog opens a settings dialog by its
 * button, startLogin builds a login screen with the inspector's account typed in, and seconds
 * advances the main looper in one-second steps. The delete test also reads the Firestore "blocked"
 * collection and the stored preferences to see what the deletion changed.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class SettingsScreenTest extends DrawerTestCase {

    /**
     * Clicks the button, lays out so the dialog fragment is attached, and returns the dialog of
     * the fragment tagged "dialog"; it throws if no such fragment was added.
     */
    private Dialog dialog(int button) {
        activity.findViewById(button).performClick();
        layout();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    /** Starts the login screen (from the intent the app used, if any) and types the inspector's account. */
    private static LoginActivity startLogin(Intent intent) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Draining the started-activity queue above first means a later nextStarted sees only what
        // this login screen starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.etLogin)).setText(INSPECTOR);
        ((TextView) login.findViewById(R.id.etPassword)).setText(INSPECTOR_PASSWORD);
        // The caller decides whether to tap login; automatic login, if enabled, starts on its own.
        return login;
    }

    /**
     * One-second steps let each per-second tick run in turn, so a countdown moves one step per
     * call.
     */
    private static void seconds(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The version; clear cache through its dialog removes the local inspection data and the documents. */
    @Test
    public void versionAndClearCache() {
        // the current inspections screen, first after login, stores them; it's left only once it has
        open(R.id.nav_current_inspection);
        // Kept so the same manager can check, after clearing, that the current inspections are
        // gone.
        InspectionLocalManager inspections = new InspectionLocalManager(storIO());
        waitUntil("the inspections stored", () -> inspections.getDBLocalInspection("insp-0003") != null);
        open(R.id.nav_amp_today);
        activity.findViewById(R.id.fabSync).performClick();
        RecyclerView documents = activity.findViewById(R.id.rvAmpTodayFiles);
        waitUntil("the documents", () -> count(documents) == 3);
        row(documents, 0).findViewById(R.id.card_view).performClick();
        // Runs the download that the tap on the first document started.
        runStartedDownloads();
        AmpTodayLocalManager amp = new AmpTodayLocalManager(storIO());
        waitUntil("a document downloaded", () -> amp.getAmpTodayFilesAsBlocking().stream().anyMatch(f -> f.getLocalUrl() != null));
        // The first document with a local path is the one downloaded; its file is checked after
        // the clean-up.
        File document = new File(amp.getAmpTodayFilesAsBlocking().stream().map(FileDBModel::getLocalUrl)
                .filter(p -> p != null).findFirst().get());

        open(R.id.nav_settings);
        // The version name and build date as the settings screen shows them.
        assertEquals("1.3.0.29 (2025.01.20)", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        Dialog clear = dialog(R.id.btn_clear);
        // Both boxes are ticked so that documents and inspection data are cleared together.
        clear.findViewById(R.id.cb_amp_today).performClick();
        clear.findViewById(R.id.cb_inspection_cache).performClick();
        clear.findViewById(R.id.btnOk).performClick();
        // the user switches away before the clean-up ends
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, new Bundle());
        // The success toast must still come after the activity's state was saved.
        waitUntil("the cache cleared", () -> "Successful".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog must close itself even though the state was saved during the clean-up.
        waitUntil("the dialog closed", () -> activity.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        assertTrue(inspections.getDBLocalCurrentInspections().toBlocking().first().isEmpty());
        assertTrue(amp.getAmpTodayFilesAsBlocking().isEmpty());
        // The document lay under the app's files directory and the clean-up removed it from disk.
        assertTrue(document.getPath().startsWith(context().getFilesDir().getPath()) && !document.exists());
    }

    /** Logout through its dialog goes back to login, which no longer logs in by itself. */
    @Test
    public void logoutEndsAutomaticLogin() {
        LoginActivity login = startLogin(null);
        login.findViewById(R.id.cbLoggedIn).performClick(); // keep me logged in
        login.findViewById(R.id.btnStartLogin).performClick();
        // Waits until the login starts the drawer screen.
        waitUntil("the drawer", () -> nextStarted(NavigationActivity.class) != null);
        // The drawer is built from the intent login started, so the settings opened later belong
        // to this logged-in session.
        activity = Robolectric.buildActivity(NavigationActivity.class, nextStarted(NavigationActivity.class)).setup().get();
        startLogin(null);
        // With keep-me-logged-in set, a new login screen starts the drawer without a tap.
        waitUntil("the automatic login", () -> nextStarted(NavigationActivity.class) != null);

        open(R.id.nav_settings);
        dialog(R.id.btn_logout).findViewById(R.id.btnYes).performClick();
        Intent back = nextStarted(LoginActivity.class);
        // Logout starts the login screen and finishes the drawer.
        assertTrue(back != null && activity.isFinishing());
        // The login is built from the intent logout used, as the app would start it.
        login = startLogin(back);
        // Two seconds give any automatic login time to start the drawer.
        seconds(2);
        assertNull(nextStarted(NavigationActivity.class));
        // The login button stays enabled, waiting for the user.
        assertTrue(login.findViewById(R.id.btnStartLogin).isEnabled());
    }

    /** Delete account counts down; pressed early it only closes; at zero the block, the cleared preferences, login. */
    @Test
    public void deleteAccountAfterCountdown() {
        open(R.id.nav_settings);
        activity.findViewById(R.id.btn_delete_account).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        Button delete = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        // The countdown starts at five seconds and the button shows it while counting.
        assertEquals("Wait 5 s", delete.getText().toString());
        seconds(1);
        // One second later it reads four.
        assertEquals("Wait 4 s", delete.getText().toString());
        delete.performClick();
        layout();
        // Pressed before zero, the button only closes the dialog.
        assertFalse(alert.isShowing());
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        // An early press writes no block for this email and keeps the user's token.
        assertTrue(store.collection("blocked").whereEqualTo("email", INSPECTOR).get().getResult().isEmpty());
        assertNotNull(prefs().getUserToken());

        activity.findViewById(R.id.btn_delete_account).performClick();
        delete = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        seconds(5);
        // After five seconds the countdown is over and the button shows its action.
        assertEquals("Delete account", delete.getText().toString());
        delete.performClick();
        waitUntil("back to login", () -> nextStarted(LoginActivity.class) != null);
        // The deletion writes a block with blocked=true for this email.
        assertFalse(store.collection("blocked").whereEqualTo("email", INSPECTOR).whereEqualTo("blocked", true).get().getResult().isEmpty());
        // The token and login are removed from preferences and the drawer finishes.
        assertTrue(prefs().getUserToken() == null && prefs().getUserLogin() == null && activity.isFinishing());

        // Login is built from the intent the deletion started, with the same account typed in.
        LoginActivity login = startLogin(nextStarted(LoginActivity.class));
        login.findViewById(R.id.btnStartLogin).performClick();
        TextInputLayout til = login.findViewById(R.id.tilContainer);
        waitUntil("the refusal", () -> til.getError() != null);
        // The blocked account is refused with this error on the login field.
        assertEquals("No such user, please contact your administrator", til.getError().toString());
        // The refusal starts no drawer screen.
        assertNull(nextStarted(NavigationActivity.class));
    }
}
