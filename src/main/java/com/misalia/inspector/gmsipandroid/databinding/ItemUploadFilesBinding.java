/*
 * Gives typed access to the item_upload_files layout: a LinearLayout root containing LoadingDots,
 * an upload status ImageView and a file name TextView. Inflation and binding are split, so a
 * caller can inflate here or bind a view inflated elsewhere, such as one a list adapter reuses.
 * Both routes meet in bind, which finds all three children or throws naming the first missing one.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.libraries.LoadingDots;

public final class ItemUploadFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingDots customDots;

  @NonNull
  public final ImageView ivUploadStatus;

  @NonNull
  public final TextView tvFileName;

  private ItemUploadFilesBinding(@NonNull LinearLayout rootView, @NonNull LoadingDots customDots,
      @NonNull ImageView ivUploadStatus, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.customDots = customDots;
    this.ivUploadStatus = ivUploadStatus;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through the explicit addView when
    // requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_upload_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadFilesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups go in the order customDots, ivUploadStatus, tvFileName. The first one missing is
      // the one named in the exception, and later ones are not searched.
      id = R.id.customDots;
      LoadingDots customDots = ViewBindings.findChildViewById(rootView, id);
      if (customDots == null) {
        break missingId;
      }

      id = R.id.ivUploadStatus;
      ImageView ivUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadStatus == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // have been found.
      return new ItemUploadFilesBinding((LinearLayout) rootView, customDots, ivUploadStatus,
          tvFileName);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
