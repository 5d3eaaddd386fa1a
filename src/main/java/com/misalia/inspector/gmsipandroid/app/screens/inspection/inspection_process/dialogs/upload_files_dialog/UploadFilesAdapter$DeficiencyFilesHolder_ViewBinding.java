/*
 * Finds the three views of an upload-file row in the inflated item view and stores them in the
 * holder's fields. unbind clears them again.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.libraries.LoadingDots;

public class UploadFilesAdapter$DeficiencyFilesHolder_ViewBinding implements Unbinder {
  private UploadFilesAdapter.DeficiencyFilesHolder target;

  public UploadFilesAdapter$DeficiencyFilesHolder_ViewBinding(
      UploadFilesAdapter.DeficiencyFilesHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so the layout must contain all three views.
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.customDots = Utils.findRequiredViewAsType(source, R.id.customDots, "field 'customDots'", LoadingDots.class);
    target.ivUploadStatus = Utils.findRequiredViewAsType(source, R.id.ivUploadStatus, "field 'ivUploadStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadFilesAdapter.DeficiencyFilesHolder target = this.target;
    // Unbinding works only once, because target is nulled below. A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.customDots = null;
    target.ivUploadStatus = null;
  }
}
