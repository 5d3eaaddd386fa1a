/*
 * Binds the survey row's views to the matching fields of SurveyViewHolder and routes spinner
 * selections and button taps to the holder's methods. The constructor runs the base binding first,
 * then looks up each view by id. It sets item-selected listeners on three spinners and debounced
 * click listeners on three buttons, keeping each of these views in a private field. unbind() later
 * uses those fields to detach the listeners, clears every bound field, and then hands over to the
 * base unbind. Each binding instance can be unbound only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class SurveyViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  /**
   * Set to the holder in the constructor and set to null in unbind(); unbind() treats null as
   * proof that it already ran.
   */
  private SurveyViewHolder target;

  /**
   * Each of these six fields keeps one view that received a listener, so unbind() can detach that
   * listener even after the holder's own fields are nulled.
   */
  private View view2131230838;
  private View view2131230840;
  private View view2131230839;
  private View view2131230823;
  private View view2131230956;
  private View view2131230955;

  public SurveyViewHolder_ViewBinding(final SurveyViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field, and the method if one is bound; it is only used to
    // describe a missing or wrongly typed view when the lookup fails.
    target.cbIsNotApplicable = Utils.findRequiredViewAsType(source, R.id.cbIsNotApplicable, "field 'cbIsNotApplicable'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.spValue, "field 'spValue' and method 'onOrganizationSelected'");
    target.spValue = Utils.castView(view, R.id.spValue, "field 'spValue'", Spinner.class);
    // Kept here because unbind() must reach the spinner to remove its listener after
    // target.spValue has been cleared.
    view2131230838 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the holder never sees the row view or item id.
        target.onOrganizationSelected(p2);
      }

      // Left empty, so an emptied selection is never reported to the holder.
      @Override public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spNameValue, "field 'spNameValue' and method 'onOrganizationNameSelected'");
    target.spNameValue = Utils.castView(view, R.id.spNameValue, "field 'spNameValue'", Spinner.class);
    view2131230840 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onOrganizationNameSelected(p2);
      }

      @Override public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spTitle, "field 'spTitle' and method 'onTitleSelected'");
    target.spTitle = Utils.castView(view, R.id.spTitle, "field 'spTitle'", Spinner.class);
    view2131230839 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onTitleSelected(p2);
      }

      @Override public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.tilIssuanceContainer = Utils.findRequiredViewAsType(source, R.id.tilIssuanceContainer, "field 'tilIssuanceContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnIssuance, "field 'btnIssuance' and method 'onClickIssuance'");
    target.btnIssuance = Utils.castView(view, R.id.btnIssuance, "field 'btnIssuance'", Button.class);
    view2131230823 = view;
    // ButterKnife's debouncing listener keeps rapid repeated taps from calling onClickIssuance
    // several times for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIssuance();
      }
    });
    target.tilExpirationContainer = Utils.findRequiredViewAsType(source, R.id.tilExpirationContainer, "field 'tilExpirationContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnExpiration, "field 'btnExpiration' and method 'onClickExpiration'");
    target.btnExpiration = Utils.castView(view, R.id.btnExpiration, "field 'btnExpiration'", Button.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpiration();
      }
    });
    // This button is routed to the holder's plain onClick() method, not to a method named after
    // the button.
    view = Utils.findRequiredView(source, R.id.btnDataOfSurvey, "field 'btnDataOfSurvey' and method 'onClick'");
    target.btnDataOfSurvey = Utils.castView(view, R.id.btnDataOfSurvey, "field 'btnDataOfSurvey'", Button.class);
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The field name etPort differs from its id etPortValue; the binding goes by the id.
    target.etPort = Utils.findRequiredViewAsType(source, R.id.etPortValue, "field 'etPort'", EditText.class);
    target.etSurveyingOtherValue = Utils.findRequiredViewAsType(source, R.id.etSurveyingOtherValue, "field 'etSurveyingOtherValue'", EditText.class);
    target.etIssuingOtherValue = Utils.findRequiredViewAsType(source, R.id.etIssuingOtherValue, "field 'etIssuingOtherValue'", EditText.class);
  }

  @Override
  public void unbind() {
    SurveyViewHolder target = this.target;
    // A second unbind() on the same instance fails here instead of silently touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder fields are cleared first. Then each stored view has its listener removed and its
    // reference dropped, because those listeners capture target.
    target.cbIsNotApplicable = null;
    target.spValue = null;
    target.spNameValue = null;
    target.spTitle = null;
    target.tilIssuanceContainer = null;
    target.btnIssuance = null;
    target.tilExpirationContainer = null;
    target.btnExpiration = null;
    target.btnDataOfSurvey = null;
    target.etPort = null;
    target.etSurveyingOtherValue = null;
    target.etIssuingOtherValue = null;

    ((AdapterView<?>) view2131230838).setOnItemSelectedListener(null);
    view2131230838 = null;
    ((AdapterView<?>) view2131230840).setOnItemSelectedListener(null);
    view2131230840 = null;
    ((AdapterView<?>) view2131230839).setOnItemSelectedListener(null);
    view2131230839 = null;
    // Click listeners are removed the same way as the spinner listeners above it.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;

    // The base class releases its own bindings last, after this subclass has finished with its
    // views.
    super.unbind();
  }
}
