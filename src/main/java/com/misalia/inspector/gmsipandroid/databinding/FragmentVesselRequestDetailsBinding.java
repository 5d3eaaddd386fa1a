/*
 * Binds the fragment_vessel_request_details layout to typed, non-null references to nineteen child
 * views and its RelativeLayout root, including a floating action menu and two floating action
 * buttons from the com.github.clans.fab library. Either inflate overload ends in bind, and bind
 * can also be given an already inflated root. bind checks the required views in a fixed order and
 * creates the object only once all are found, otherwise it throws naming the first missing id.
 * After construction the binding holds only final references and performs no lookups.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * The private constructor leaves bind as the only source of instances, and every bind or inflate
 * call creates a new one.
 */
public final class FragmentVesselRequestDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These are the com.github.clans.fab FloatingActionButton and FloatingActionMenu classes, so
   * code using them must follow that library's API rather than the Material Components one.
   */
  @NonNull
  public final FloatingActionButton fabAttachments;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView ivVesselImage;

  @NonNull
  public final RelativeLayout rlMainProfile;

  @NonNull
  public final RecyclerView rvVesselDetails;

  @NonNull
  public final RecyclerView rvVesselHistory;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final RelativeLayout tabInspHistory;

  @NonNull
  public final RelativeLayout tabVesselDetails;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvInspectionDateTitle;

  /**
   * tvInspectionDate, tvInspectionDateTitle, tvInspectionDates and tvInspectionDatesTitle are four
   * distinct ids, each looked up and required on its own.
   */
  @NonNull
  public final TextView tvInspectionDates;

  @NonNull
  public final TextView tvInspectionDatesTitle;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvVesselName;

  @NonNull
  public final TextView tvVesselNameTitle;

  /**
   * Stores the arguments as given; their non-null state is established by bind, the only caller,
   * before it gets here.
   */
  private FragmentVesselRequestDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAttachments, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView ivVesselImage,
      @NonNull RelativeLayout rlMainProfile, @NonNull RecyclerView rvVesselDetails,
      @NonNull RecyclerView rvVesselHistory, @NonNull TabHost tabHost,
      @NonNull RelativeLayout tabInspHistory, @NonNull RelativeLayout tabVesselDetails,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs, @NonNull TextView tvInspectionDate,
      @NonNull TextView tvInspectionDateTitle, @NonNull TextView tvInspectionDates,
      @NonNull TextView tvInspectionDatesTitle, @NonNull TextView tvNoHistory,
      @NonNull TextView tvVesselName, @NonNull TextView tvVesselNameTitle) {
    this.rootView = rootView;
    this.fabAttachments = fabAttachments;
    this.fabMenu = fabMenu;
    this.fabNext = fabNext;
    this.ivVesselImage = ivVesselImage;
    this.rlMainProfile = rlMainProfile;
    this.rvVesselDetails = rvVesselDetails;
    this.rvVesselHistory = rvVesselHistory;
    this.tabHost = tabHost;
    this.tabInspHistory = tabInspHistory;
    this.tabVesselDetails = tabVesselDetails;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.tvInspectionDate = tvInspectionDate;
    this.tvInspectionDateTitle = tvInspectionDateTitle;
    this.tvInspectionDates = tvInspectionDates;
    this.tvInspectionDatesTitle = tvInspectionDatesTitle;
    this.tvNoHistory = tvNoHistory;
    this.tvVesselName = tvVesselName;
    this.tvVesselNameTitle = tvVesselNameTitle;
  }

  /**
   * Returns the root as RelativeLayout instead of View, so callers need no cast for RelativeLayout
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is created without layout parameters from
   * any container.
   */
  @NonNull
  public static FragmentVesselRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVesselRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, since inflating with attachment
    // would return parent rather than the layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_vessel_request_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view; rootView must be a RelativeLayout or the final cast throws
   * ClassCastException, and that cast runs only after all nineteen lookups have passed.
   */
  @NonNull
  public static FragmentVesselRequestDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.fabAttachments;
      // Each lookup searches under rootView by id; if a view with this id is found but has another
      // class, the typed assignment throws ClassCastException rather than reaching the
      // missing-view path.
      FloatingActionButton fabAttachments = ViewBindings.findChildViewById(rootView, id);
      if (fabAttachments == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabNext;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.ivVesselImage;
      ImageView ivVesselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVesselImage == null) {
        break missingId;
      }

      id = R.id.rlMainProfile;
      RelativeLayout rlMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlMainProfile == null) {
        break missingId;
      }

      id = R.id.rvVesselDetails;
      RecyclerView rvVesselDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVesselDetails == null) {
        break missingId;
      }

      id = R.id.rvVesselHistory;
      // rvVesselHistory has its own id, separate from rvVesselDetails, so both lists must be
      // present for bind to succeed.
      RecyclerView rvVesselHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvVesselHistory == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.tabInspHistory;
      RelativeLayout tabInspHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabInspHistory == null) {
        break missingId;
      }

      id = R.id.tabVesselDetails;
      RelativeLayout tabVesselDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabVesselDetails == null) {
        break missingId;
      }

      // These lookups use the platform ids android.R.id.tabcontent and android.R.id.tabs, which
      // TabHost expects on its content frame and tab widget, so the layout must keep them rather
      // than switch to app ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
        break missingId;
      }

      id = R.id.tvInspectionDateTitle;
      TextView tvInspectionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDateTitle == null) {
        break missingId;
      }

      id = R.id.tvInspectionDates;
      TextView tvInspectionDates = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDates == null) {
        break missingId;
      }

      id = R.id.tvInspectionDatesTitle;
      TextView tvInspectionDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDatesTitle == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tvVesselName;
      TextView tvVesselName = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselName == null) {
        break missingId;
      }

      id = R.id.tvVesselNameTitle;
      TextView tvVesselNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselNameTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so the instance is always complete.
      return new FragmentVesselRequestDetailsBinding((RelativeLayout) rootView, fabAttachments,
          fabMenu, fabNext, ivVesselImage, rlMainProfile, rvVesselDetails, rvVesselHistory, tabHost,
          tabInspHistory, tabVesselDetails, tabcontent, tabs, tvInspectionDate, tvInspectionDateTitle,
          tvInspectionDates, tvInspectionDatesTitle, tvNoHistory, tvVesselName, tvVesselNameTitle);
    }
    // Worked case: if tvInspectionDatesTitle is absent, the first fifteen lookups pass, id holds
    // R.id.tvInspectionDatesTitle, and getResourceName gives a name in
    // package:id/tvInspectionDatesTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so when several views are absent only the earliest in the
    // order above appears in this message; throwing keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
