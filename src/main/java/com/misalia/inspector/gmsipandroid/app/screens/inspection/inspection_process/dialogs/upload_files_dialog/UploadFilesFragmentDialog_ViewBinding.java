/*
 * Binds the views of an UploadFilesFragmentDialog layout to the dialog's fields and click
 * handlers. The constructor looks up each required id in source, casts the view to its expected
 * widget type and stores it on target. On the four buttons it also attaches a debounced listener
 * that forwards to the matching dialog method. unbind reverses this by nulling the dialog's view
 * fields and detaching the listeners, and may run only once per binding.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class UploadFilesFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private UploadFilesFragmentDialog target;

  /**
   * The four button views are kept here, apart from the dialog's fields, so unbind can still
   * detach their listeners after it has nulled those fields.
   */
  private View btnCancelView;

  private View btnUploadView;

  private View btnSaveDraftView;

  private View btnSendDeficiencyView;

  public UploadFilesFragmentDialog_ViewBinding(final UploadFilesFragmentDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvEmptyFiles = Utils.findRequiredViewAsType(source, R.id.tvEmptyFiles, "field 'tvEmptyFiles'", TextView.class);
    target.rvDeficiencyFiles = Utils.findRequiredViewAsType(source, R.id.rvDeficiencyFiles, "field 'rvDeficiencyFiles'", RecyclerView.class);
    View view;
    // The description names both the field and the handler method, so a missing button reports
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatButton.class);
    btnCancelView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables its
    // shared flag, so a rapid double tap calls onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onUploadFiles'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", AppCompatButton.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadFiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveDraft, "field 'btnSaveDraft' and method 'onSaveDraft'");
    target.btnSaveDraft = Utils.castView(view, R.id.btnSaveDraft, "field 'btnSaveDraft'", AppCompatButton.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveDraft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendDeficiency, "field 'btnSendDeficiency' and method 'onSendDeficiency'");
    target.btnSendDeficiency = Utils.castView(view, R.id.btnSendDeficiency, "field 'btnSendDeficiency'", AppCompatButton.class);
    btnSendDeficiencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendDeficiency();
      }
    });
    // The progress bar is looked up last and gets no listener; it is only a field binding.
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    UploadFilesFragmentDialog target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on the already-nulled
    // button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvEmptyFiles = null;
    target.rvDeficiencyFiles = null;
    target.btnCancel = null;
    target.btnUpload = null;
    target.btnSaveDraft = null;
    target.btnSendDeficiency = null;
    target.loadingProgressBar = null;

    // Removing the listeners stops the views from holding anonymous listeners that still reference
    // the dialog.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSendDeficiencyView.setOnClickListener(null);
    btnSendDeficiencyView = null;
  }
}
