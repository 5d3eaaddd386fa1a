/*
 * Gives typed access to the views of the fragment_inspector_profile layout, so callers need no
 * findViewById calls of their own. Both inflate overloads expand the layout and pass its root to
 * bind. bind looks up each required descendant by id in a fixed order and then either builds the
 * binding or throws, naming the first id it could not find. The caller keeps the returned object
 * and reaches the view tree through getRoot and the public final fields, which do not change after
 * construction.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing which
 * layout is behind it. Every field is final and is set exactly once by the private constructor.
 */
public final class FragmentInspectorProfileBinding implements ViewBinding {
  /**
   * The layout root itself, typed as RelativeLayout because bind casts the view it receives to
   * that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnDigitalSign;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivInspectorAvatar;

  @NonNull
  public final ImageView ivOnDuty;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llOnDuty;

  @NonNull
  public final LinearLayout llStatusBtns;

  @NonNull
  public final RelativeLayout rlInspectorHeader;

  @NonNull
  public final RecyclerView rvInspectorProfilelList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvInspectorName;

  @NonNull
  public final TextView tvOnDuty;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentInspectorProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnDigitalSign, @NonNull ImageView ivAvailable,
      @NonNull ImageView ivAway, @NonNull ImageView ivInspectorAvatar,
      @NonNull ImageView ivOnDuty, @NonNull LinearLayout llAvailable,
      @NonNull LinearLayout llAway, @NonNull LinearLayout llOnDuty,
      @NonNull LinearLayout llStatusBtns, @NonNull RelativeLayout rlInspectorHeader,
      @NonNull RecyclerView rvInspectorProfilelList, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvAvailable, @NonNull TextView tvAway, @NonNull TextView tvInspectorName,
      @NonNull TextView tvOnDuty) {
    this.rootView = rootView;
    this.ibtnDigitalSign = ibtnDigitalSign;
    this.ivAvailable = ivAvailable;
    this.ivAway = ivAway;
    this.ivInspectorAvatar = ivInspectorAvatar;
    this.ivOnDuty = ivOnDuty;
    this.llAvailable = llAvailable;
    this.llAway = llAway;
    this.llOnDuty = llOnDuty;
    this.llStatusBtns = llStatusBtns;
    this.rlInspectorHeader = rlInspectorHeader;
    this.rvInspectorProfilelList = rvInspectorProfilelList;
    this.swipeContainer = swipeContainer;
    this.tvAvailable = tvAvailable;
    this.tvAway = tvAway;
    this.tvInspectorName = tvInspectorName;
    this.tvOnDuty = tvOnDuty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build layout params from and
   * the root is attached nowhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentInspectorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // for the new root, while attaching is left to the explicit addView below. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_inspector_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The child views are resolved only after any attach, so if a view is missing the exception
    // comes after root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the 16 child views in field order. Each ViewBindings.findChildViewById call searches
   * the descendants of rootView and yields null when none has that id; the id variable always
   * holds the id of the lookup that ran last.
   */
  @NonNull
  public static FragmentInspectorProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ibtnDigitalSign;
      ImageButton ibtnDigitalSign = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDigitalSign == null) {
        break missingId;
      }

      id = R.id.ivAvailable;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailable == null) {
        break missingId;
      }

      id = R.id.ivAway;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.ivInspectorAvatar;
      ImageView ivInspectorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectorAvatar == null) {
        break missingId;
      }

      id = R.id.ivOnDuty;
      ImageView ivOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (ivOnDuty == null) {
        break missingId;
      }

      id = R.id.llAvailable;
      LinearLayout llAvailable = ViewBindings.findChildViewById(rootView, id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.llAway;
      LinearLayout llAway = ViewBindings.findChildViewById(rootView, id);
      if (llAway == null) {
        break missingId;
      }

      id = R.id.llOnDuty;
      LinearLayout llOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (llOnDuty == null) {
        break missingId;
      }

      id = R.id.llStatusBtns;
      LinearLayout llStatusBtns = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBtns == null) {
        break missingId;
      }

      id = R.id.rlInspectorHeader;
      RelativeLayout rlInspectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlInspectorHeader == null) {
        break missingId;
      }

      id = R.id.rvInspectorProfilelList;
      RecyclerView rvInspectorProfilelList = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectorProfilelList == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase, so renaming one does not rename
      // the other.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvInspectorName;
      TextView tvInspectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectorName == null) {
        break missingId;
      }

      id = R.id.tvOnDuty;
      TextView tvOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDuty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout. It
      // runs only after all 16 lookups succeed, so a missing view is reported before a wrong root
      // type.
      return new FragmentInspectorProfileBinding((RelativeLayout) rootView, ibtnDigitalSign,
          ivAvailable, ivAway, ivInspectorAvatar, ivOnDuty, llAvailable, llAway, llOnDuty,
          llStatusBtns, rlInspectorHeader, rvInspectorProfilelList, swipeContainer, tvAvailable,
          tvAway, tvInspectorName, tvOnDuty);
    }
    // getResourceName returns the full name in package:type/entry form. If tvAway is absent, for
    // example, the message ends in :id/tvAway; if ivAway were also absent, only ivAway would be
    // named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
