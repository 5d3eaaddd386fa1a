/*
 * Connects ViewTempEditTextView's five view fields to the inflated layout. The constructor looks
 * each one up by id in the source view, casts it to the field's type and assigns it; unbind clears
 * them all.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempEditTextView_ViewBinding implements Unbinder {
  private ViewTempEditTextView target;

  public ViewTempEditTextView_ViewBinding(ViewTempEditTextView target, View source) {
    this.target = target;

    // The quoted description names the field in the error thrown when the id is missing or the
    // view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleView'", TextView.class);
    target.editValueView = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'editValueView'", EditText.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.tvMistakesComments = Utils.findRequiredViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
    target.llMistakesContainer = Utils.findRequiredViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewTempEditTextView target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.editValueView = null;
    target.tilContainer = null;
    target.tvMistakesComments = null;
    target.llMistakesContainer = null;
  }
}
