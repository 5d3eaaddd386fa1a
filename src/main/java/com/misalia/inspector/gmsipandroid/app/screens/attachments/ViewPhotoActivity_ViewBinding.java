/*
 * ButterKnife binding that fills ViewPhotoActivity's photoView and toolbar from the view tree,
 * using the window's decor view when only the activity is given. unbind clears both fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.misalia.inspector.gmsipandroid.app.screens.attachments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ViewPhotoActivity_ViewBinding implements Unbinder {
  private ViewPhotoActivity target;

  public ViewPhotoActivity_ViewBinding(ViewPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPhotoActivity_ViewBinding(ViewPhotoActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ViewPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.toolbar = null;
  }
}
