/*
 * Shows one chat thread, taken from the fragment arguments, as a list anchored to the bottom with
 * an input box for sending. The presenter is attached in onCreateView and the three event streams
 * are subscribed in onViewCreated. The chat service is bound in onStart and unbound in onStop, and
 * the full thread is requested on every onResume. Incoming full lists replace the adapter
 * contents, while single incoming messages and the user's own sent messages are appended. The
 * thread is marked read when opened and again after each incoming message, and pull-to-refresh
 * pages older messages in from the history the adapter already holds.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadResponse;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.TreadWasReadResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatFragment extends BaseFragment implements ChatMvpView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_container_thread)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.etMessage)
    EditText etMessage;

    @BindView(R.id.rvChat)
    RecyclerView rvChat;
    private ChatParticipantsAdapter adapter;
    /**
     * Id of the signed-in user, read from default shared preferences in onCreateView. The adapter
     * compares it with each sender to pick the incoming or outgoing layout, and it is sent with
     * every mark-read call.
     */
    private String userId;
    private LinearLayoutManager llManager;
    private ChatThreadResponse chatThread;
    /**
     * Avatar and name of the current user; both stay null until allThreadMessages finds a message
     * authored by userId. sendMessage copies them into each local message, so a message sent
     * before then carries nulls.
     */
    private String userAvatarSrc;
    private String userName;
    /**
     * Set from the parceled thread in onCreate. It stays null when no arguments or no thread were
     * passed, and every presenter call then receives null.
     */
    private String threadId;

    @Inject
    ChatPresenter chatPresenter;

    public static BaseFragment newInstance(Bundle extras) {
        final BaseFragment fragment = new ChatFragment();
        if (extras != null) fragment.setArguments(extras);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that chatPresenter is set before onCreateView uses it.
        fragmentComponent().inject(this);
        if (getArguments() != null) {
            chatThread = getArguments().getParcelable("extra.key.chat_thread");
            if (chatThread != null) {
                threadId = chatThread.getId();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the whole thread on every resume, not only the first; the answer arrives
        // through allThreadMessages and replaces what the adapter shows.
        chatPresenter.getThreadMessagesInvoke(threadId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_thread, container, false);
        ButterKnife.bind(this, view);
        // Attaching here, before onViewCreated subscribes the streams, means the presenter already
        // has a view when the first events are delivered.
        chatPresenter.attachView(this);
        setHasOptionsMenu(true);

        userId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("com.misalia.inspector.gmsipandroid.USER_ID", "");

        llManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the newest messages at the bottom, next to the input box.
        llManager.setStackFromEnd(true);
        // The adapter starts with no rows; it holds the empty list passed here as its history
        // until the first full message list replaces it.
        adapter = new ChatParticipantsAdapter(getActivity(), new ArrayList<>(), userId);
        rvChat.setLayoutManager(llManager);
        rvChat.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatPresenter.subscribeToOnNewMessage();
        chatPresenter.subscribeToAllThreadMessages();
        chatPresenter.subscribeToReadThread();
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Marks the thread read for this user as soon as the view exists.
        chatPresenter.markTreadAsRead(userId, threadId);
    }

    @OnClick(R.id.ivSend)
    public void sendMessage() {
        String message = etMessage.getText().toString();
        // Blank input is ignored. Otherwise the text is handed to the presenter to send, the box
        // is cleared, and a local copy is appended right away without waiting for the stream to
        // return it.
        if (!TextUtils.isEmpty(message)) {
            Message oneMessage = new Message();
            oneMessage.setMessage(message);
            oneMessage.setUserName(userName);
            oneMessage.setUserAvatarSrc(userAvatarSrc);
            oneMessage.setUserId(userId);
            oneMessage.setSentAt(DateConverterManager.convertTimeMillisToUtc(System.currentTimeMillis()));
            // The local copy is flagged read and stamped in UTC from the device clock, so it
            // groups by day like the thread's own messages.
            oneMessage.setRead(true);

            chatPresenter.sendNewMessage(message, threadId);
            etMessage.setText("");
            adapter.update(oneMessage, rvChat);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Errors are shown only when the host is a ChatActivity, because showToast is called on
        // that type; otherwise they are dropped.
        if (isActivityValid())
            ((ChatActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getContext(), error));
    }

    @Override
    public void onNewChatThreadMessage(ChatMessage message) {
        adapter.update(Message.castChatMessageToMessage(message), rvChat);
        // Each incoming message is appended and scrolled to, and the thread is marked read again
        // because the user is looking at it.
        chatPresenter.markTreadAsRead(userId, threadId);
    }

    @Override
    public void allThreadMessages(List<ChatMessage> messages) {
        // Both branches replace the adapter contents the same way. Only this branch also fills
        // userAvatarSrc and userName, and it runs only while one of them is still empty.
        if (TextUtils.isEmpty(userAvatarSrc) || TextUtils.isEmpty(userName)) {
            // take the current user's avatar and name from their first own message
            for (ChatMessage message : messages) {
                if (message.getAuthor() != null && message.getAuthor().getId().equals(userId)) {
                    userAvatarSrc = message.getAuthor().getAvatarSrc();
                    userName = message.getAuthor().getName();
                    break;
                }
            }
            adapter.update(Message.castChatMessagesToMessages(messages));
            return;
        }
        adapter.update(Message.castChatMessagesToMessages(messages));
    }

    @Override
    public void onTreadWasRead(TreadWasReadResponse response) {
        // Only a read notice from another user shows the toast; the notice for this user's own
        // mark-read call is ignored.
        if (!response.getUserId().equals(userId))
            Toast.makeText(getActivity(), "Message was read!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInternetConnectError() {
        if (isActivityValid()) {
            ((ChatActivity)getActivity()).hideProgressBar();
            ((ChatActivity)getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof ChatActivity;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinding here pairs with the bind in onStart, so the service connection lasts only
        // while the fragment is started; with no activity the call is skipped.
        if (getActivity() != null)
            chatPresenter.unbindService(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null)
            chatPresenter.bindService(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching ends the stream subscriptions and clears the presenter's view; onViewCreated
        // subscribes again when a new view is created.
        chatPresenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Refresh widens the shown window into history the adapter already holds, with no request
        // sent; the adapter stops the spinner itself.
        adapter.getNextBufferOfMessages(mSwipeRefreshLayout, rvChat);
    }
}
