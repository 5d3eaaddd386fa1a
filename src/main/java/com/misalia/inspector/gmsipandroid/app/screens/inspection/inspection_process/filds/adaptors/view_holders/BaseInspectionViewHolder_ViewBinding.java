/*
 * Looks up the five shared views of a BaseInspectionViewHolder. All are optional, so a layout
 * without one leaves that reference null instead of failing, and the base class checks each before
 * use. unbind nulls the target first, so a second call throws, then clears the five references.
 * Subclass bindings call this constructor before their own lookups and call this unbind after
 * clearing their own views.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class BaseInspectionViewHolder_ViewBinding implements Unbinder {
  private BaseInspectionViewHolder target;

  public BaseInspectionViewHolder_ViewBinding(BaseInspectionViewHolder target, View source) {
    this.target = target;

    target.llViewContainer = Utils.findOptionalViewAsType(source, R.id.llViewContainer, "field 'llViewContainer'", LinearLayout.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tilContainer = Utils.findOptionalViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.llMistakesContainer = Utils.findOptionalViewAsType(source, R.id.llMistakesContainer, "field 'llMistakesContainer'", LinearLayout.class);
    target.tvMistakesComments = Utils.findOptionalViewAsType(source, R.id.tvMistakesComments, "field 'tvMistakesComments'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseInspectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewContainer = null;
    target.tvTitle = null;
    target.tilContainer = null;
    target.llMistakesContainer = null;
    target.tvMistakesComments = null;
  }
}
