package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class InspectorProfileTest extends DrawerTestCase {

    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    private ImageView headerStatus() {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.ivUserStatus);
    }

    private static String availability() {
        return serverGet("api/Inspector/AccountInfo").getAsJsonObject().get("availabilityStatus").getAsString();
    }

    /** Job 8: data and licence; a status change reaches the server and the header; the key lands where signing reads it. */
    @Test
    public void profileStatusChangeAndSignatureKey() {
        open(R.id.nav_inspector_profile);
        waitUntil("the name", () -> "Marta Ruiz".contentEquals(((TextView) activity.findViewById(R.id.tvInspectorName)).getText()));
        RecyclerView details = activity.findViewById(R.id.rvInspectorProfilelList);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count(details); i++) texts.addAll(visibleTexts(row(details, i)));
        JsonObject account = serverGet("api/Inspector/AccountInfo").getAsJsonObject();
        assertTrue(texts.toString(), texts.contains("Valencia") && texts.contains("i-2001") && texts.contains("+34 600 111 222")
                && texts.contains(DateConverterManager.convertFromUtcToUiFormat(account.get("licenseValidTo").getAsString()))
                && texts.contains(DateConverterManager.convertFromUtcToUiFormat(account.get("licenseValidFrom").getAsString())));
        assertEquals(color(R.color.status_available), ((TextView) activity.findViewById(R.id.tvAvailable)).getCurrentTextColor());

        activity.findViewById(R.id.llAway).performClick();
        waitUntil("the new status", () -> color(R.color.status_away) == ((TextView) activity.findViewById(R.id.tvAway)).getCurrentTextColor());
        assertEquals("1", availability());
        assertEquals(new PorterDuffColorFilter(color(R.color.status_away), PorterDuff.Mode.SRC_IN), headerStatus().getColorFilter());
        assertEquals(color(R.color.status_inactive), ((TextView) activity.findViewById(R.id.tvAvailable)).getCurrentTextColor());

        activity.findViewById(R.id.ibtnDigitalSign).performClick();
        assertEquals(1, runStartedDownloads());
        String key = new String(serverBytes("POST", "api/Inspector/DownloadDigitalSignature"), StandardCharsets.UTF_8).trim();
        // the send-for-verification job reads <inspector id>.ampkey from the app's files
        waitUntil("the key file", () -> key.equals(FileUtils.getDigitalSignFileContent(context(), prefs().getUserInspId())));
        waitUntil("the key stored", () -> "i-2001".equals(prefs().getDigitalSignId()));
        layout();
        activity.findViewById(R.id.ibtnDigitalSign).performClick();
        assertEquals("Digital signature is available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, runStartedDownloads());
    }

    /** Offline a status change is not made: the code's message, and the server, buttons and header keep the old status. */
    @Test
    public void offlineStatusChangeKeepsTheStatus() {
        open(R.id.nav_inspector_profile);
        waitUntil("the name", () -> "Marta Ruiz".contentEquals(((TextView) activity.findViewById(R.id.tvInspectorName)).getText()));
        setOnline(false);
        activity.findViewById(R.id.llOnDuty).performClick();
        waitUntil("the message", () -> "No internet connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", availability());
        assertEquals(0, prefs().getUserInspStatus());
        assertEquals(color(R.color.status_inactive), ((TextView) activity.findViewById(R.id.tvOnDuty)).getCurrentTextColor());
        assertEquals(new PorterDuffColorFilter(color(R.color.status_available), PorterDuff.Mode.SRC_IN), headerStatus().getColorFilter());
    }
}
