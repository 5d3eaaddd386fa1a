/*
 * Looks up the five views of a chat row (date, avatar, name, text and time) and stores them on a
 * ChatParticipantHolder. Binding fails at once if any id is missing or has another type, and
 * unbind clears the fields and rejects a second call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ChatParticipantsAdapter$ChatParticipantHolder_ViewBinding implements Unbinder {
  private ChatParticipantsAdapter.ChatParticipantHolder target;

  public ChatParticipantsAdapter$ChatParticipantHolder_ViewBinding(
      ChatParticipantsAdapter.ChatParticipantHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatParticipantsAdapter.ChatParticipantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check and throws
    // instead of touching a released holder.
    this.target = null;

    target.tvDate = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvTime = null;
  }
}
