/*
 * Binds InspectionActivity's views with ButterKnife. It finds fabNext and vpInspectionLists under
 * the given root, stores them in the activity's fields and routes fabNext clicks to
 * onClickFabNext. unbind() undoes this once, clearing both fields and the click listener, and a
 * second call throws IllegalStateException.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.github.clans.fab.FloatingActionButton;

public class InspectionActivity_ViewBinding implements Unbinder {
  private InspectionActivity target;

  private View view7f090158;

  @UiThread
  public InspectionActivity_ViewBinding(InspectionActivity target) {
    // This form searches the whole window through its decor view, so the activity's content view
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionActivity_ViewBinding(final InspectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fabNext, "field 'fabNext' and method 'onClickFabNext'");
    target.fabNext = Utils.castView(view, R.id.fabNext, "field 'fabNext'", FloatingActionButton.class);
    view7f090158 = view;
    // ButterKnife's DebouncingOnClickListener suppresses repeated clicks in quick succession, so a
    // fast double tap on fabNext calls onClickFabNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabNext();
      }
    });
    target.vpInspectionLists = Utils.findRequiredViewAsType(source, R.id.vpInspectionLists, "field 'vpInspectionLists'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabNext = null;
    target.vpInspectionLists = null;

    // The view is kept in its own field so its listener can still be cleared here after
    // target.fabNext has been set to null.
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
