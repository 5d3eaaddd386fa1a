/*
 * Renders a chat thread in a RecyclerView with incoming and outgoing rows, showing only a tail
 * window of the full history and widening it by 100 older messages per pull. allMessages holds the
 * history, messages is the shown window, and pointerToIndexInAllMessagesList is the window's start
 * in the history. update(List) replaces the history and shows its last buffer, update(Message)
 * appends one row to the window, and getNextBufferOfMessages moves the start back. A row hides its
 * date header, avatar and name when it continues the previous row's day and sender.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type tags; any type other than OUTGOING_PARTICIPANT inflates the incoming layout.
     */
    private static final int INCOMING_PARTICIPANT = 111;
    private static final int OUTGOING_PARTICIPANT = 222;
    private final int MAX_MESSAGES_BUFFER = 100;
    /**
     * Start index of the shown window in allMessages: -1 before any list arrives, and 0 once the
     * whole history is shown.
     */
    private int pointerToIndexInAllMessagesList = -1;
    private int positionToScroll;
    private Context context;
    /**
     * The window that adapter positions refer to. After a list arrives it is either allMessages
     * itself or a subList view of its tail, not a copy.
     */
    private List<Message> messages;
    private List<Message> allMessages;
    private final String currentUserId;

    public ChatParticipantsAdapter(Context context, List<Message> messages, String currentUserId) {
        this.context = context;
        this.messages = new ArrayList<>();
        this.allMessages = messages;
        this.currentUserId = currentUserId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType != OUTGOING_PARTICIPANT)
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_incoming, parent, false);
        else
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_outgoing, parent, false);
        return new ChatParticipantHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Message message = messages.get(position);
        ChatParticipantHolder chatHolder = (ChatParticipantHolder) holder;
        ImageLoadUtil.loadAvatarByUrl(context, chatHolder.ivAvatar, message.getUserAvatarSrc());
        chatHolder.tvName.setText(message.getUserName());
        chatHolder.tvMessage.setText(message.getMessage());
        chatHolder.tvTime.setText(DateConverterManager.convertFromUtcToUiChatTimeFormat(message.getSentAt()));
        boolean sameDates = isSameDates(position);
        // The date header shows on row 0 and wherever the day differs from the row above. For
        // example, a second message sent on the same day hides it.
        if (position != 0 && sameDates) {
            chatHolder.tvDate.setVisibility(View.GONE);
        } else {
            chatHolder.tvDate.setVisibility(View.VISIBLE);
            chatHolder.tvDate.setText(DateConverterManager.convertFromUtcToUiChatDateFormat(context, message.getSentAt()));
        }
        // A row from the same sender on the same day as the row above keeps the avatar's space but
        // hides it, and drops the name. Otherwise the avatar shows, and the name is visible only
        // for other users.
        if (sameDates && isSameParticipant(position)) {
            chatHolder.ivAvatar.setVisibility(View.INVISIBLE);
            chatHolder.tvName.setVisibility(View.GONE);
        } else {
            chatHolder.ivAvatar.setVisibility(View.VISIBLE);
            if (!currentUserId.equals(message.getUserId()))
                chatHolder.tvName.setVisibility(View.VISIBLE);
            else chatHolder.tvName.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (messages != null) {
            Message message = messages.get(position);
            // A null message falls through to the outgoing type.
            if (message != null && !currentUserId.equals(message.getUserId()))
                return INCOMING_PARTICIPANT;
        }
        return OUTGOING_PARTICIPANT;
    }

    /**
     * Row 0 has no predecessor, so both this check and isSameParticipant return false for it.
     */
    private boolean isSameDates(int position) {
        if (messages != null && position > 0)
            return DateConverterManager.isSameDates(messages.get(position).getSentAt(), messages.get(position - 1).getSentAt());
        return false;
    }

    private boolean isSameParticipant(int position) {
        if (messages != null && position > 0)
            return messages.get(position).getUserId().equals(messages.get(position - 1).getUserId());
        return false;
    }

    /**
     * Appends one row to the end of the shown window and scrolls to it, so sent and incoming
     * messages appear without reloading the list.
     */
    public void update(Message message, RecyclerView rvChat) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
        rvChat.scrollToPosition(messages.size() - 1);
    }

    public void update(List<Message> messages) {
        // The old history list is emptied before it is dropped; at first load that is the empty
        // list the fragment passed in.
        this.allMessages.clear();
        this.allMessages = messages;
        // Starting the pointer at the size lets getFirstBufferOfMessages test whether a full
        // buffer fits.
        pointerToIndexInAllMessagesList = messages.size();
        getFirstBufferOfMessages();
    }

    private void getFirstBufferOfMessages() {
        // For example, with 250 messages 250 - 100 >= 0, so the pointer becomes 150 and the window
        // is subList(150, 250), 100 rows. With 60 the test fails and all 60 show with the pointer
        // at 0; exactly 100 also shows all, with the pointer at 0.
        if (pointerToIndexInAllMessagesList - MAX_MESSAGES_BUFFER >= 0) {
            pointerToIndexInAllMessagesList = allMessages.size() - MAX_MESSAGES_BUFFER;
            messages = allMessages.subList(pointerToIndexInAllMessagesList, allMessages.size());
        } else {
            pointerToIndexInAllMessagesList = 0;
            messages = allMessages;
        }
        // A full refresh is needed because the window was replaced rather than edited.
        notifyDataSetChanged();
    }

    // extends the shown messages by one more buffer of older ones
    public void getNextBufferOfMessages(SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvChat) {
        // For example, from pointer 150 it moves to 50, the window becomes subList(50, 250), and
        // the view scrolls to row 100, where the old top row now sits. On the next pull 50 - 100 <
        // 0, so the whole list shows, the scroll goes to row 50, and the pointer becomes 0; later
        // pulls show everything and scroll to 0.
        if (pointerToIndexInAllMessagesList - MAX_MESSAGES_BUFFER >= 0) {
            pointerToIndexInAllMessagesList -= MAX_MESSAGES_BUFFER;
            messages = allMessages.subList(pointerToIndexInAllMessagesList, allMessages.size());
            positionToScroll = MAX_MESSAGES_BUFFER;
        } else {
            messages = allMessages;
            positionToScroll = pointerToIndexInAllMessagesList;
            pointerToIndexInAllMessagesList = 0;
        }
        notifyDataSetChanged();
        rvChat.scrollToPosition(positionToScroll);
        // Paging here completes synchronously, so the spinner is stopped at once rather than by
        // the caller.
        swipeRefreshLayout.setRefreshing(false);
    }

    static class ChatParticipantHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.ivAvatar)
        CircularImageView ivAvatar;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvMessage)
        TextView tvMessage;

        @BindView(R.id.tvTime)
        TextView tvTime;

        ChatParticipantHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
