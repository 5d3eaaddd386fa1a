/*
 * Wires the dialog to its layout: five views are found by id and written into the dialog's fields,
 * and the add and confirm buttons get click listeners that call addAttachment and confirm. The
 * button views are kept so that unbind can remove those listeners and drop every reference; a
 * second unbind then throws.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class AddFieldAttachmentsDialog_ViewBinding implements Unbinder {

  private AddFieldAttachmentsDialog target;

  private View btnAddAttachmentView;

  private View btnConfirmView;

  @UiThread
  public AddFieldAttachmentsDialog_ViewBinding(AddFieldAttachmentsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all of these views.
    target.tvRelatedFieldName = Utils.findRequiredViewAsType(source, R.id.tvRelatedFieldName, "field 'tvRelatedFieldName'", TextView.class);
    target.rvAttachmentFiles = Utils.findRequiredViewAsType(source, R.id.rvAttachmentFiles, "field 'rvAttachmentFiles'", RecyclerView.class);
    target.tilFieldComment = Utils.findRequiredViewAsType(source, R.id.tilFieldComment, "field 'tilFieldComment'", TextInputLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddAttachment, "method 'addAttachment'");
    btnAddAttachmentView = view;
    // The debouncing listener ignores a tap that arrives right after another, so a double tap
    // calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFieldAttachmentsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRelatedFieldName = null;
    target.rvAttachmentFiles = null;
    target.tilFieldComment = null;
    target.etRemarks = null;
    target.tvTitle = null;

    // Listeners are removed so the buttons no longer reach the dialog through the click handlers.
    btnAddAttachmentView.setOnClickListener(null);
    btnAddAttachmentView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
