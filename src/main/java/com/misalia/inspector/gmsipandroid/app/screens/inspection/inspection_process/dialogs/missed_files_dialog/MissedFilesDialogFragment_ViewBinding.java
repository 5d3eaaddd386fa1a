/*
 * Connects the dialog fragment to its views. It finds the recycler list and sends taps on both the
 * cancel and confirm buttons to the fragment's onClick. On unbind it removes those click listeners
 * and clears every reference.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class MissedFilesDialogFragment_ViewBinding implements Unbinder {
  private MissedFilesDialogFragment target;

  /**
   * Keeps the cancel button so unbind can remove its listener.
   */
  private View view2131296367;

  /**
   * Keeps the confirm button for the same reason.
   */
  private View view2131296369;

  public MissedFilesDialogFragment_ViewBinding(final MissedFilesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvDeficiencyFiles = Utils.findRequiredViewAsType(source, R.id.rvDeficiencyFiles, "field 'rvDeficiencyFiles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    view2131296367 = view;
    // The debouncing listener ignores further taps until the main thread has run its pending work,
    // so a rapid double tap normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MissedFilesDialogFragment target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeficiencyFiles = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
