/*
 * Shows the user's chat threads: onResume asks ContactsPresenter to load threads for the stored
 * user id, and the result comes back through onThreadsLoaded, which fills the inner adapter. The
 * presenter is attached in onCreateView and detached in onDestroyView, so it only reaches a live
 * view. The host's progress bar is shown on each resume and hidden when the list arrives, on an
 * error, or on a connection error. The adapter's thread list and last-message map are set directly
 * by the fragment and read by each row bind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadDialog;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadResponse;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadUiModel;
import com.misalia.inspector.gmsipandroid.databinding.FragmentContactsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The inspector's chat threads (drawer item Contacts): each row shows the other participant, the
 * last message and the number of unread messages; a tap opens the thread in ChatActivity and the
 * button starts a new thread. The chat service is bound by the hosting NavigationActivity.
 */
public class ContactsFragment extends BaseFragment implements ContactsMvpView {

    /**
     * Set by fragmentComponent().inject in onCreate, so it is ready before onCreateView attaches
     * the view to it.
     */
    @Inject
    ContactsPresenter contactsPresenter;

    /**
     * Made once per fragment, so it outlives view re-creation; onThreadsLoaded swaps its data
     * rather than making a new adapter.
     */
    private final ThreadsAdapter adapter = new ThreadsAdapter();

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onCreateView, which uses contactsPresenter.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContactsBinding binding = FragmentContactsBinding.inflate(inflater, container, false);
        binding.rvThreadsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvThreadsList.setAdapter(adapter);
        // Shown through the parent fragment manager under the dialog's own TAG; the dialog then
        // opens the new thread itself.
        binding.fabAddChatThread.setOnClickListener(v ->
                ChatCreateThreadDialog.newInstance().show(getParentFragmentManager(), ChatCreateThreadDialog.TAG));
        // Attaching subscribes the presenter to the bus streams; this comes before onResume, so
        // the answer to loadThreads has a subscriber waiting.
        contactsPresenter.attachView(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reloaded on every return, so counts read in a thread are up to date
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showProgressBar();
        // If no user id is stored, the empty string is sent, and then no message author counts as
        // this user.
        contactsPresenter.loadThreads(PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getString(PreferencesHelper.USER_ID, ""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's subscriptions and view reference, so answers that arrive later
        // never touch a destroyed view.
        contactsPresenter.detachView();
    }

    @Override
    public void onThreadsLoaded(List<ChatThreadUiModel> threads, Map<String, ChatMessage> lastMessages) {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).hideProgressBar();
        // Takes the presenter's list and map as they are, without copying; a full refresh is used
        // because the sort can reorder every row.
        adapter.threads = threads;
        adapter.lastMessages = lastMessages;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error) {
        // Only a BaseActivity host gets the toast and hides the progress bar; any other host gets
        // no message.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressBar();
            ((BaseActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
        }
    }

    @Override
    public void onInternetConnectError() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressBar();
            ((BaseActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    /**
     * Not static, because binding needs the fragment's getActivity() for dates, avatars and the
     * row click.
     */
    private class ThreadsAdapter extends RecyclerView.Adapter<ThreadHolder> {

        private List<ChatThreadUiModel> threads = new ArrayList<>();
        /**
         * Keyed by thread id; a thread with no entry shows an empty message and time.
         */
        private Map<String, ChatMessage> lastMessages = new HashMap<>();

        @Override
        public ThreadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ThreadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_threads, parent, false));
        }

        @Override
        public void onBindViewHolder(ThreadHolder holder, int position) {
            ChatThreadUiModel thread = threads.get(position);
            ChatMessage last = lastMessages.get(thread.getId());
            holder.tvName.setText(thread.getName());
            holder.tvMessage.setText(last != null ? last.getText() : "");
            holder.tvTime.setText(last != null ? DateConverterManager.convertFromUtcToUiFormatDateTime(last.getSentAt()) : "");
            // A null count is shown as 0, and the badge is hidden at 0; for example, 3 gives a
            // visible "3".
            int unread = thread.getCountOfUnreadMessages() != null ? thread.getCountOfUnreadMessages() : 0;
            holder.tvUnreadCount.setText(String.valueOf(unread));
            holder.tvUnreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            ImageLoadUtil.loadAvatarByUrl(getActivity(), holder.ivAvatar, thread.getAvatarSrc());
            // Set again on each bind because holders are recycled; the lambda captures this row's
            // thread.
            holder.itemView.setOnClickListener(v ->
                    ChatActivity.startChatActivity(getActivity(), new ChatThreadResponse(thread)));
        }

        @Override
        public int getItemCount() {
            return threads.size();
        }
    }

    /**
     * Looks up the row's views once per inflated row, so binds do not call findViewById again.
     */
    private static class ThreadHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvMessage;
        final TextView tvTime;
        final TextView tvUnreadCount;

        ThreadHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.ivAvatar);
            tvName = view.findViewById(R.id.tvName);
            tvMessage = view.findViewById(R.id.tvMessage);
            tvTime = view.findViewById(R.id.tvTime);
            tvUnreadCount = view.findViewById(R.id.tvUnreadCount);
        }
    }
}
