/*
 * Gives typed access to the views of the fragment_payments layout: two buttons, a floating action
 * button, two recycler views, a TabHost with its two tab containers, tab bar and content frame,
 * two text input layouts and a text view. The inflate overloads expand the layout and pass its
 * root to bind. bind resolves each view by id from the root and throws, naming the first id it
 * cannot find, so a returned binding has every field non-null. Two of the ids come from the
 * platform R class rather than the app's, and the error message then carries the platform package
 * name.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view reference is final and fixed at construction; getRoot returns the RelativeLayout that
 * bind was given.
 */
public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnValueFrom;

  @NonNull
  public final Button btnValueTo;

  @NonNull
  public final FloatingActionButton fabCreateInvoice;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvInvoiceGeneration;

  @NonNull
  public final RecyclerView rvPaymentsHistory;

  /**
   * The TabHost found by R.id.tabHost; tabs and tabcontent below are looked up separately from the
   * root, not through this object.
   */
  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final LinearLayout tabInvoiceGeneration;

  @NonNull
  public final LinearLayout tabPaymentHistory;

  /**
   * Found by android.R.id.tabcontent, the platform id that TabHost expects on the frame holding
   * its tab content.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Found by android.R.id.tabs, the platform id that TabHost expects on its tab bar.
   */
  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final TextInputLayout tilContainerFrom;

  @NonNull
  public final TextInputLayout tilContainerTo;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, which has already checked all 14 views for null.
   */
  private FragmentPaymentsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnValueFrom,
      @NonNull Button btnValueTo, @NonNull FloatingActionButton fabCreateInvoice,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvInvoiceGeneration,
      @NonNull RecyclerView rvPaymentsHistory, @NonNull TabHost tabHost,
      @NonNull LinearLayout tabInvoiceGeneration, @NonNull LinearLayout tabPaymentHistory,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs,
      @NonNull TextInputLayout tilContainerFrom, @NonNull TextInputLayout tilContainerTo,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnValueFrom = btnValueFrom;
    this.btnValueTo = btnValueTo;
    this.fabCreateInvoice = fabCreateInvoice;
    this.llContainer = llContainer;
    this.rvInvoiceGeneration = rvInvoiceGeneration;
    this.rvPaymentsHistory = rvPaymentsHistory;
    this.tabHost = tabHost;
    this.tabInvoiceGeneration = tabInvoiceGeneration;
    this.tabPaymentHistory = tabPaymentHistory;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.tilContainerFrom = tilContainerFrom;
    this.tilContainerTo = tilContainerTo;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the new root; it is attached through addView below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 14 views in field order with ViewBindings.findChildViewById. That call searches
   * the descendants of rootView and returns null on no match, which sends control to the throw
   * after the block.
   */
  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnValueFrom;
      Button btnValueFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnValueFrom == null) {
        break missingId;
      }

      id = R.id.btnValueTo;
      Button btnValueTo = ViewBindings.findChildViewById(rootView, id);
      if (btnValueTo == null) {
        break missingId;
      }

      id = R.id.fabCreateInvoice;
      FloatingActionButton fabCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateInvoice == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvInvoiceGeneration;
      RecyclerView rvInvoiceGeneration = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceGeneration == null) {
        break missingId;
      }

      id = R.id.rvPaymentsHistory;
      RecyclerView rvPaymentsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentsHistory == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.tabInvoiceGeneration;
      LinearLayout tabInvoiceGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tabInvoiceGeneration == null) {
        break missingId;
      }

      id = R.id.tabPaymentHistory;
      LinearLayout tabPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabPaymentHistory == null) {
        break missingId;
      }

      // Platform id rather than an app id, so this lookup depends on the layout using android:id
      // for the frame and not an app-defined id of the same name.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // Also a platform id, so this lookup likewise needs the tab bar to carry android's tabs id.
      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tilContainerFrom;
      TextInputLayout tilContainerFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerFrom == null) {
        break missingId;
      }

      id = R.id.tilContainerTo;
      TextInputLayout tilContainerTo = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerTo == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // every lookup has succeeded.
      return new FragmentPaymentsBinding((RelativeLayout) rootView, btnValueFrom, btnValueTo,
          fabCreateInvoice, llContainer, rvInvoiceGeneration, rvPaymentsHistory, tabHost,
          tabInvoiceGeneration, tabPaymentHistory, tabcontent, tabs, tilContainerFrom,
          tilContainerTo, tvNoData);
    }
    // For a missing app view the name looks like package:id/tvNoData. For a missing platform view
    // the package part is android, as in android:id/tabs. Only the first missing id in check order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
