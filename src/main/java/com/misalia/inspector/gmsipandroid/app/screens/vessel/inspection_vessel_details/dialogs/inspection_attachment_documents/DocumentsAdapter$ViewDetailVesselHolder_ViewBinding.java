/*
 * Looks up a document row's container, name text, download icon and thumbnail in the row view and
 * stores them on the holder. unbind nulls all four references and throws if the holder was already
 * unbound.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DocumentsAdapter$ViewDetailVesselHolder_ViewBinding implements Unbinder {
  private DocumentsAdapter.ViewDetailVesselHolder target;

  public DocumentsAdapter$ViewDetailVesselHolder_ViewBinding(
      DocumentsAdapter.ViewDetailVesselHolder target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    // The holder field imageButtonDownload is filled from the ibDownload id, and the lookup needs
    // that view to be an ImageView or a subclass of it.
    target.imageButtonDownload = Utils.findRequiredViewAsType(source, R.id.ibDownload, "field 'imageButtonDownload'", ImageView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocumentsAdapter.ViewDetailVesselHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvDocName = null;
    target.imageButtonDownload = null;
    target.ivThumbnail = null;
  }
}
