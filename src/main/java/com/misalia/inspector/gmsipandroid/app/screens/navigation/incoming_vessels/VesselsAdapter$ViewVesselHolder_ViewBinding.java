/*
 * Connects a ViewVesselHolder's view fields to the child views of one inflated vessel item and
 * clears them again. The constructor looks up each view by resource id and casts it to the field's
 * type. unbind drops the holder reference and nulls every field, and it can succeed only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class VesselsAdapter$ViewVesselHolder_ViewBinding implements Unbinder {
  private VesselsAdapter.ViewVesselHolder target;

  public VesselsAdapter$ViewVesselHolder_ViewBinding(VesselsAdapter.ViewVesselHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // item layout must contain all six ids. Note that cvContainer is looked up under
    // R.id.card_view.
    target.tvImo = Utils.findRequiredViewAsType(source, R.id.tvImo, "field 'tvImo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvLastInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvLastInspectionDate, "field 'tvLastInspectionDate'", TextView.class);
    target.ivVesselImage = Utils.findRequiredViewAsType(source, R.id.ivVesselImage, "field 'ivVesselImage'", ImageView.class);
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cvContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    VesselsAdapter.ViewVesselHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImo = null;
    target.tvName = null;
    target.tvType = null;
    target.tvLastInspectionDate = null;
    target.ivVesselImage = null;
    target.cvContainer = null;
  }
}
