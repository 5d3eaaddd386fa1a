/*
 * Connects a ChatUsersHolder's three TextView fields to the views with matching ids in a user row,
 * and clears them again on unbind. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ChatUsersAdapter$ChatUsersHolder_ViewBinding implements Unbinder {
    private ChatUsersAdapter.ChatUsersHolder target;

    public ChatUsersAdapter$ChatUsersHolder_ViewBinding(ChatUsersAdapter.ChatUsersHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so the row layout must contain all three views.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
        target.tvUserSecondName = Utils.findRequiredViewAsType(source, R.id.tvUserSecondName, "field 'tvUserSecondName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatUsersAdapter.ChatUsersHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.tvUserName = null;
        target.tvUserEmail = null;
        target.tvUserSecondName = null;
    }
}
