/*
 * Binds the DetailReinspectionAdapter holder's title and value TextView fields to the tvTitle and
 * tvValue views of a row layout, and nulls them again in unbind. Utils.findRequiredViewAsType
 * looks up each id in the source view and checks it is a TextView before assigning it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DetailReinspectionAdapter$ViewDetailVesselHolder_ViewBinding implements Unbinder {
  private DetailReinspectionAdapter.ViewDetailVesselHolder target;

  @UiThread
  public DetailReinspectionAdapter$ViewDetailVesselHolder_ViewBinding(
      DetailReinspectionAdapter.ViewDetailVesselHolder target, View source) {
    this.target = target;

    target.tvDetailVesselTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvDetailVesselTitle'", TextView.class);
    target.tvDetailVesselValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvDetailVesselValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailReinspectionAdapter.ViewDetailVesselHolder target = this.target;
    // Calling unbind twice throws IllegalStateException because target is already null; it is
    // cleared before the holder fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailVesselTitle = null;
    target.tvDetailVesselValue = null;
  }
}
