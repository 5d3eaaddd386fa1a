/*
 * ButterKnife binding that looks up the fragment's RecyclerView and empty-state TextView in the
 * inflated view and assigns them to its fields, then clears those fields on unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class IncomingVesselsFragment_ViewBinding implements Unbinder {
  private IncomingVesselsFragment target;

  public IncomingVesselsFragment_ViewBinding(IncomingVesselsFragment target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type fails here; the quoted field name
    // appears in that failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvIncVessels, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNoIncVessels = Utils.findRequiredViewAsType(source, R.id.tvNoIncVessels, "field 'tvNoIncVessels'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomingVesselsFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvNoIncVessels = null;
  }
}
