/*
 * Connects an attachment row holder to its views: the constructor finds the container, the name
 * text view and the thumbnail by id in the source view and stores them in the holder's fields, and
 * unbind nulls them again so the holder stops referencing the row views.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class AddFieldAttachmentsItemAdapter$FieldAttachmentsFileHolder_ViewBinding implements Unbinder {
  private AddFieldAttachmentsItemAdapter.FieldAttachmentsFileHolder target;

  public AddFieldAttachmentsItemAdapter$FieldAttachmentsFileHolder_ViewBinding(
      AddFieldAttachmentsItemAdapter.FieldAttachmentsFileHolder target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    // The holder field tvEventName is filled from the view with id tvDeficiencyFileName.
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyFileName, "field 'tvEventName'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFieldAttachmentsItemAdapter.FieldAttachmentsFileHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvEventName = null;
    target.ivThumbnail = null;
  }
}
