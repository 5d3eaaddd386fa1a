/*
 * Wires the dialog layout to the fragment. The constructor looks up the container and title by id
 * and stores them in the fragment's fields, then attaches debouncing click listeners that call
 * onCancelClick, onSaveClick and onAddEditText. The three button views are kept so that unbind can
 * remove those listeners. unbind also clears the fragment's fields and may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class AddExtraEmailsDialogFragment_ViewBinding implements Unbinder {
  private AddExtraEmailsDialogFragment target;

  private View view2131296367;

  private View view2131296388;

  private View view2131296363;

  public AddExtraEmailsDialogFragment_ViewBinding(final AddExtraEmailsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or has the wrong type, so the layout must
    // hold all five ids.
    target.llContainerForEEFields = Utils.findRequiredViewAsType(source, R.id.llContainerForEEFields, "field 'llContainerForEEFields'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onSaveClick'");
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEmail, "method 'onAddEditText'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddEditText();
      }
    });
  }

  @Override
  public void unbind() {
    AddExtraEmailsDialogFragment target = this.target;
    // Clearing target first makes any second call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainerForEEFields = null;
    target.tvTitle = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
