/*
 * Links the dialog's five edit texts and five input layouts to its fields by id and attaches click
 * listeners so the submit and cancel buttons call onSubmit and onCancel. unbind reverses this by
 * setting the fields to null and removing both listeners. Each required lookup throws if its id is
 * missing from the inflated layout.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ExtraExpensesDialogFragment_ViewBinding implements Unbinder {
  private ExtraExpensesDialogFragment target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view2131296396;

  /**
   * Holds the cancel button so unbind can remove its click listener.
   */
  private View view2131296367;

  /**
   * target is final so the anonymous listeners below can call its methods.
   */
  public ExtraExpensesDialogFragment_ViewBinding(final ExtraExpensesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.etFare = Utils.findRequiredViewAsType(source, R.id.etFare, "field 'etFare'", EditText.class);
    target.etFood = Utils.findRequiredViewAsType(source, R.id.etFood, "field 'etFood'", EditText.class);
    target.etAccommodation = Utils.findRequiredViewAsType(source, R.id.etAccommodation, "field 'etAccommodation'", EditText.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.etOther, "field 'etOther'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tilContainerFare = Utils.findRequiredViewAsType(source, R.id.tilContainerFare, "field 'tilContainerFare'", TextInputLayout.class);
    target.tilContainerFood = Utils.findRequiredViewAsType(source, R.id.tilContainerFood, "field 'tilContainerFood'", TextInputLayout.class);
    target.tilContainerAccommodation = Utils.findRequiredViewAsType(source, R.id.tilContainerAccommodation, "field 'tilContainerAccommodation'", TextInputLayout.class);
    target.tilContainerOther = Utils.findRequiredViewAsType(source, R.id.tilContainerOther, "field 'tilContainerOther'", TextInputLayout.class);
    target.tilContainerRemark = Utils.findRequiredViewAsType(source, R.id.tilContainerRemark, "field 'tilContainerRemark'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmit'");
    view2131296396 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap on submit does not run onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ExtraExpensesDialogFragment target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFare = null;
    target.etFood = null;
    target.etAccommodation = null;
    target.etOther = null;
    target.etRemark = null;
    target.tilContainerFare = null;
    target.tilContainerFood = null;
    target.tilContainerAccommodation = null;
    target.tilContainerOther = null;
    target.tilContainerRemark = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // dialog fragment.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
  }
}
