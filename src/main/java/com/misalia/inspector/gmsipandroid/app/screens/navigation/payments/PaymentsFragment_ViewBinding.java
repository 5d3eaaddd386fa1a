/*
 * Connects a payments fragment to its layout. The constructor looks up each required view in the
 * source tree, casts it, stores it in the fragment, and wires click and text-change listeners that
 * forward to the fragment's methods. The views that carry listeners, and their watchers, are also
 * kept here so that unbind can detach the same listener objects and null every field it set. The
 * constructor runs once before unbind, and unbind may run only once, because a second call throws.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PaymentsFragment_ViewBinding implements Unbinder {
  private PaymentsFragment target;

  /**
   * Kept alongside the fragment field so unbind can still reach this view's listeners after it has
   * nulled the fragment fields.
   */
  private View btnValueFromView;

  /**
   * Held so the same watcher instance can be passed to removeTextChangedListener, since a
   * different instance would not be removed.
   */
  private TextWatcher btnValueFromWatcher;

  private View btnValueToView;

  private TextWatcher btnValueToWatcher;

  private View fabCreateInvoiceView;

  public PaymentsFragment_ViewBinding(final PaymentsFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming these members if the id is absent from the source
    // layout.
    view = Utils.findRequiredView(source, R.id.btnValueFrom, "field 'btnValueFrom', method 'showDialog', and method 'onToTextChanged'");
    target.btnValueFrom = Utils.castView(view, R.id.btnValueFrom, "field 'btnValueFrom'", Button.class);
    btnValueFromView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed. Both value buttons route to showDialog, and the clicked view passed along is the
    // only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog(p0);
      }
    });
    // Only onTextChanged forwards, and the other two callbacks do nothing. A text change on either
    // button calls the same onToTextChanged.
    btnValueFromWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onToTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(btnValueFromWatcher);
    view = Utils.findRequiredView(source, R.id.btnValueTo, "field 'btnValueTo', method 'showDialog', and method 'onToTextChanged'");
    target.btnValueTo = Utils.castView(view, R.id.btnValueTo, "field 'btnValueTo'", Button.class);
    btnValueToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog(p0);
      }
    });
    btnValueToWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onToTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(btnValueToWatcher);
    // A plain field lookup with no listener, so unbind only has to null it.
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
    view = Utils.findRequiredView(source, R.id.fabCreateInvoice, "field 'fabCreateInvoice' and method 'onCreateInvoice'");
    target.fabCreateInvoice = Utils.castView(view, R.id.fabCreateInvoice, "field 'fabCreateInvoice'", FloatingActionButton.class);
    fabCreateInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateInvoice();
      }
    });
    target.rvInvoiceGeneration = Utils.findRequiredViewAsType(source, R.id.rvInvoiceGeneration, "field 'rvInvoiceGeneration'", RecyclerView.class);
    target.rvPaymentsHistory = Utils.findRequiredViewAsType(source, R.id.rvPaymentsHistory, "field 'rvPaymentsHistory'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentsFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnValueFrom = null;
    target.btnValueTo = null;
    target.tabHost = null;
    target.fabCreateInvoice = null;
    target.rvInvoiceGeneration = null;
    target.rvPaymentsHistory = null;
    target.tvNoData = null;

    // Listeners are removed through the views stored in this object, not through the fragment
    // fields nulled just above, which is why those views are kept separately.
    btnValueFromView.setOnClickListener(null);
    ((TextView) btnValueFromView).removeTextChangedListener(btnValueFromWatcher);
    btnValueFromWatcher = null;
    btnValueFromView = null;
    btnValueToView.setOnClickListener(null);
    ((TextView) btnValueToView).removeTextChangedListener(btnValueToWatcher);
    btnValueToWatcher = null;
    btnValueToView = null;
    fabCreateInvoiceView.setOnClickListener(null);
    fabCreateInvoiceView = null;
  }
}
