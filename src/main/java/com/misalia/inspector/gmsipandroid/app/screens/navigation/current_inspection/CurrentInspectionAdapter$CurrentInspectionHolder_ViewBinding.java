/*
 * Connects the nine view fields of CurrentInspectionHolder to views in an inspection row and nulls
 * them on unbind. Lookups happen once, in the constructor, and unbind may run only once after it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class CurrentInspectionAdapter$CurrentInspectionHolder_ViewBinding implements Unbinder {
  private CurrentInspectionAdapter.CurrentInspectionHolder target;

  public CurrentInspectionAdapter$CurrentInspectionHolder_ViewBinding(
      CurrentInspectionAdapter.CurrentInspectionHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type, so the row layout must hold all nine views.
    target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
    target.tvInspStatus = Utils.findRequiredViewAsType(source, R.id.tvInspStatus, "field 'tvInspStatus'", TextView.class);
    target.tvInspDate = Utils.findRequiredViewAsType(source, R.id.tvInspDate, "field 'tvInspDate'", TextView.class);
    target.tvVesselStatus = Utils.findRequiredViewAsType(source, R.id.tvVesselStatus, "field 'tvVesselStatus'", TextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tvPort, "field 'tvPort'", TextView.class);
    // Field names and ids differ here: cardViewContainer maps to card_view and frameLayout to
    // container, so renaming either id means editing this line too.
    target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardViewContainer'", CardView.class);
    target.cvAction = Utils.findRequiredViewAsType(source, R.id.cvAction, "field 'cvAction'", CardView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
    target.ivMoveToHistory = Utils.findRequiredViewAsType(source, R.id.ivMoveToHistory, "field 'ivMoveToHistory'", ImageView.class);
  }

  @Override
  public void unbind() {
    CurrentInspectionAdapter.CurrentInspectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above instead of
    // repeating the clearing.
    this.target = null;

    target.tvVesselName = null;
    target.tvInspStatus = null;
    target.tvInspDate = null;
    target.tvVesselStatus = null;
    target.tvPort = null;
    target.cardViewContainer = null;
    target.cvAction = null;
    target.frameLayout = null;
    target.ivMoveToHistory = null;
  }
}
