/*
 * Binds the fragment_vessel_inspections_details layout to typed, non-null references to nineteen
 * child views and its RelativeLayout root, including three floating action buttons and a floating
 * action menu from the com.github.clans.fab library. Both inflate overloads end in bind, which can
 * also be called directly on an inflated root. bind checks each required view in a fixed order and
 * constructs the object only when every one is present, otherwise it throws with the first missing
 * id. Once built, the binding only holds final references and does no further lookups.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from bind because the constructor is private; each bind or inflate call
 * returns a new object.
 */
public final class FragmentVesselInspectionsDetailsBinding implements ViewBinding {
  /**
   * Held as RelativeLayout, matching the cast in bind, so getRoot can return it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOnAddExtraExp;

  /**
   * These FloatingActionButton and FloatingActionMenu fields are the com.github.clans.fab types,
   * not the Material Components ones, so only that library's API applies to them.
   */
  @NonNull
  public final FloatingActionButton fabAttachments;

  @NonNull
  public final FloatingActionButton fabExtraExpenses;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageView ivVesselImage;

  @NonNull
  public final LinearLayout llBtnsContainer;

  @NonNull
  public final RelativeLayout rlMainProfile;

  @NonNull
  public final RecyclerView rvDetailIncpHistory;

  @NonNull
  public final RecyclerView rvVesselDetails;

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
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvVesselName;

  @NonNull
  public final TextView tvVesselNameTitle;

  /**
   * Assigns each argument unchecked; bind is the sole caller and passes only views it has already
   * found, which is what makes every field safe to treat as non-null.
   */
  private FragmentVesselInspectionsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOnAddExtraExp, @NonNull FloatingActionButton fabAttachments,
      @NonNull FloatingActionButton fabExtraExpenses, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView ivVesselImage,
      @NonNull LinearLayout llBtnsContainer, @NonNull RelativeLayout rlMainProfile,
      @NonNull RecyclerView rvDetailIncpHistory, @NonNull RecyclerView rvVesselDetails,
      @NonNull TabHost tabHost, @NonNull RelativeLayout tabInspHistory,
      @NonNull RelativeLayout tabVesselDetails, @NonNull FrameLayout tabcontent,
      @NonNull TabWidget tabs, @NonNull TextView tvInspectionDate, @NonNull TextView tvNoHistory,
      @NonNull TextView tvVesselName, @NonNull TextView tvVesselNameTitle) {
    this.rootView = rootView;
    this.btnOnAddExtraExp = btnOnAddExtraExp;
    this.fabAttachments = fabAttachments;
    this.fabExtraExpenses = fabExtraExpenses;
    this.fabMenu = fabMenu;
    this.fabNext = fabNext;
    this.ivVesselImage = ivVesselImage;
    this.llBtnsContainer = llBtnsContainer;
    this.rlMainProfile = rlMainProfile;
    this.rvDetailIncpHistory = rvDetailIncpHistory;
    this.rvVesselDetails = rvVesselDetails;
    this.tabHost = tabHost;
    this.tabInspHistory = tabInspHistory;
    this.tabVesselDetails = tabVesselDetails;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.tvInspectionDate = tvInspectionDate;
    this.tvNoHistory = tvNoHistory;
    this.tvVesselName = tvVesselName;
    this.tvVesselNameTitle = tvVesselNameTitle;
  }

  /**
   * Returns the root as RelativeLayout rather than plain View, sparing callers a cast when they
   * need RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root carries no layout
   * parameters from any container.
   */
  @NonNull
  public static FragmentVesselInspectionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVesselInspectionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because attaching through the inflater would return parent
    // rather than the inflated root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_vessel_inspections_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view; rootView must be a RelativeLayout, otherwise the cast at
   * construction throws ClassCastException, but that cast is reached only after all nineteen
   * lookups succeed.
   */
  @NonNull
  public static FragmentVesselInspectionsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The lookup searches under rootView by id; a view found with this id but of another class
      // makes the typed assignment throw ClassCastException, and the same holds for each later
      // lookup.
      id = R.id.btnOnAddExtraExp;
      Button btnOnAddExtraExp = ViewBindings.findChildViewById(rootView, id);
      if (btnOnAddExtraExp == null) {
        break missingId;
      }

      id = R.id.fabAttachments;
      // fabAttachments, fabExtraExpenses, fabMenu and fabNext are looked up separately by id, so
      // each must carry its own id in the layout even if the buttons sit inside the menu.
      FloatingActionButton fabAttachments = ViewBindings.findChildViewById(rootView, id);
      if (fabAttachments == null) {
        break missingId;
      }

      id = R.id.fabExtraExpenses;
      FloatingActionButton fabExtraExpenses = ViewBindings.findChildViewById(rootView, id);
      if (fabExtraExpenses == null) {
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

      id = R.id.llBtnsContainer;
      LinearLayout llBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnsContainer == null) {
        break missingId;
      }

      id = R.id.rlMainProfile;
      RelativeLayout rlMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlMainProfile == null) {
        break missingId;
      }

      id = R.id.rvDetailIncpHistory;
      RecyclerView rvDetailIncpHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailIncpHistory == null) {
        break missingId;
      }

      id = R.id.rvVesselDetails;
      RecyclerView rvVesselDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvVesselDetails == null) {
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

      // tabcontent and tabs use the platform ids android.R.id.tabcontent and android.R.id.tabs,
      // which TabHost requires of its content frame and tab widget, so these two ids cannot be
      // replaced with app ids in the layout.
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

      // Only reached with every local non-null, so construction always gets the full set of
      // nineteen views.
      return new FragmentVesselInspectionsDetailsBinding((RelativeLayout) rootView,
          btnOnAddExtraExp, fabAttachments, fabExtraExpenses, fabMenu, fabNext, ivVesselImage,
          llBtnsContainer, rlMainProfile, rvDetailIncpHistory, rvVesselDetails, tabHost,
          tabInspHistory, tabVesselDetails, tabcontent, tabs, tvInspectionDate, tvNoHistory,
          tvVesselName, tvVesselNameTitle);
    }
    // Worked case: if fabNext is absent, the first four lookups pass, id holds R.id.fabNext, and
    // getResourceName yields a name in package:id/fabNext form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups stop at the first miss, a layout lacking both fabMenu and tvVesselName
    // reports only fabMenu; the exception keeps bind from ever returning null despite its @NonNull
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
