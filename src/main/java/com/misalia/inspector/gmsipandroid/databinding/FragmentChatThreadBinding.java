/*
 * Binds the chat thread fragment layout: under a RelativeLayout root it finds an EditText, an
 * ImageView, a LinearLayout, a RecyclerView and a SwipeRefreshLayout. The inflate overloads
 * produce the view tree and bind fills the five fields, so callers reach the views only through a
 * fully resolved object. A missing id aborts with an exception naming it.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class FragmentChatThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llCreateMessageContainer;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout swipeContainerThread;

  /**
   * Kept private so instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private FragmentChatThreadBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMessage,
      @NonNull ImageView ivSend, @NonNull LinearLayout llCreateMessageContainer,
      @NonNull RecyclerView rvChat, @NonNull SwipeRefreshLayout swipeContainerThread) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.llCreateMessageContainer = llCreateMessageContainer;
    this.rvChat = rvChat;
    this.swipeContainerThread = swipeContainerThread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_thread, parent, false);
    // Adding the view here rather than through the inflater keeps root as the layout's own root,
    // which bind needs. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatThreadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Five lookups run in field order, each storing its id first so the throw below can name it;
    // the first null ends the search.
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llCreateMessageContainer;
      LinearLayout llCreateMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreateMessageContainer == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // The id is swipe_container_thread while the field is swipeContainerThread; a missing view
      // reports the swipe_container_thread resource name.
      id = R.id.swipe_container_thread;
      SwipeRefreshLayout swipeContainerThread = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerThread == null) {
        break missingId;
      }

      return new FragmentChatThreadBinding((RelativeLayout) rootView, etMessage, ivSend,
          llCreateMessageContainer, rvChat, swipeContainerThread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
