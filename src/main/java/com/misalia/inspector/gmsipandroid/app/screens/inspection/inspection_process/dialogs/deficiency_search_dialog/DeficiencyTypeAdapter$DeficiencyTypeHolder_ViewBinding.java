/*
 * Wires the four views of a deficiency-type row into its holder's fields, then clears them again.
 * The constructor looks up each view by ID in the row's inflated layout through ButterKnife's
 * required lookup, which fails at once if a view is missing or has another type. unbind nulls the
 * fields so the holder no longer references its views.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DeficiencyTypeAdapter$DeficiencyTypeHolder_ViewBinding implements Unbinder {
  private DeficiencyTypeAdapter.DeficiencyTypeHolder target;

  @UiThread
  public DeficiencyTypeAdapter$DeficiencyTypeHolder_ViewBinding(
      DeficiencyTypeAdapter.DeficiencyTypeHolder target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvRegulation = Utils.findRequiredViewAsType(source, R.id.tvRegulation, "field 'tvRegulation'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeficiencyTypeAdapter.DeficiencyTypeHolder target = this.target;
    // Guards against a second unbind: the first call nulls target, so any repeat throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvNumber = null;
    target.tvRegulation = null;
    target.tvName = null;
  }
}
