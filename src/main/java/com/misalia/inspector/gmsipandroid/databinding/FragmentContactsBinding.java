/*
 * Binds the contacts fragment layout, a RelativeLayout root holding a Material floating action
 * button and a RecyclerView. inflate builds and optionally attaches the tree, then bind looks up
 * both children and either returns the binding or throws naming the first id not found.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddChatThread;

  @NonNull
  public final RecyclerView rvThreadsList;

  private FragmentContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddChatThread, @NonNull RecyclerView rvThreadsList) {
    this.rootView = rootView;
    this.fabAddChatThread = fabAddChatThread;
    this.rvThreadsList = rvThreadsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself instead of parent, so bind receives the
    // layout's RelativeLayout root.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Checks fabAddChatThread before rvThreadsList, so when both are missing the message names
    // fabAddChatThread.
    missingId: {
      id = R.id.fabAddChatThread;
      FloatingActionButton fabAddChatThread = ViewBindings.findChildViewById(rootView, id);
      if (fabAddChatThread == null) {
        break missingId;
      }

      id = R.id.rvThreadsList;
      RecyclerView rvThreadsList = ViewBindings.findChildViewById(rootView, id);
      if (rvThreadsList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentContactsBinding((RelativeLayout) rootView, fabAddChatThread,
          rvThreadsList);
    }
    // getResourceName yields the full resource name, for example one ending in id/rvThreadsList
    // when the list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
