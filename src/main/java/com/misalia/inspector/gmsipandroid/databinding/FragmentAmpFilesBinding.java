/*
 * Binds the AMP files fragment layout: a RelativeLayout root containing a Material floating action
 * button, a RecyclerView and a text view, exposed as final fields. inflate creates the tree
 * detached, attaches it only when asked, and passes it to bind. bind requires all three children
 * and throws naming the first missing id.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAmpFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabSync;

  @NonNull
  public final RecyclerView rvAmpTodayFiles;

  @NonNull
  public final TextView tvNoAmpTodayFiles;

  private FragmentAmpFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabSync, @NonNull RecyclerView rvAmpTodayFiles,
      @NonNull TextView tvNoAmpTodayFiles) {
    this.rootView = rootView;
    this.fabSync = fabSync;
    this.rvAmpTodayFiles = rvAmpTodayFiles;
    this.tvNoAmpTodayFiles = tvNoAmpTodayFiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmpFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmpFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_amp_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmpFilesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run fabSync, rvAmpTodayFiles, tvNoAmpTodayFiles. If only the text view is missing,
    // the first two succeed and the thrown message names tvNoAmpTodayFiles.
    missingId: {
      id = R.id.fabSync;
      FloatingActionButton fabSync = ViewBindings.findChildViewById(rootView, id);
      if (fabSync == null) {
        break missingId;
      }

      id = R.id.rvAmpTodayFiles;
      RecyclerView rvAmpTodayFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvAmpTodayFiles == null) {
        break missingId;
      }

      id = R.id.tvNoAmpTodayFiles;
      TextView tvNoAmpTodayFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAmpTodayFiles == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentAmpFilesBinding((RelativeLayout) rootView, fabSync, rvAmpTodayFiles,
          tvNoAmpTodayFiles);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
