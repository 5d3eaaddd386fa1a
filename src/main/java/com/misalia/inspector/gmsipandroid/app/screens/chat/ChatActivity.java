/*
 * Opens the screen for one chat thread. startChatActivity puts the thread parcel into the intent;
 * onCreate reads it back for the toolbar title and passes the whole extras bundle on to
 * ChatFragment. The fragment is added only on a fresh start, because after recreation the fragment
 * manager restores it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;
import com.misalia.inspector.gmsipandroid.data.model.chat_model.ChatThreadResponse;
import com.misalia.inspector.gmsipandroid.databinding.ActivityChatThreadBinding;

/**
 * Hosts ChatFragment for one thread, passed as the extra "extra.key.chat_thread"; the toolbar
 * shows the thread's name.
 */
public class ChatActivity extends BaseActivity {

    public static final String EXTRA_CHAT_THREAD = "extra.key.chat_thread";

    public static void startChatActivity(Context context, ChatThreadResponse thread) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_CHAT_THREAD, thread);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityChatThreadBinding.inflate(getLayoutInflater()).getRoot());
        setupToolbar();
        // A missing extra gives null, so the title is set to null instead of failing.
        ChatThreadResponse thread = getIntent().getParcelableExtra(EXTRA_CHAT_THREAD);
        setHomeButtonAndTitle(thread != null ? thread.getName() : null);
        // Skipped after recreation because the restored fragment is already in contentFrame;
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    ChatFragment.newInstance(getIntent().getExtras()), R.id.contentFrame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
