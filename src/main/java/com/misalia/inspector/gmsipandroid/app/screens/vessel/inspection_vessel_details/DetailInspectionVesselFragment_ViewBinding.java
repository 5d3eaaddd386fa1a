/*
 * Connects the inspection-detail fragment's view fields and click handlers to the views in its
 * inflated layout, then releases them again. The constructor looks up each view by id, casts it
 * and stores it on the fragment. For the four clickable views it also keeps the raw view and
 * installs a debounced listener that calls back into the fragment. unbind must be called once,
 * after binding, to clear both the fragment fields and those listeners.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class DetailInspectionVesselFragment_ViewBinding implements Unbinder {
  private DetailInspectionVesselFragment target;

  /**
   * Raw view kept only so that unbind can remove the click listener installed on it; the next
   * three fields serve the same purpose.
   */
  private View btnOnAddExtraExpView;

  private View fabNextView;

  private View fabAttachmentsView;

  private View fabExtraExpensesView;

  /**
   * Every lookup is required, so a layout missing any listed id makes the constructor throw
   * IllegalStateException before the fragment can use a half-bound screen.
   */
  public DetailInspectionVesselFragment_ViewBinding(final DetailInspectionVesselFragment target,
                                                    View source) {
    this.target = target;

    View view;
    // The quoted description is the text used in the exception message when the id is absent or
    // the view has the wrong type.
    target.rvVesselDetails = Utils.findRequiredViewAsType(source, R.id.rvVesselDetails, "field 'rvVesselDetails'", RecyclerView.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
    target.rvDetailInspHistory = Utils.findRequiredViewAsType(source, R.id.rvDetailIncpHistory, "field 'rvDetailInspHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    // The view is fetched once and then reused both for the typed field and for the listener, so
    // both refer to the same widget.
    view = Utils.findRequiredView(source, R.id.btnOnAddExtraExp, "field 'btnOnAddExtraExp' and method 'onClickAddExtraExp'");
    target.btnOnAddExtraExp = Utils.castView(view, R.id.btnOnAddExtraExp, "field 'btnOnAddExtraExp'", Button.class);
    btnOnAddExtraExpView = view;
    // The debouncing listener drops further clicks that arrive before the first one's frame has
    // passed, so a double tap runs onClickAddExtraExp only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddExtraExp();
      }
    });
    target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
    target.ivVesselImage = Utils.findRequiredViewAsType(source, R.id.ivVesselImage, "field 'ivVesselImage'", ImageView.class);
    target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvInspectionDate, "field 'tvInspectionDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabNext, "field 'fabNext' and method 'onClickFabNext'");
    target.fabNext = Utils.castView(view, R.id.fabNext, "field 'fabNext'", FloatingActionButton.class);
    fabNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAttachments, "field 'fabAttachments' and method 'showDispatcherAttachments'");
    target.fabAttachments = Utils.castView(view, R.id.fabAttachments, "field 'fabAttachments'", FloatingActionButton.class);
    fabAttachmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDispatcherAttachments();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabExtraExpenses, "field 'fabExtraExpenses' and method 'showExtraExpenses'");
    target.fabExtraExpenses = Utils.castView(view, R.id.fabExtraExpenses, "field 'fabExtraExpenses'", FloatingActionButton.class);
    fabExtraExpensesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExtraExpenses();
      }
    });
    // The menu is bound as a field only, with no click handler of its own; its child buttons above
    // carry the actions.
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionMenu.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes unbind single-use: a second call sees
    // null and throws instead of running again.
    DetailInspectionVesselFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the destroyed view hierarchy be garbage collected while
    // the fragment object lives on.
    target.rvVesselDetails = null;
    target.tabHost = null;
    target.rvDetailInspHistory = null;
    target.tvNoHistory = null;
    target.btnOnAddExtraExp = null;
    target.tvVesselName = null;
    target.ivVesselImage = null;
    target.tvInspectionDate = null;
    target.fabNext = null;
    target.fabAttachments = null;
    target.fabExtraExpenses = null;
    target.fabMenu = null;

    // Each anonymous listener captured the fragment, so removing it breaks the path from the view
    // back to the fragment.
    btnOnAddExtraExpView.setOnClickListener(null);
    btnOnAddExtraExpView = null;
    fabNextView.setOnClickListener(null);
    fabNextView = null;
    fabAttachmentsView.setOnClickListener(null);
    fabAttachmentsView = null;
    fabExtraExpensesView.setOnClickListener(null);
    fabExtraExpensesView = null;
  }
}
