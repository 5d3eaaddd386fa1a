/*
 * Looks up the container, file name text and thumbnail views of one deficiency file row and
 * assigns them to the row holder. unbind clears those three fields once, and throws if it is
 * called again.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DeficiencyFilesAdapter$DeficiencyFilesHolder_ViewBinding implements Unbinder {
  private DeficiencyFilesAdapter.DeficiencyFilesHolder target;

  public DeficiencyFilesAdapter$DeficiencyFilesHolder_ViewBinding(
      DeficiencyFilesAdapter.DeficiencyFilesHolder target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyFileName, "field 'tvEventName'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeficiencyFilesAdapter.DeficiencyFilesHolder target = this.target;
    // The holder reference is nulled first, so a repeated unbind fails here instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvEventName = null;
    target.ivThumbnail = null;
  }
}
