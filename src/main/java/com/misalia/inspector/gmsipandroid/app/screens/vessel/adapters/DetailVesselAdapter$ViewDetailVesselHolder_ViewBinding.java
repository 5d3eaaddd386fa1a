/*
 * Binds the DetailVesselAdapter holder's title and value TextView fields to the tvTitle and
 * tvValue views of a row layout, and nulls them again in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which checks both the id and the view type.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DetailVesselAdapter$ViewDetailVesselHolder_ViewBinding implements Unbinder {
  private DetailVesselAdapter.ViewDetailVesselHolder target;

  @UiThread
  public DetailVesselAdapter$ViewDetailVesselHolder_ViewBinding(
      DetailVesselAdapter.ViewDetailVesselHolder target, View source) {
    this.target = target;

    target.tvDetailVesselTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvDetailVesselTitle'", TextView.class);
    target.tvDetailVesselValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvDetailVesselValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailVesselAdapter.ViewDetailVesselHolder target = this.target;
    // A repeated unbind throws IllegalStateException, since target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailVesselTitle = null;
    target.tvDetailVesselValue = null;
  }
}
