/*
 * onCreate injects and attaches the presenter; onCreateDialog builds the view and requests the
 * users, which fill the spinner through onUsersLoaded. Create checks the fields, pairs the current
 * user with the selected user as participants, disables the button and sends the request.
 * onThreadCreated turns the reply and the kept participants into a ChatThreadResponse and opens
 * ChatActivity, while onError enables the button again. The presenter is detached in onDestroy.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatMessage;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadResponse;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatUserModel;
import com.misalia.inspector.gmsipandroid.databinding.DialogChatAddTreadBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * New chat thread: a name, the first message and the user to write to. Create starts the thread
 * and opens it in ChatActivity.
 */
public class ChatCreateThreadDialog extends BaseDialogFragment implements ChatCreateThreadMvpView {

    public static final String TAG = "ChatCreateThreadDialog";

    @Inject
    ChatCreateThreadPresenter chatCreateThreadPresenter;

    /**
     * Set in onCreateDialog; every callback reads it, so they assume the dialog was built.
     */
    private DialogChatAddTreadBinding binding;
    private ChatUsersAdapter usersAdapter;
    /**
     * Kept from createThread until onThreadCreated, which puts it on the thread it opens.
     */
    private List<String> participantIds;

    public static ChatCreateThreadDialog newInstance() {
        return new ChatCreateThreadDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogFragmentComponent().inject(this);
        // Attached before onCreateDialog calls loadUsers, so the users' answer has a subscriber.
        chatCreateThreadPresenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogChatAddTreadBinding.inflate(getActivity().getLayoutInflater());
        // Starts empty and is filled when onUsersLoaded delivers the users.
        usersAdapter = new ChatUsersAdapter(getActivity(), new ArrayList<>());
        binding.spUsersList.setAdapter(usersAdapter);
        binding.btnCreateNewThread.setOnClickListener(v -> createThread());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        chatCreateThreadPresenter.loadUsers();
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }

    private void createThread() {
        String name = binding.etThreadName.getText().toString().trim();
        String text = binding.etFirstMessage.getText().toString().trim();
        // Both field errors are set before any return, so both show at once; null clears an error
        // from an earlier try.
        binding.tilThreadNameContainer.setError(TextUtils.isEmpty(name) ? getString(R.string.field_can_not_be_empty) : null);
        binding.tilFirstMassageContainer.setError(TextUtils.isEmpty(text) ? getString(R.string.field_can_not_be_empty) : null);
        ChatUserModel user = (ChatUserModel) binding.spUsersList.getSelectedItem();
        // The selection is checked first; with no user, only a toast follows, after the field
        // errors are already shown.
        if (user == null) {
            showToast(getString(R.string.please_select));
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(text)) return;
        String userId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(PreferencesHelper.USER_ID, "");
        // The current user comes first, then the selected one; the current id is empty if none is
        // stored.
        participantIds = new ArrayList<>(Arrays.asList(userId, user.getId()));
        // Blocks a second tap while the request runs; only onError enables it again, and on
        // success the dialog closes.
        binding.btnCreateNewThread.setEnabled(false);
        chatCreateThreadPresenter.createThread(name, text, participantIds);
    }

    @Override
    public void onUsersLoaded(List<ChatUserModel> users) {
        usersAdapter.setNewDataList(users);
    }

    @Override
    public void onThreadCreated(ChatMessage firstMessage) {
        ChatThreadResponse thread = new ChatThreadResponse();
        thread.setId(firstMessage.getThreadId());
        // Read from the field when the reply arrives, so the thread gets the text in the field at
        // that moment.
        thread.setName(binding.etThreadName.getText().toString().trim());
        thread.setOrganizer(firstMessage.getAuthor());
        thread.setParticipantsIds(participantIds);
        ChatActivity.startChatActivity(getActivity(), thread);
        dismiss();
    }

    @Override
    public void onError(Throwable error) {
        // Lets the user try Create again after a failure.
        binding.btnCreateNewThread.setEnabled(true);
        showToast(ErrorUtils.getErrorMessage(getActivity(), error));
    }

    @Override
    public void onInternetConnectError() {
        // The button is not enabled again here.
        showToast(getString(R.string.error_no_internet_toast_massage));
    }

    private void showToast(String message) {
        // Toasts are dropped when the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showToast(message);
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, so no reply reaches the dialog after this.
        chatCreateThreadPresenter.detachView();
        super.onDestroy();
    }
}
