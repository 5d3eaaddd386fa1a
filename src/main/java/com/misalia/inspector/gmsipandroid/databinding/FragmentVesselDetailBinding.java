/*
 * Binds the fragment_vessel_detail layout to typed, non-null references to fifteen of its child
 * views plus its LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or hand an already inflated root straight to bind.
 * bind looks every view up in a fixed order and builds the object only after all lookups succeed,
 * so a finished instance never holds a null field. The binding keeps no state beyond these final
 * references and performs no further lookups after construction.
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

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each call to bind
 * or inflate builds a new one.
 */
public final class FragmentVesselDetailBinding implements ViewBinding {
  /**
   * Kept as its concrete LinearLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateInspectionRequest;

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
   * Stores the references as given without checking them; the non-null guarantee rests on bind,
   * the only caller, passing views it has already tested.
   */
  private FragmentVesselDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateInspectionRequest, @NonNull ImageView ivVesselImage,
      @NonNull LinearLayout llBtnsContainer, @NonNull RelativeLayout rlMainProfile,
      @NonNull RecyclerView rvDetailIncpHistory, @NonNull RecyclerView rvVesselDetails,
      @NonNull TabHost tabHost, @NonNull RelativeLayout tabInspHistory,
      @NonNull RelativeLayout tabVesselDetails, @NonNull FrameLayout tabcontent,
      @NonNull TabWidget tabs, @NonNull TextView tvInspectionDate, @NonNull TextView tvNoHistory,
      @NonNull TextView tvVesselName, @NonNull TextView tvVesselNameTitle) {
    this.rootView = rootView;
    this.btnCreateInspectionRequest = btnCreateInspectionRequest;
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
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the root
   * gets none until some container adds it.
   */
  @NonNull
  public static FragmentVesselDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVesselDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attachToParent is true, because inflating with
    // attachment would return the parent instead of the layout root; parent only supplies layout
    // parameters, and bind receives the root itself.
    View root = inflater.inflate(R.layout.fragment_vessel_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere, not only by inflate; it must be a LinearLayout, or the cast
   * at construction throws ClassCastException, and that cast runs only after all fifteen lookups
   * have passed.
   */
  @NonNull
  public static FragmentVesselDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btnCreateInspectionRequest;
      // If a view with this id exists but is not a Button, the assignment to the typed local
      // throws ClassCastException instead of taking the missing-view path; every lookup below
      // behaves the same way for its own type.
      Button btnCreateInspectionRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInspectionRequest == null) {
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

      // These two lookups use the platform ids android.R.id.tabcontent and android.R.id.tabs,
      // which TabHost itself looks for among its children when set up, so the layout must keep
      // those ids rather than app ones.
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

      // Reached only when every local above is non-null, so the object always receives a complete
      // set of views.
      return new FragmentVesselDetailBinding((LinearLayout) rootView, btnCreateInspectionRequest,
          ivVesselImage, llBtnsContainer, rlMainProfile, rvDetailIncpHistory, rvVesselDetails,
          tabHost, tabInspHistory, tabVesselDetails, tabcontent, tabs, tvInspectionDate, tvNoHistory,
          tvVesselName, tvVesselNameTitle);
    }
    // Worked case: if the layout lacks tvNoHistory, the first twelve lookups pass, id holds
    // R.id.tvNoHistory, and getResourceName returns a name in package:id/tvNoHistory form; for the
    // platform ids it would be android:id/tabs or android:id/tabcontent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, and because lookups stop at the first
    // miss, only the earliest missing view in the order above is named even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
