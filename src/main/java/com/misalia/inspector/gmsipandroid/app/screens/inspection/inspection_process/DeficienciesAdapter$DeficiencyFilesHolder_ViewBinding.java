/*
 * Binds the ten views of a deficiency list item into DeficienciesAdapter.DeficiencyFilesHolder
 * with ButterKnife. These are five text views for type, notes, attachments and the two action-code
 * lines, the card container, and four checkboxes. Each lookup is required, so a layout missing any
 * of these ids fails while the holder is built rather than later during binding. unbind() clears
 * every field and rejects a second call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DeficienciesAdapter$DeficiencyFilesHolder_ViewBinding implements Unbinder {
  private DeficienciesAdapter.DeficiencyFilesHolder target;

  @UiThread
  public DeficienciesAdapter$DeficiencyFilesHolder_ViewBinding(
      DeficienciesAdapter.DeficiencyFilesHolder target, View source) {
    this.target = target;

    target.tvDeficiencyType = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyType, "field 'tvDeficiencyType'", TextView.class);
    target.tvDeficiencyNotes = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyNotes, "field 'tvDeficiencyNotes'", TextView.class);
    target.tvDeficiencyAttachments = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyAttachments, "field 'tvDeficiencyAttachments'", TextView.class);
    target.tvActionCodes = Utils.findRequiredViewAsType(source, R.id.tvActionCodes, "field 'tvActionCodes'", TextView.class);
    target.tvAdditionActionCodes = Utils.findRequiredViewAsType(source, R.id.tvAdditionActionCodes, "field 'tvAdditionActionCodes'", TextView.class);
    target.cvDeficiencyContainer = Utils.findRequiredViewAsType(source, R.id.cvDeficiencyContainer, "field 'cvDeficiencyContainer'", CardView.class);
    // The field cbRecrified is filled from the view with id cbRect. The names differ, so match by
    // that id, not the field name, when editing the layout.
    target.cbRecrified = Utils.findRequiredViewAsType(source, R.id.cbRect, "field 'cbRecrified'", CheckBox.class);
    target.cbRo = Utils.findRequiredViewAsType(source, R.id.cbRo, "field 'cbRo'", CheckBox.class);
    target.cbIsm = Utils.findRequiredViewAsType(source, R.id.cbIsm, "field 'cbIsm'", CheckBox.class);
    // The view with id textDate is cast to CheckBox, so in the layout it must be a CheckBox or a
    // subclass, or binding fails with an exception.
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeficienciesAdapter.DeficiencyFilesHolder target = this.target;
    // A null target means the bindings were already released. Throwing here keeps one holder from
    // being unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeficiencyType = null;
    target.tvDeficiencyNotes = null;
    target.tvDeficiencyAttachments = null;
    target.tvActionCodes = null;
    target.tvAdditionActionCodes = null;
    target.cvDeficiencyContainer = null;
    target.cbRecrified = null;
    target.cbRo = null;
    target.cbIsm = null;
    target.textDate = null;
  }
}
