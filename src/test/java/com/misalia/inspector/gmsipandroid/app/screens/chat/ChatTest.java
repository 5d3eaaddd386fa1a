package com.misalia.inspector.gmsipandroid.app.screens.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsTest;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;
import com.misalia.standin.server.HostState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/** A chat thread (seed th-0001 with the dispatcher u-1003, whose last message the inspector has not read). */
public class ChatTest extends AppTestCase {

    private static final String INSPECTOR_ID = "u-1001";
    private static final String DISPATCHER_ID = "u-1003";

    public ChatTest() {
        chatService = true;
    }

    @Test
    public void aThreadShowsItsMessagesSendsReceivesAndIsMarkedRead() {
        ActivityController<ChatActivity> controller = openFirstThread(loginAsInspector());
        ChatActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rvChat);
        waitUntil("the thread's messages", () -> list.getAdapter().getItemCount() == 3);
        List<List<String>> rows = ContactsTest.rows(list);
        assertTrue(rows.get(0).contains("Please check the fire-fighting equipment on Blue Horizon."));
        assertTrue(rows.get(1).contains("Will do, I am on board today."));
        assertTrue(rows.get(2).contains("Thanks. Send me the draft when you can."));
        waitUntil("the thread read on the hub", () -> unreadBy(INSPECTOR_ID).isEmpty());

        // an empty message is not sent
        activity.findViewById(R.id.ivSend).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle(); // the send button takes one tap per frame

        TextView input = activity.findViewById(R.id.etMessage);
        input.setText("The draft is ready.");
        activity.findViewById(R.id.ivSend).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(ContactsTest.rows(list).get(3).contains("The draft is ready."));
        waitUntil("the message on the hub", () -> texts().contains("The draft is ready."));
        assertEquals(4, texts().size());

        server.postChatMessage(DISPATCHER_ID, "th-0001", "Received, thank you.");
        waitUntil("the dispatcher's message", () -> list.getAdapter().getItemCount() == 5);
        assertTrue(ContactsTest.rows(list).get(4).contains("Received, thank you."));
        // read at once, as the thread is open
        waitUntil("the new message read on the hub", () -> unreadBy(INSPECTOR_ID).isEmpty());

        // back to the thread later: the hub's list, with the sent message
        controller.pause().resume();
        waitUntil("the reloaded thread", () -> list.getAdapter().getItemCount() == 5);
        assertTrue(ContactsTest.rows(list).get(3).contains("The draft is ready."));
    }

    @Test
    public void theDrawerHeaderCountRisesOnANewMessageAndFallsAfterReading() {
        NavigationActivity activity = loginAsInspector();
        TextView counter = (TextView) ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_contacts).getActionView();
        waitUntil("the unread count", () -> counter.getVisibility() == View.VISIBLE && "1".equals(counter.getText().toString()));

        server.postChatMessage(DISPATCHER_ID, "th-0001", "Are you still on board?");
        openDrawer(activity);
        waitUntil("the raised count", () -> "2".equals(counter.getText().toString()));

        ActivityController<ChatActivity> chat = openFirstThread(activity);
        RecyclerView list = chat.get().findViewById(R.id.rvChat);
        waitUntil("the thread's messages", () -> list.getAdapter().getItemCount() == 4);
        waitUntil("the thread read on the hub", () -> unreadBy(INSPECTOR_ID).isEmpty());
        chat.pause().stop().destroy();
        openDrawer(activity);
        waitUntil("the count gone", () -> counter.getVisibility() == View.GONE);
    }

    /** The chat service starts while the hub can't be reached; once it can, a thread loads and hears new messages. */
    @Test
    public void aThreadLoadsOnceTheHubCanBeReachedAfterAFailedStart() throws IOException {
        NavigationActivity activity = loginAsInspector();
        ChatConnectionManager chats = AMPApp.getApp(context()).getComponent().chatConnectionManager();
        chats.unbindService(activity); // the app's screen stops: its chat service ends
        chat.onDestroy();
        try (ServerSocket lost = new ServerSocket(0)) {
            // no hub: each connection drops after a moment, as over a lost network (a refusal at once can
            // come before signalr4j's start returns its future, which then never ends)
            new Thread(() -> {
                try {
                    while (true) {
                        Socket connection = lost.accept();
                        Thread.sleep(300);
                        connection.close();
                    }
                } catch (IOException | InterruptedException e) {
                    // closed at the end of the try
                }
            }).start();
            System.setProperty("amp.server", "http://127.0.0.1:" + lost.getLocalPort() + "/");
            startChatService();
        }
        System.setProperty("amp.server", server.url());
        chats.bindService(activity); // and starts again

        RecyclerView list = openFirstThread(activity).get().findViewById(R.id.rvChat);
        waitUntil("the thread's messages", () -> list.getAdapter().getItemCount() == 3);
        server.postChatMessage(DISPATCHER_ID, "th-0001", "Received, thank you.");
        waitUntil("the dispatcher's message", () -> list.getAdapter().getItemCount() == 4);
    }

    /** Taps the newest thread on the Contacts screen and starts the ChatActivity it asks for. */
    private static ActivityController<ChatActivity> openFirstThread(NavigationActivity activity) {
        RecyclerView threads = ContactsTest.openContacts(activity);
        ContactsTest.rows(threads);
        threads.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, nextStarted(ChatActivity.class)).create().start();
        // the screen hears the thread's messages through a subscription it makes on another thread, before
        // onResume asks the hub; on a loaded machine that thread may come after the answer, which is then lost
        waitUntil("the screen listening", () -> AMPApp.getApp(context()).getComponent().rXChatBus().getPsOnAllThreadMessages().hasObservers());
        return chat.postCreate(null).resume().visible();
    }

    private static void openDrawer(NavigationActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View root = drawer.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        drawer.closeDrawer(GravityCompat.START, false);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of th-0001's messages on the hub. */
    private static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (JsonObject m : messages()) texts.add(m.get("text").getAsString());
        return texts;
    }

    /** The ids of th-0001's messages the user has not read, on the hub. */
    private static List<String> unreadBy(String userId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : messages()) {
            if (!m.getAsJsonArray("readBy").toString().contains("\"" + userId + "\"")) ids.add(m.get("id").getAsString());
        }
        return ids;
    }

    private static List<JsonObject> messages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : HostState.chat(server).getAsJsonArray("messages")) {
            if ("th-0001".equals(e.getAsJsonObject().get("threadId").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
