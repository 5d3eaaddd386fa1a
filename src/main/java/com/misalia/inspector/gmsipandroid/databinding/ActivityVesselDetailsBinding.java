/*
 * Binds the activity_vessel_details layout, keeping a RelativeLayout root plus its content frame,
 * loading progress bar and tvNoInternetMassage text view. Both inflate overloads inflate without
 * attaching, attach on request and then pass the root to bind. bind finds each child by id and
 * throws if any is missing, so callers never receive null fields.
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

public final class ActivityVesselDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvNoInternetMassage;

  private ActivityVesselDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityVesselDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVesselDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; attaching with
    // attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_vessel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVesselDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so with contentFrame and tvNoInternetMassage both absent,
    // contentFrame is the id reported.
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
      // All three children were found by this point; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityVesselDetailsBinding((RelativeLayout) rootView, contentFrame,
          loadingProgressBar, tvNoInternetMassage);
    }
    // The thrown message combines a fixed prefix with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
