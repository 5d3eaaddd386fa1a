/*
 * Connects the reject dialog fragment's fields and submit handler to views under a given root
 * view, and releases them again. The constructor looks up each required view by id and assigns the
 * spinner and the remark field. It also attaches a debouncing click listener to the submit button
 * that calls onSubmit. unbind nulls those fields and removes the listener, and it may run only
 * once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InspectionRejectDialogFragment_ViewBinding implements Unbinder {
  private InspectionRejectDialogFragment target;

  private View btnSubmitView;

  public InspectionRejectDialogFragment_ViewBinding(final InspectionRejectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.spReasonName = Utils.findRequiredViewAsType(source, R.id.spReasonName, "field 'spReasonName'", Spinner.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    InspectionRejectDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spReasonName = null;
    target.etRemark = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
