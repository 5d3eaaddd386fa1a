/*
 * Binds SettingsFragment's view fields from an inflated layout and clears them again, as
 * ButterKnife's binder for that fragment.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Each lookup throws if the layout lacks the id or the view has another type, so
   * fragment_settings must contain all six views.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvBuildVariant = Utils.findRequiredViewAsType(source, R.id.tv_build_variant, "field 'tvBuildVariant'", TextView.class);
    target.btnDeleteAcc = Utils.findRequiredViewAsType(source, R.id.btn_delete_account, "field 'btnDeleteAcc'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws; nulling target first marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.btnClear = null;
    target.btnLogout = null;
    target.tvVersion = null;
    target.tvBuildVariant = null;
    target.btnDeleteAcc = null;
    target.swipeRefreshLayout = null;
  }
}
