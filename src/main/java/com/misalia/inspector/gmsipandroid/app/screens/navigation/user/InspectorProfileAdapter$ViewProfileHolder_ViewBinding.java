/*
 * Connects the two TextViews of an InspectorProfileAdapter.ViewProfileHolder to the views with ids
 * tvTitle and tvValue inside the given item view, and unbind drops those references again.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InspectorProfileAdapter$ViewProfileHolder_ViewBinding implements Unbinder {
  private InspectorProfileAdapter.ViewProfileHolder target;

  public InspectorProfileAdapter$ViewProfileHolder_ViewBinding(
      InspectorProfileAdapter.ViewProfileHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming the
    // field in the message.
    target.tvProfileTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvProfileTitle'", TextView.class);
    target.tvProfileValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvProfileValue'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectorProfileAdapter.ViewProfileHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfileTitle = null;
    target.tvProfileValue = null;
  }
}
