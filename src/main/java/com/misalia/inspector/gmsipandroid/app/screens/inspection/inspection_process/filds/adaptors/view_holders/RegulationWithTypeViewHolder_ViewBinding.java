/*
 * Wires the type holder's container, title and spinner after the base binding, and forwards each
 * spinner selection's position to the holder's onTypeSelected. unbind clears those fields,
 * detaches the selection listener and then runs the base unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegulationWithTypeViewHolder_ViewBinding extends RegulationViewHolder_ViewBinding {
  private RegulationWithTypeViewHolder target;

  /**
   * Kept so unbind can detach the listener after the holder's spType field has been nulled.
   */
  private View spTypeView;

  @UiThread
  public RegulationWithTypeViewHolder_ViewBinding(RegulationWithTypeViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tilTypeContainer = Utils.findRequiredViewAsType(source, R.id.tilTypeContainer, "field 'tilTypeContainer'", TextInputLayout.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.spType, "field 'spType' and method 'onTypeSelected'");
    target.spType = Utils.castView(view, R.id.spType, "field 'spType'", AppCompatSpinner.class);
    spTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and the row id are ignored.
        target.onTypeSelected(p2);
      }

      // An empty selection is not reported, so the field keeps its last stored index.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    RegulationWithTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilTypeContainer = null;
    target.tvTypeTitle = null;
    target.spType = null;

    ((AdapterView<?>) spTypeView).setOnItemSelectedListener(null);
    spTypeView = null;

    super.unbind();
  }
}
