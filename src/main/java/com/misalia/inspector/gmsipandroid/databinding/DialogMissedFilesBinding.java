/*
 * Connects the dialog_missed_files layout, rooted at a LinearLayout, to two buttons and the
 * RecyclerView rvDeficiencyFiles. Every inflate path ends in bind, which looks up the three views
 * by id in order. bind either returns an instance holding all three or throws a
 * NullPointerException naming the first view that was not found.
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

/**
 * The fields are set once by the private constructor, which runs only after all three views are
 * found, so none of them is null.
 */
public final class DialogMissedFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvDeficiencyFiles;

  private DialogMissedFilesBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvDeficiencyFiles) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvDeficiencyFiles = rvDeficiencyFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, is returned and bound. A null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.dialog_missed_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissedFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order btnCancel, btnConfirm, rvDeficiencyFiles. If btnConfirm is missing,
    // id is R.id.btnConfirm and the list is not searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvDeficiencyFiles;
      RecyclerView rvDeficiencyFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeficiencyFiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new DialogMissedFilesBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rvDeficiencyFiles);
    }
    // The missing id is reported by resource name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
