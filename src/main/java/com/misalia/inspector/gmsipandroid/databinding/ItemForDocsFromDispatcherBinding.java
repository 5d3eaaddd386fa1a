/*
 * Binds the item_for_docs_from_dispatcher layout, which has a LinearLayout root, two ImageViews
 * and a text view. Both inflate overloads end in bind. bind looks up ibDownload, ivThumbnail and
 * tvDocName in that order and reuses the root as llContainer, throwing when any of the three is
 * absent.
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

public final class ItemForDocsFromDispatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibDownload;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDocName;

  private ItemForDocsFromDispatcherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibDownload, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.ibDownload = ibDownload;
    this.ivThumbnail = ivThumbnail;
    this.llContainer = llContainer;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForDocsFromDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForDocsFromDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below decides attaching, so the
    // parent can be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_for_docs_from_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForDocsFromDispatcherBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.ibDownload;
      ImageView ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // llContainer is not looked up but cast from the root. A root that is not a LinearLayout
      // fails here after both images are found and before tvDocName is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // rootView and llContainer refer to the same view object.
      return new ItemForDocsFromDispatcherBinding((LinearLayout) rootView, ibDownload, ivThumbnail,
          llContainer, tvDocName);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
