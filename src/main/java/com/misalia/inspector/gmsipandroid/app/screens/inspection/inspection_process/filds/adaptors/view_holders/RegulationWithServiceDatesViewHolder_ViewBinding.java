/*
 * Wires the service-dates holder after the base binding runs. It looks up the three containers,
 * two titles and two buttons, and attaches click listeners that call the holder's two click
 * methods. The button views are also kept in fields of their own, so unbind can detach those
 * listeners after clearing the holder's references.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegulationWithServiceDatesViewHolder_ViewBinding extends RegulationViewHolder_ViewBinding {
  private RegulationWithServiceDatesViewHolder target;

  /**
   * Kept separately from the holder's fields because unbind nulls those first and still needs
   * these views to remove the listeners.
   */
  private View initialDeploymentClickView;
  private View lastDateOfServiceClickView;

  @UiThread
  public RegulationWithServiceDatesViewHolder_ViewBinding(RegulationWithServiceDatesViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.tilServiceDatesContainer = Utils.findRequiredViewAsType(source, R.id.tilServiceDatesContainer, "field 'tilServiceDatesContainer'", TextInputLayout.class);
    target.tilInitialDeploymentContainer = Utils.findRequiredViewAsType(source, R.id.tilInitialDeploymentContainer, "field 'tilInitialDeploymentContainer'", TextInputLayout.class);
    target.tilLastDateOfServiceContainer = Utils.findRequiredViewAsType(source, R.id.tilLastDateOfServiceContainer, "field 'tilLastDateOfServiceContainer'", TextInputLayout.class);
    target.tvInitialDeploymentTitle = Utils.findRequiredViewAsType(source, R.id.tvInitialDeploymentTitle, "field 'tvInitialDeploymentTitle'", TextView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves both the cast field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.btnInitialDeployment, "field 'btnInitialDeployment' and method 'onClickInitialDeployment'");
    target.btnInitialDeployment = Utils.castView(view, R.id.btnInitialDeployment, "field 'btnInitialDeployment'", Button.class);
    initialDeploymentClickView = view;
    // ButterKnife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread has run. A fast double tap therefore does not open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInitialDeployment();
      }
    });
    target.tvLastDateOfServiceTitle = Utils.findRequiredViewAsType(source, R.id.tvLastDateOfServiceTitle, "field 'tvLastDateOfServiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLastDateOfService, "field 'btnLastDateOfService' and method 'onClickLastDateOfService'");
    target.btnLastDateOfService = Utils.castView(view, R.id.btnLastDateOfService, "field 'btnLastDateOfService'", Button.class);
    lastDateOfServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLastDateOfService();
      }
    });
  }

  @Override
  public void unbind() {
    RegulationWithServiceDatesViewHolder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilServiceDatesContainer = null;
    target.tilInitialDeploymentContainer = null;
    target.tilLastDateOfServiceContainer = null;
    target.tvInitialDeploymentTitle = null;
    target.btnInitialDeployment = null;
    target.tvLastDateOfServiceTitle = null;
    target.btnLastDateOfService = null;

    // Removing the listeners stops a later click from calling into a holder whose views have
    // already been nulled.
    initialDeploymentClickView.setOnClickListener(null);
    initialDeploymentClickView = null;
    lastDateOfServiceClickView.setOnClickListener(null);
    lastDateOfServiceClickView = null;

    super.unbind();
  }
}
