/*
 * Fills a list row holder's name label and add-file button fields by finding them in the row view.
 * Unbinding clears both fields so the holder no longer points at those views.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class MissedFilesAdapter$DeficiencyFilesHolder_ViewBinding implements Unbinder {
  private MissedFilesAdapter.DeficiencyFilesHolder target;

  public MissedFilesAdapter$DeficiencyFilesHolder_ViewBinding(MissedFilesAdapter.DeficiencyFilesHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error that names the field if the id is missing from the row or the
    // view has the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnAddFile = Utils.findRequiredViewAsType(source, R.id.btnAddFile, "field 'btnAddFile'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MissedFilesAdapter.DeficiencyFilesHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnAddFile = null;
  }
}
