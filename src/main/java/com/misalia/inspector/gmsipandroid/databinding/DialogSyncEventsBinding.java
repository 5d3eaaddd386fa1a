/*
 * Wraps the inflated sync-events dialog layout, a LinearLayout root holding two buttons and a
 * RecyclerView, and exposes those views as final fields. Both inflate overloads end in bind, which
 * looks up each child by id and either builds the object or throws naming the first absent id, so
 * every field is non-null once an instance exists.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogSyncEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnStartSync;

  @NonNull
  public final RecyclerView rvChangeEvent;

  private DialogSyncEventsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnStartSync, @NonNull RecyclerView rvChangeEvent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStartSync = btnStartSync;
    this.rvChangeEvent = rvChangeEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build layout params from parent
    // without adding the view. Adding happens on the next line only on request, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_sync_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncEventsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block to
    // the throw below. Views are therefore checked in field order, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStartSync;
      Button btnStartSync = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSync == null) {
        break missingId;
      }

      id = R.id.rvChangeEvent;
      RecyclerView rvChangeEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeEvent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would raise
      // ClassCastException here.
      return new DialogSyncEventsBinding((LinearLayout) rootView, btnCancel, btnStartSync,
          rvChangeEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
