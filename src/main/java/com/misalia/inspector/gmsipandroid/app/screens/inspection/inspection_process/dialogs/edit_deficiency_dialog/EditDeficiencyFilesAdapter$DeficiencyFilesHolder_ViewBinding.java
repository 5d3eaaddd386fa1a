/*
 * Binds the four views of an attached-file row into its holder's fields and releases them again.
 * The field names differ from the view IDs: the file-name text comes from tvDeficiencyFileName,
 * the card container from cardViewFile and the delete action card from cvActionDelete. Each lookup
 * fails at once if the view is absent or has another type, and unbind may run only once, throwing
 * on a second call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class EditDeficiencyFilesAdapter$DeficiencyFilesHolder_ViewBinding implements Unbinder {
  private EditDeficiencyFilesAdapter.DeficiencyFilesHolder target;

  @UiThread
  public EditDeficiencyFilesAdapter$DeficiencyFilesHolder_ViewBinding(
      EditDeficiencyFilesAdapter.DeficiencyFilesHolder target, View source) {
    this.target = target;

    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyFileName, "field 'tvEventName'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.cardViewFile, "field 'cardViewContainer'", CardView.class);
    target.cvAction = Utils.findRequiredViewAsType(source, R.id.cvActionDelete, "field 'cvAction'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDeficiencyFilesAdapter.DeficiencyFilesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later repeat.
    this.target = null;

    target.tvEventName = null;
    target.ivThumbnail = null;
    target.cardViewContainer = null;
    target.cvAction = null;
  }
}
