/*
 * Connects one list row's views to the fields of a CurrentReinspectionHolder and later releases
 * them. The constructor looks up each child of the row's root view by id and stores it in the
 * matching holder field, after which the adapter can fill the row; unbind clears those same fields
 * again. The binding keeps its own reference to the holder, so unbind can run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class CurrentReinspectionAdapter$CurrentReinspectionHolder_ViewBinding implements Unbinder {
  private CurrentReinspectionAdapter.CurrentReinspectionHolder target;

  public CurrentReinspectionAdapter$CurrentReinspectionHolder_ViewBinding(
      CurrentReinspectionAdapter.CurrentReinspectionHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent under source or the view has a
    // different class, so a renamed or removed view in the row layout fails here when the holder
    // is built rather than later as a null field.
    target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
    target.tvInspStatus = Utils.findRequiredViewAsType(source, R.id.tvInspStatus, "field 'tvInspStatus'", TextView.class);
    target.tvInspDate = Utils.findRequiredViewAsType(source, R.id.tvInspDate, "field 'tvInspDate'", TextView.class);
    target.tvVesselStatus = Utils.findRequiredViewAsType(source, R.id.tvVesselStatus, "field 'tvVesselStatus'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tvPort, "field 'tvPort'", TextView.class);
    target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardViewContainer'", CardView.class);
    target.cvAction = Utils.findRequiredViewAsType(source, R.id.cvAction, "field 'cvAction'", CardView.class);
    target.ivMoveToHistory = Utils.findRequiredViewAsType(source, R.id.ivMoveToHistory, "field 'ivMoveToHistory'", ImageView.class);
  }

  @Override
  public void unbind() {
    CurrentReinspectionAdapter.CurrentReinspectionHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVesselName = null;
    target.tvInspStatus = null;
    target.tvInspDate = null;
    target.tvVesselStatus = null;
    target.tvPort = null;
    target.cardViewContainer = null;
    target.cvAction = null;
    target.ivMoveToHistory = null;
  }
}
