package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

/**
 * ButterKnife binding for the file card holder. Each lookup throws if the id is missing from the
 * layout or the view has another type, so layout and fields must stay in step.
 */
public class AmpTodayFileAdapter$ViewAmpTodayFilesHolder_ViewBinding implements Unbinder {
  private AmpTodayFileAdapter.ViewAmpTodayFilesHolder target;

  public AmpTodayFileAdapter$ViewAmpTodayFilesHolder_ViewBinding(
      AmpTodayFileAdapter.ViewAmpTodayFilesHolder target, View source) {
    this.target = target;

    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.tvFileDescription = Utils.findRequiredViewAsType(source, R.id.tvFileDescription, "field 'tvFileDescription'", TextView.class);
    target.ivFileImage = Utils.findRequiredViewAsType(source, R.id.ivFileImage, "field 'ivFileImage'", ImageView.class);
    target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardViewContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    AmpTodayFileAdapter.ViewAmpTodayFilesHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileName = null;
    target.tvFileDescription = null;
    target.ivFileImage = null;
    target.cardViewContainer = null;
  }
}
