/*
 * Tests the drawer's Contacts screen against the chat hub of the test server. The first test lists
 * the inspector's threads, newest first, and opens one in ChatActivity. The second creates a
 * thread through ChatCreateThreadDialog, checks the new thread in the hub's state, and then opens
 * ChatActivity from the intent the dialog fired. openContacts and rows are public static helpers
 * that other tests can reuse.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadDialog;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadResponse;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatUserModel;
import com.misalia.standin.server.HostState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The drawer's Contacts screen against the stand-in chat hub (seed threads th-0001, th-0002 with the dispatcher). */
public class ContactsTest extends AppTestCase {

    /**
     * Set in the constructor, so the chat service is enabled before each test logs in.
     */
    public ContactsTest() {
        chatService = true;
    }

    @Test
    public void contactsListTheInspectorsThreadsWithTheirUsersFromTheHub() {
        // A new message from the other participant, posted before login, makes th-0001 the newest
        // thread and raises its unread count to 2.
        server.postChatMessage("u-1003", "th-0001", "Also the lifeboat log.");
        RecyclerView list = openContacts(loginAsInspector());
        // Each row is the list of texts its views show, in view order.
        List<List<String>> rows = rows(list);
        assertEquals(2, rows.size());
        // newest first, named after the other participant, with the last message and the unread count
        assertEquals("Laura Soler", rows.get(0).get(0));
        assertEquals("Also the lifeboat log.", rows.get(0).get(1));
        assertEquals("2", rows.get(0).get(3));
        assertEquals("Send the renewal form before the end of the month.", rows.get(1).get(1));
        // A row with nothing unread has only three texts, because no count is shown.
        assertEquals(3, rows.get(1).size()); // nothing unread: no count

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts ChatActivity with the chosen thread as a parcelable extra.
        ChatThreadResponse thread = nextStarted(ChatActivity.class).getParcelableExtra(ChatActivity.EXTRA_CHAT_THREAD);
        assertEquals("th-0001", thread.getId());
    }

    @Test
    public void theCreateThreadDialogStartsAThreadOnTheHubAndOpensIt() {
        NavigationActivity activity = loginAsInspector();
        openContacts(activity);
        activity.findViewById(R.id.fabAddChatThread).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ChatCreateThreadDialog.TAG);
        View view = dialog.getDialog().getWindow().getDecorView();
        Spinner users = view.findViewById(R.id.spUsersList);
        // The users spinner fills asynchronously and must hold both chat users before one is
        // picked.
        waitUntil("the chat users", () -> users.getAdapter().getCount() == 2);
        // Finds the dispatcher's index by email; it stays at -1 if the address is absent.
        int dispatcher = -1;
        for (int i = 0; i < users.getAdapter().getCount(); i++) {
            if ("dispatcher@example.com".equals(((ChatUserModel) users.getAdapter().getItem(i)).getEmail())) dispatcher = i;
        }
        users.setSelection(dispatcher);

        // no name and no text: both fields say so and nothing reaches the hub
        view.findViewById(R.id.btnCreateNewThread).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String empty = activity.getString(R.string.field_can_not_be_empty);
        // Both fields show the same empty-field error.
        assertEquals(empty, String.valueOf(((TextInputLayout) view.findViewById(R.id.tilThreadNameContainer)).getError()));
        assertEquals(empty, String.valueOf(((TextInputLayout) view.findViewById(R.id.tilFirstMassageContainer)).getError()));
        // The hub still holds only its two seed threads, so the invalid form sent nothing.
        assertEquals(2, HostState.chat(server).getAsJsonArray("threads").size());

        ((TextView) view.findViewById(R.id.etThreadName)).setText("Port state control");
        ((TextView) view.findViewById(R.id.etFirstMessage)).setText("Can we meet at the port office?");
        view.findViewById(R.id.btnCreateNewThread).performClick();
        waitUntil("ChatActivity", () -> nextStarted(ChatActivity.class) != null);
        JsonObject created = thread("Port state control");
        // The new thread's participants are the inspector (u-1001) and the selected dispatcher
        // (u-1003), in that order.
        assertEquals("[\"u-1001\",\"u-1003\"]", created.get("participantsIds").toString());
        // On success the dialog fragment has been removed.
        assertFalse(dialog.isAdded());

        Intent intent = nextStarted(ChatActivity.class);
        ChatThreadResponse opened = intent.getParcelableExtra(ChatActivity.EXTRA_CHAT_THREAD);
        assertEquals(created.get("id").getAsString(), opened.getId());
        // The chat screen is built from the same intent the dialog fired, so the thread passed to
        // it is the one under test.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("Port state control", String.valueOf(chat.getSupportActionBar().getTitle()));
        RecyclerView messages = chat.findViewById(R.id.rvChat);
        // The first message typed in the dialog becomes the thread's only message.
        waitUntil("the first message", () -> messages.getAdapter().getItemCount() == 1);
        assertTrue(rows(messages).get(0).contains("Can we meet at the port office?"));
    }

    /**
     * Looks up a thread by name in the hub's state; it fails with an AssertionError if there is
     * none.
     */
    private static JsonObject thread(String name) {
        for (JsonElement t : HostState.chat(server).getAsJsonArray("threads")) {
            if (name.equals(t.getAsJsonObject().get("name").getAsString())) return t.getAsJsonObject();
        }
        throw new AssertionError("No thread " + name + " on the hub");
    }

    /** Opens the drawer's Contacts item and waits for the hub's threads. */
    public static RecyclerView openContacts(NavigationActivity activity) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        // The call returns true only when the drawer handled the item.
        assertTrue(navView.getMenu().performIdentifierAction(R.id.nav_contacts, 0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvThreadsList);
        // Waits until the hub's threads have filled the list; an empty list would wait until
        // waitUntil gives up.
        waitUntil("the threads", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The texts each row of the list shows, after a layout pass. */
    public static List<List<String>> rows(RecyclerView list) {
        // A 1080 by 1920 layout pass creates the view holders, so each row can be looked up by
        // position.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(visibleTexts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }
}
