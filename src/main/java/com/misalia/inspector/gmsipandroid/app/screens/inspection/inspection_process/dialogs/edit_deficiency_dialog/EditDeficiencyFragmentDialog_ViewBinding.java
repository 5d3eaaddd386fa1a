/*
 * Connects the dialog's fields and click handlers to the views of an inflated layout. The
 * constructor looks up each view by id, assigns it to the matching dialog field, and wires the
 * attachment and confirm buttons to addAttachment and confirm. unbind undoes this exactly once by
 * clearing the fields and listeners, and it throws if called again.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.MultiSpinner;
import com.google.android.material.textfield.TextInputLayout;

public class EditDeficiencyFragmentDialog_ViewBinding implements Unbinder {
  private EditDeficiencyFragmentDialog target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View btnAddAttachmentView;

  private View btnConfirmView;

  public EditDeficiencyFragmentDialog_ViewBinding(EditDeficiencyFragmentDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view has a different type, so a layout
    // change fails here rather than later with a null field.
    target.tvDeficiencyName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyName, "field 'tvDeficiencyName'", TextView.class);
    target.tvActionCodesTitle = Utils.findRequiredViewAsType(source, R.id.tvActionCodesTitle, "field 'tvActionCodesTitle'", TextView.class);
    target.msActionCodes = Utils.findRequiredViewAsType(source, R.id.msActionCodes, "field 'msActionCodes'", MultiSpinner.class);
    target.tvAdditionalActionCodesTitle = Utils.findRequiredViewAsType(source, R.id.tvAdditionalActionCodesTitle, "field 'tvAdditionalActionCodesTitle'", TextView.class);
    target.msAdditionalActionCodes = Utils.findRequiredViewAsType(source, R.id.msAdditionalActionCodes, "field 'msAdditionalActionCodes'", MultiSpinner.class);
    target.rvDeficiencyFiles = Utils.findRequiredViewAsType(source, R.id.rvDeficiencyFiles, "field 'rvDeficiencyFiles'", RecyclerView.class);
    target.tilNotesAddDeficiency = Utils.findRequiredViewAsType(source, R.id.tilNotesAddDeficiency, "field 'tilNotesAddDeficiency'", TextInputLayout.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    target.etAdditionalNote = Utils.findRequiredViewAsType(source, R.id.etAdditionalNote, "field 'etAdditionalNote'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddAttachment, "method 'addAttachment'");
    btnAddAttachmentView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addAttachment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    EditDeficiencyFragmentDialog target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing fields on a
    // dialog that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeficiencyName = null;
    target.tvActionCodesTitle = null;
    target.msActionCodes = null;
    target.tvAdditionalActionCodesTitle = null;
    target.msAdditionalActionCodes = null;
    target.rvDeficiencyFiles = null;
    target.tilNotesAddDeficiency = null;
    target.etNote = null;
    target.etAdditionalNote = null;
    target.tvTitle = null;

    btnAddAttachmentView.setOnClickListener(null);
    btnAddAttachmentView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
