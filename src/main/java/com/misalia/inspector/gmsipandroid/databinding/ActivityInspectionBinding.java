/*
 * Binds the activity_inspection layout and exposes, as typed final fields on a RelativeLayout
 * root, its movable next button, loading progress bar, pager tab strip and inspection ViewPager.
 * Callers either inflate the layout through an inflate overload or pass an existing view tree to
 * bind. Both routes end in bind, which looks up the four children in a fixed order and throws on
 * the first one missing. The private constructor sets every field once, so one binding always
 * refers to one view tree.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.MovableFloatingActionButton;

public final class ActivityInspectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MovableFloatingActionButton fabNext;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final PagerTabStrip pagerTabStrip;

  @NonNull
  public final ViewPager vpInspectionLists;

  private ActivityInspectionBinding(@NonNull RelativeLayout rootView,
      @NonNull MovableFloatingActionButton fabNext,
      @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull PagerTabStrip pagerTabStrip, @NonNull ViewPager vpInspectionLists) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.loadingProgressBar = loadingProgressBar;
    this.pagerTabStrip = pagerTabStrip;
    this.vpInspectionLists = vpInspectionLists;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the layout root are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the view passed to bind is the layout root
    // whether or not it is added to parent.
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one; for example, with both pagerTabStrip and vpInspectionLists missing, it reports
    // pagerTabStrip.
    missingId: {
      MovableFloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, R.id.fabNext);
      if (fabNext == null) {
        id = R.id.fabNext;
        break missingId;
      }
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        id = R.id.loadingProgressBar;
        break missingId;
      }
      PagerTabStrip pagerTabStrip = ViewBindings.findChildViewById(rootView, R.id.pagerTabStrip);
      if (pagerTabStrip == null) {
        id = R.id.pagerTabStrip;
        break missingId;
      }
      ViewPager vpInspectionLists = ViewBindings.findChildViewById(rootView, R.id.vpInspectionLists);
      if (vpInspectionLists == null) {
        id = R.id.vpInspectionLists;
        break missingId;
      }
      // Succeeds only when all four lookups found a view; the cast assumes the inflated root is a
      // RelativeLayout.
      return new ActivityInspectionBinding((RelativeLayout) rootView, fabNext, loadingProgressBar,
          pagerTabStrip, vpInspectionLists);
    }
    // Converts the recorded id into its resource name for the message; the exception is thrown
    // instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
