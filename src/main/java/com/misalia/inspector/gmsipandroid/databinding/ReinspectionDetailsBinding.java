/*
 * Gives typed access to the sixteen named views of the reinspection_details layout. These are a
 * RelativeLayout profile area, a vessel image and name and date texts, and a TabHost with its tab
 * widget, content frame and two RelativeLayout tab panels. The layout also holds two
 * RecyclerViews, a no-history TextView, and a floating action menu with two buttons. Inflation
 * always routes through bind, which resolves every view in a fixed order. bind either returns a
 * complete binding or throws naming the first view it could not find, so no field is ever left
 * null.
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

public final class ReinspectionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final RecyclerView rvDetailIncpHistory;

  @NonNull
  public final RecyclerView rvVesselDetails;

  /**
   * The TabHost must have setup() called before tabs are added. setup() finds its widget and
   * content frame, held in the tabs and tabcontent fields, through framework IDs.
   */
  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final RelativeLayout tabInspHistory;

  @NonNull
  public final RelativeLayout tabVesselDetails;

  /**
   * Found under android.R.id.tabcontent, the ID TabHost.setup() searches for. Renaming it in the
   * layout would break both this binding and the TabHost.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Found under android.R.id.tabs, the TabWidget ID that TabHost.setup() requires.
   */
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

  private ReinspectionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAttachments, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabNext, @NonNull ImageView ivVesselImage,
      @NonNull RelativeLayout rlMainProfile, @NonNull RecyclerView rvDetailIncpHistory,
      @NonNull RecyclerView rvVesselDetails, @NonNull TabHost tabHost,
      @NonNull RelativeLayout tabInspHistory, @NonNull RelativeLayout tabVesselDetails,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs, @NonNull TextView tvInspectionDate,
      @NonNull TextView tvNoHistory, @NonNull TextView tvVesselName,
      @NonNull TextView tvVesselNameTitle) {
    this.rootView = rootView;
    this.fabAttachments = fabAttachments;
    this.fabMenu = fabMenu;
    this.fabNext = fabNext;
    this.ivVesselImage = ivVesselImage;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReinspectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReinspectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the RelativeLayout root. Attaching is left to the explicit
    // addView, so a caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.reinspection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReinspectionDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order, and id is reassigned before each one so the break path
      // knows which view was absent. For example, a layout missing only tabHost reports tabHost,
      // even though every later view exists.
      id = R.id.fabAttachments;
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

      // These two use framework IDs, not app IDs. TabHost locates its TabWidget and content
      // FrameLayout by android.R.id.tabs and android.R.id.tabcontent, so the layout must use
      // exactly those IDs.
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

      // The root cast comes after all sixteen lookups. A missing child is therefore reported
      // before a wrong root type would throw ClassCastException.
      return new ReinspectionDetailsBinding((RelativeLayout) rootView, fabAttachments, fabMenu,
          fabNext, ivVesselImage, rlMainProfile, rvDetailIncpHistory, rvVesselDetails, tabHost,
          tabInspHistory, tabVesselDetails, tabcontent, tabs, tvInspectionDate, tvNoHistory,
          tvVesselName, tvVesselNameTitle);
    }
    // getResourceName resolves framework IDs too, so a missing tabs or tabcontent is named with
    // the android package instead of the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
