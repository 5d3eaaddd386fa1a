/*
 * Binds a file row holder's container, file-name text and thumbnail to views in its item layout;
 * unbind nulls those three fields again and works only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DeficiencyFilesAdapter$DeficiencyFilesHolder_ViewBinding implements Unbinder {
  private DeficiencyFilesAdapter.DeficiencyFilesHolder target;

  @UiThread
  public DeficiencyFilesAdapter$DeficiencyFilesHolder_ViewBinding(
      DeficiencyFilesAdapter.DeficiencyFilesHolder target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    // The field is named tvEventName but is bound to the tvDeficiencyFileName view, so renaming
    // either side means keeping both in step.
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyFileName, "field 'tvEventName'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeficiencyFilesAdapter.DeficiencyFilesHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvEventName = null;
    target.ivThumbnail = null;
  }
}
