/*
 * Gives typed access to the views of the fragment_settings layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads expand the layout and pass its root to bind, which
 * finds three buttons and five text views by id. bind exposes the root both through getRoot and
 * through the swipeRefreshLayout field, which refer to the same object. A missing view makes bind
 * throw with the first missing id, so a returned binding has every field set.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; it is the same object as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnLogout;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always yield
   * the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBuildVariant;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null.
   */
  private FragmentSettingsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnDeleteAccount, @NonNull Button btnLogout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvBuildVariant,
      @NonNull TextView tvClear, @NonNull TextView tvDeleteAccount, @NonNull TextView tvLogout,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogout = btnLogout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBuildVariant = tvBuildVariant;
    this.tvClear = tvClear;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is done by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids from rootView in field order and casts the root once for the
   * swipeRefreshLayout field.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout uses snake_case ids while the fields are camelCase, so btn_clear is bound to
      // btnClear.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The cast runs after the three button checks. A missing button therefore yields
      // NullPointerException before a root of the wrong type yields ClassCastException. The cast
      // also leaves id unchanged, so it can never be the id that is reported.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_build_variant;
      TextView tvBuildVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildVariant == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as swipeRefreshLayout; getRoot and that field
      // therefore agree.
      return new FragmentSettingsBinding((SwipeRefreshLayout) rootView, btnClear, btnDeleteAccount,
          btnLogout, swipeRefreshLayout, tvBuildVariant, tvClear, tvDeleteAccount, tvLogout,
          tvVersion);
    }
    // If tv_version is the only missing view, the message ends with :id/tv_version, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
