/*
 * Connects the spinner of an AdditionalCertificateViewHolder to its layout and sends each item
 * selection to onTitleSelected with the chosen position. The parent binding looks up the shared
 * views first. unbind detaches the listener, clears the references, then hands off to the parent,
 * and it throws if it is called twice.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class AdditionalCertificateViewHolder_ViewBinding extends CertificateViewHolder_ViewBinding {
  private AdditionalCertificateViewHolder target;

  private View spinnerView;

  public AdditionalCertificateViewHolder_ViewBinding(AdditionalCertificateViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The spinner is required, so a layout without spTitle fails here at bind time instead of
    // later.
    view = Utils.findRequiredView(source, R.id.spTitle, "field 'spTitle' and method 'onTitleSelected'");
    target.spTitle = Utils.castView(view, R.id.spTitle, "field 'spTitle'", AppCompatSpinner.class);
    // Kept so that unbind can still reach the spinner after the target's field has been nulled.
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onTitleSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalCertificateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spTitle = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;

    super.unbind();
  }
}
