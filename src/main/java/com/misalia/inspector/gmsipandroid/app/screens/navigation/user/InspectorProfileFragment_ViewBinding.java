/*
 * Binds the inspector profile fragment's views and click handlers to a layout. The constructor
 * looks up every view by id from source, assigns it to the fragment's fields and attaches
 * debounced click listeners that call onKeyClick or onStatusClick. The four clickable views are
 * also kept here so that unbind can detach their listeners. unbind must run once, after which the
 * fragment's view fields are null again.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InspectorProfileFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here to detect a second call
   * and throw.
   */
  private InspectorProfileFragment target;

  /**
   * Holds the digital-sign button only so unbind can remove the listener set on it.
   */
  private View view7f09017a;

  /**
   * Holds the llOnDuty container for listener removal; the fragment has no field for it.
   */
  private View view7f0901b5;

  /**
   * Holds the llAway container for listener removal; the fragment has no field for it.
   */
  private View view7f0901ad;

  /**
   * Holds the llAvailable container for listener removal; the fragment has no field for it.
   */
  private View view7f0901ac;

  /**
   * Each required lookup throws if source lacks the id or the view has another type, so the layout
   * must contain every id used here. The quoted strings only name the field or method in that
   * error message.
   */
  public InspectorProfileFragment_ViewBinding(final InspectorProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvInspectorProfilelList, "field 'mRecyclerView'", RecyclerView.class);
    target.tvInspectorName = Utils.findRequiredViewAsType(source, R.id.tvInspectorName, "field 'tvInspectorName'", TextView.class);
    // Fetched untyped first because this one view both fills ibtnDigitalSign and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ibtnDigitalSign, "field 'ibtnDigitalSign' and method 'onKeyClick'");
    target.ibtnDigitalSign = Utils.castView(view, R.id.ibtnDigitalSign, "field 'ibtnDigitalSign'", ImageButton.class);
    view7f09017a = view;
    // The debouncing listener collapses rapid repeated taps so one double tap does not run
    // onKeyClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onKeyClick();
      }
    });
    target.ivInspectorAvatar = Utils.findRequiredViewAsType(source, R.id.ivInspectorAvatar, "field 'ivInspectorAvatar'", ImageView.class);
    target.llStatusBtns = Utils.findRequiredViewAsType(source, R.id.llStatusBtns, "field 'llStatusBtns'", LinearLayout.class);
    target.ivOnDuty = Utils.findRequiredViewAsType(source, R.id.ivOnDuty, "field 'ivOnDuty'", ImageView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.ivAway, "field 'ivAway'", ImageView.class);
    target.ivAvailable = Utils.findRequiredViewAsType(source, R.id.ivAvailable, "field 'ivAvailable'", ImageView.class);
    target.tvOnDuty = Utils.findRequiredViewAsType(source, R.id.tvOnDuty, "field 'tvOnDuty'", TextView.class);
    target.tvAway = Utils.findRequiredViewAsType(source, R.id.tvAway, "field 'tvAway'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tvAvailable, "field 'tvAvailable'", TextView.class);
    // All three status containers call the same onStatusClick with the clicked view, so the
    // fragment tells them apart by that view.
    view = Utils.findRequiredView(source, R.id.llOnDuty, "method 'onStatusClick'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStatusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAway, "method 'onStatusClick'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStatusClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAvailable, "method 'onStatusClick'");
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStatusClick(clicked);
      }
    });
  }

  /**
   * Must be called exactly once; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InspectorProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above catches any repeated call.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvInspectorName = null;
    target.ibtnDigitalSign = null;
    target.ivInspectorAvatar = null;
    target.llStatusBtns = null;
    target.ivOnDuty = null;
    target.ivAway = null;
    target.ivAvailable = null;
    target.tvOnDuty = null;
    target.tvAway = null;
    target.tvAvailable = null;

    // Listeners are removed because each anonymous listener captures the fragment, which these
    // views would otherwise keep reachable.
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
  }
}
