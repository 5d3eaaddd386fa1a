/*
 * Binds the view_item_upload_file layout: a RelativeLayout root holding an image button and two
 * text views. inflate inflates the layout and passes the root to bind. bind looks up the three
 * children by id and builds the binding only if each is found; otherwise it throws, naming the
 * first missing id.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

/**
 * This class allows access to all the views present in `view_item_upload_file.xml` layout.
 */
public final class ViewItemUploadFileBinding implements ViewBinding {

  /**
   * Cast from the view given to bind, so a root that is not a RelativeLayout throws
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnValue;

  @NonNull
  public final TextView tvDownloadedFile;

  @NonNull
  public final TextView tvTitle;

  private ViewItemUploadFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnValue, @NonNull TextView tvDownloadedFile,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnValue = ibtnValue;
    this.tvDownloadedFile = tvDownloadedFile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by the addView below, so that bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_item_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemUploadFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order ibtnValue, tvDownloadedFile, tvTitle. If both text views are
    // missing, the error names tvDownloadedFile.
    missingId: {
      id = R.id.ibtnValue;
      ImageButton ibtnValue = ViewBindings.findChildViewById(rootView, id);
      if (ibtnValue == null) {
        break missingId;
      }

      id = R.id.tvDownloadedFile;
      TextView tvDownloadedFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedFile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewItemUploadFileBinding((RelativeLayout) rootView, ibtnValue, tvDownloadedFile,
          tvTitle);
    }
    // Reached only after a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
