/*
 * Binds ViewInspFile's title, image button and file text view by id, and routes image-button
 * clicks to onClick through a debouncing listener. Every lookup is required, so a layout lacking
 * any of these ids throws during binding. unbind clears the fields, detaches the listener and
 * refuses a second call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ViewInspFile_ViewBinding implements Unbinder {
  private ViewInspFile target;

  private View ibtnValueView;

  public ViewInspFile_ViewBinding(ViewInspFile target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textView'", TextView.class);
    // Found as a View so the same reference can be kept for removing the listener in unbind, then
    // cast for the imageButton field.
    view = Utils.findRequiredView(source, R.id.ibtnValue, "field 'imageButton' and method 'onClick'");
    target.imageButton = Utils.castView(view, R.id.ibtnValue, "field 'imageButton'", ImageButton.class);
    ibtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvDownloadedFile = Utils.findRequiredViewAsType(source, R.id.tvDownloadedFile, "field 'tvDownloadedFile'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewInspFile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageButton = null;
    target.tvDownloadedFile = null;

    // Detaching the click listener releases its reference to the target after the fields are
    // cleared.
    ibtnValueView.setOnClickListener(null);
    ibtnValueView = null;
  }
}
