/*
 * Binds ExtraEmailsViewHolder's email text view and its container from the source view after the
 * base bindings, and clears both in unbind, which throws if called a second time.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ExtraEmailsViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private ExtraEmailsViewHolder target;

  public ExtraEmailsViewHolder_ViewBinding(ExtraEmailsViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvAllEmails = Utils.findRequiredViewAsType(source, R.id.tvAllEmails, "field 'tvAllEmails'", TextView.class);
    // The id llContainerAddExtraEmail fills llContainerForExtraEmails. A missing id or a view of
    // another type throws IllegalStateException naming the field.
    target.llContainerForExtraEmails = Utils.findRequiredViewAsType(source, R.id.llContainerAddExtraEmail, "field 'llContainerForExtraEmails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtraEmailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllEmails = null;
    target.llContainerForExtraEmails = null;

    super.unbind();
  }
}
