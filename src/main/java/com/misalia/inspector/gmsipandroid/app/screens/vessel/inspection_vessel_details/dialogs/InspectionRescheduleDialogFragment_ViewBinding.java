/*
 * Connects the reschedule dialog fragment's fields and click handlers to views under a given root
 * view, and releases them. The constructor finds five views by id and assigns each to the
 * fragment. It wires debouncing listeners so the date button calls onDate and the submit button
 * calls onSubmit. unbind nulls the fragment's fields, removes both listeners and clears its own
 * references, and it throws if run a second time.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class InspectionRescheduleDialogFragment_ViewBinding implements Unbinder {
  private InspectionRescheduleDialogFragment target;

  private View btnDateView;

  private View btnSubmitView;

  public InspectionRescheduleDialogFragment_ViewBinding(
      final InspectionRescheduleDialogFragment target, View source) {
    this.target = target;

    View view;
    target.spReasonName = Utils.findRequiredViewAsType(source, R.id.spReasonName, "field 'spReasonName'", Spinner.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    // btnDate serves both as a field and as a click source. The view is found once, cast to Button
    // for the field, and kept in btnDateView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'onDate'");
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", Button.class);
    btnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDate();
      }
    });
    target.etPort = Utils.findRequiredViewAsType(source, R.id.etPort, "field 'etPort'", EditText.class);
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
    InspectionRescheduleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated unbind is caught by the null check
    // above.
    this.target = null;

    target.spReasonName = null;
    target.tilContainer = null;
    target.btnDate = null;
    target.etPort = null;
    target.etRemark = null;

    btnDateView.setOnClickListener(null);
    btnDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
