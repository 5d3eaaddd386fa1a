/*
 * Connects ViewTempInspExtraEmails to its inflated layout. The constructor finds each view by id
 * in source and assigns it to the matching package-visible field of target. unbind drops those
 * references again and can be called only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspExtraEmails_ViewBinding implements Unbinder {
  private ViewTempInspExtraEmails target;

  public ViewTempInspExtraEmails_ViewBinding(ViewTempInspExtraEmails target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // is not of the given class, and the quoted field name appears in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAllEmails = Utils.findRequiredViewAsType(source, R.id.tvAllEmails, "field 'tvAllEmails'", TextView.class);
    target.llContainerForExtraEmails = Utils.findRequiredViewAsType(source, R.id.llContainerAddExtraEmail, "field 'llContainerForExtraEmails'", LinearLayout.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempInspExtraEmails target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail on the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvAllEmails = null;
    target.llContainerForExtraEmails = null;
    target.tilContainer = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
