/*
 * Binds the upload-files dialog to final fields: a RelativeLayout root holding four AppCompat
 * buttons, a content loading progress bar, a RecyclerView and three text views. inflate always
 * inflates without attaching, optionally adds the result to the parent itself, then hands the tree
 * to bind. bind resolves the nine children one after another and constructs the object only when
 * all are present; otherwise it throws with the name of the first id it could not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogUploadFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSaveDraft;

  @NonNull
  public final AppCompatButton btnSendDeficiency;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvDeficiencyFiles;

  @NonNull
  public final TextView tvEmptyFiles;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogUploadFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSaveDraft,
      @NonNull AppCompatButton btnSendDeficiency, @NonNull AppCompatButton btnUpload,
      @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull RecyclerView rvDeficiencyFiles, @NonNull TextView tvEmptyFiles,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSaveDraft = btnSaveDraft;
    this.btnSendDeficiency = btnSendDeficiency;
    this.btnUpload = btnUpload;
    this.loadingProgressBar = loadingProgressBar;
    this.rvDeficiencyFiles = rvDeficiencyFiles;
    this.tvEmptyFiles = tvEmptyFiles;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflater always returns the layout's
    // own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_upload_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadFilesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Nine lookups run in field order. For example, if btnUpload is absent, btnCancel,
    // btnSaveDraft and btnSendDeficiency are found first and id is left as R.id.btnUpload. The
    // break then skips the constructor, and the message ends with that id's resource name.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSaveDraft;
      AppCompatButton btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.btnSendDeficiency;
      AppCompatButton btnSendDeficiency = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDeficiency == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      // The result is cast to the declared type at this assignment, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rvDeficiencyFiles;
      RecyclerView rvDeficiencyFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeficiencyFiles == null) {
        break missingId;
      }

      id = R.id.tvEmptyFiles;
      TextView tvEmptyFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFiles == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUploadFilesBinding((RelativeLayout) rootView, btnCancel, btnSaveDraft,
          btnSendDeficiency, btnUpload, loadingProgressBar, rvDeficiencyFiles, tvEmptyFiles,
          tvMessage, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
