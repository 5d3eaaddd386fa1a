/*
 * Binds the activity_vessels layout to a RelativeLayout root with three required children: a
 * content frame, a loading progress bar and the tvNoInternetMassage text view. A layout can be
 * inflated into this binding, or an existing view tree can be passed to bind. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first one not found.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ActivityVesselsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvNoInternetMassage;

  private ActivityVesselsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull TextView tvNoInternetMassage) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loadingProgressBar = loadingProgressBar;
    this.tvNoInternetMassage = tvNoInternetMassage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVesselsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVesselsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached by inflate itself; when attachToParent is set, it is added
    // to parent afterwards, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_vessels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVesselsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with the missing id recorded, skipping construction and
    // falling through to the exception below.
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.contentFrame);
      if (contentFrame == null) {
        id = R.id.contentFrame;
        break missingId;
      }
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        id = R.id.loadingProgressBar;
        break missingId;
      }
      TextView tvNoInternetMassage = ViewBindings.findChildViewById(rootView, R.id.tvNoInternetMassage);
      if (tvNoInternetMassage == null) {
        id = R.id.tvNoInternetMassage;
        break missingId;
      }
      // Reached only when all three children exist; the RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityVesselsBinding((RelativeLayout) rootView, contentFrame, loadingProgressBar,
          tvNoInternetMassage);
    }
    // The numeric id is resolved to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
