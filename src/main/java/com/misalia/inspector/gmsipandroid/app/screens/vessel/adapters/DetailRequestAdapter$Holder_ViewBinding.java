/*
 * Binds DetailRequestAdapter.Holder's tvTitle and tvValue fields to the same-named views of a row
 * layout, and nulls them again in unbind. A second unbind throws IllegalStateException because
 * target has already been cleared.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class DetailRequestAdapter$Holder_ViewBinding implements Unbinder {
  private DetailRequestAdapter.Holder target;

  @UiThread
  public DetailRequestAdapter$Holder_ViewBinding(DetailRequestAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailRequestAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
