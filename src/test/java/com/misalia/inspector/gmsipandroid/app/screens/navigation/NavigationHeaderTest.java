/*
 * After a real login, checks that the drawer header shows the signed-in inspector's name, email
 * and availability icon tint, that the Contacts menu item's counter shows the unread chat count,
 * and that the inspector's signature is downloaded into the app's signature path with the same
 * bytes the server serves.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import static org.junit.Assert.*;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.navigation.NavigationView;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class NavigationHeaderTest extends DrawerTestCase {

    /**
     * The constructor runs before each test method, so the base class's chatService flag is
     * already set when the test logs in; the unread counter depends on chat threads.
     */
    public NavigationHeaderTest() {
        chatService = true;
    }

    /** The header shows who is signed in, the availability and the unread count; the signature is fetched. */
    @Test
    public void headerShowsInspectorStatusUnreadCountAndSignatureIsFetched() throws Exception {
        activity = loginAsInspector();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        // The header is filled in asynchronously after login, so the test waits for the name
        // before checking the other fields.
        waitUntil("the user", () -> "Marta Ruiz".contentEquals(((TextView) header.findViewById(R.id.tvUserName)).getText()));
        assertEquals("inspector@example.com", ((TextView) header.findViewById(R.id.tvUserEmail)).getText().toString());
        // The status icon must be tinted with the available colour in SRC_IN mode;
        // PorterDuffColorFilter equality compares the colour and the mode.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.status_available), PorterDuff.Mode.SRC_IN),
                ((ImageView) header.findViewById(R.id.ivUserStatus)).getColorFilter());
        // th-0001 holds one message the inspector has not read
        TextView counter = (TextView) nav.getMenu().findItem(R.id.nav_contacts).getActionView();
        // The counter is the Contacts item's action view; it must be visible and read 1.
        waitUntil("the unread count", () -> counter.getVisibility() == View.VISIBLE && "1".contentEquals(counter.getText()));

        File signature = new File(FileUtils.getSignaturePath(context()));
        // The server's bytes for the user's signature are the expected content.
        byte[] expected = serverBytes("GET", "api/Signatures/u-1001");
        // An equal length serves as the sign that the download has finished, before the contents
        // are compared.
        waitUntil("the signature file", () -> signature.length() == expected.length);
        assertArrayEquals(expected, Files.readAllBytes(signature.toPath()));
    }
}
