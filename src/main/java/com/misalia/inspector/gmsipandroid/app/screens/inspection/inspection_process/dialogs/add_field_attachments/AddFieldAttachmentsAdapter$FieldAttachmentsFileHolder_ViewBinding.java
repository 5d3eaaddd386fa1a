/*
 * Finds the container, file-name text and thumbnail views of one attachment row by id, stores them
 * in the row holder's fields, and nulls them again on unbind so the holder no longer holds the
 * views.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class AddFieldAttachmentsAdapter$FieldAttachmentsFileHolder_ViewBinding implements Unbinder {

  private AddFieldAttachmentsAdapter.FieldAttachmentsFileHolder target;

  @UiThread
  public AddFieldAttachmentsAdapter$FieldAttachmentsFileHolder_ViewBinding(AddFieldAttachmentsAdapter.FieldAttachmentsFileHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the file-name field is filled from the tvDeficiencyFileName view.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyFileName, "field 'tvEventName'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFieldAttachmentsAdapter.FieldAttachmentsFileHolder target = this.target;
    // The target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvEventName = null;
    target.ivThumbnail = null;
  }
}
