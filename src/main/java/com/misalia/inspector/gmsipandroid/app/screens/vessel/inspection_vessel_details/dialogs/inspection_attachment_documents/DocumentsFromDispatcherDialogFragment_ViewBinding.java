/*
 * Connects the fragment's annotated fields and click handlers to views inside an inflated layout.
 * The constructor finds each view by id in source and fails with an exception naming the field if
 * a view is missing or has the wrong type. It also wires the three download buttons to the
 * fragment's handler methods. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DocumentsFromDispatcherDialogFragment_ViewBinding implements Unbinder {
  private DocumentsFromDispatcherDialogFragment target;

  /**
   * The three clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View view7f090079;

  private View view7f09007a;

  private View view7f09007b;

  public DocumentsFromDispatcherDialogFragment_ViewBinding(
      final DocumentsFromDispatcherDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rvDocs = Utils.findRequiredViewAsType(source, R.id.rvDocs, "field 'rvDocs'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // Views with a click handler are first found as plain Views. The same reference can then be
    // cast into the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnDownloadDetentionResolution, "field 'btnDownloadDetentionResolution' and method 'downloadDetentionResolution'");
    target.btnDownloadDetentionResolution = Utils.castView(view, R.id.btnDownloadDetentionResolution, "field 'btnDownloadDetentionResolution'", Button.class);
    view7f090079 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable step posted after the first
    // click has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadDetentionResolution();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDownloadLiberationResolution, "field 'btnDownloadLiberationResolution' and method 'downloadLiberationResolution'");
    target.btnDownloadLiberationResolution = Utils.castView(view, R.id.btnDownloadLiberationResolution, "field 'btnDownloadLiberationResolution'", Button.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadLiberationResolution();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDownloadResolution, "field 'btnDownloadResolution' and method 'downloadResolution'");
    target.btnDownloadResolution = Utils.castView(view, R.id.btnDownloadResolution, "field 'btnDownloadResolution'", Button.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadResolution();
      }
    });
    target.tvNoDocAvailable = Utils.findRequiredViewAsType(source, R.id.tvNoDocAvailable, "field 'tvNoDocAvailable'", TextView.class);
    target.clpbLoadDoc = Utils.findRequiredViewAsType(source, R.id.clpbLoadDoc, "field 'clpbLoadDoc'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    DocumentsFromDispatcherDialogFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocs = null;
    target.btnCancel = null;
    target.btnDownloadDetentionResolution = null;
    target.btnDownloadLiberationResolution = null;
    target.btnDownloadResolution = null;
    target.tvNoDocAvailable = null;
    target.clpbLoadDoc = null;

    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}
