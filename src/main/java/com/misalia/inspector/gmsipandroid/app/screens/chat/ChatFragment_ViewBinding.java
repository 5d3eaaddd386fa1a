/*
 * Binds ChatFragment's swipe container, input field and message list to its fields, wires the send
 * icon's click to sendMessage, and undoes all of this on unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View viewIvSend;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time rather than later.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container_thread, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rvChat, "field 'rvChat'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'sendMessage'");
    viewIvSend = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // sendMessage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.etMessage = null;
    target.rvChat = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    viewIvSend.setOnClickListener(null);
    viewIvSend = null;
  }
}
