/*
 * Binds the dialog's views from the inflated layout. The constructor looks up svDeficiency,
 * rvDeficiencyTypes and the cancel button, and gives the button a debouncing click listener that
 * calls onCancel. unbind clears those fields and the listener.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DeficiencySearchDialog_ViewBinding implements Unbinder {
  private DeficiencySearchDialog target;

  private View btnCancelView;

  public DeficiencySearchDialog_ViewBinding(final DeficiencySearchDialog target, View source) {
    this.target = target;

    // The required-view lookup throws when the id is missing from the layout or has another type,
    // naming the field in the message.
    target.svDeficiency = Utils.findRequiredViewAsType(source, R.id.svDeficiency, "field 'svDeficiency'", SearchView.class);
    target.rvDeficiencyTypes = Utils.findRequiredViewAsType(source, R.id.rvDeficiencyTypes, "field 'rvDeficiencyTypes'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancelView = view;
    // The debouncing listener drops rapid repeated taps, so onCancel does not run twice for a
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DeficiencySearchDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svDeficiency = null;
    target.rvDeficiencyTypes = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
