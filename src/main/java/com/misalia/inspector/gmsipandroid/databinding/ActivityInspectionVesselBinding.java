/*
 * Binds the activity_inspection_vessel layout and keeps a RelativeLayout root together with its
 * content frame, loading progress bar and tvNoInternetMassage text view. Inflation goes through
 * bind, as does wrapping an existing view tree. bind requires all three children to be present,
 * and a partly filled binding is never returned.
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

public final class ActivityInspectionVesselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvNoInternetMassage;

  private ActivityInspectionVesselBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityInspectionVesselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionVesselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the inflated root; when attachToParent is true, a
    // parent must be supplied, or addView fails.
    View root = inflater.inflate(R.layout.activity_inspection_vessel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionVesselBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores the id it was searching for and leaves the block, skipping the
    // constructor call.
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
      // Reached only when contentFrame, loadingProgressBar and tvNoInternetMassage were all found;
      // a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityInspectionVesselBinding((RelativeLayout) rootView, contentFrame,
          loadingProgressBar, tvNoInternetMassage);
    }
    // The resource name of the first missing id, for example one ending in id/loadingProgressBar,
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
