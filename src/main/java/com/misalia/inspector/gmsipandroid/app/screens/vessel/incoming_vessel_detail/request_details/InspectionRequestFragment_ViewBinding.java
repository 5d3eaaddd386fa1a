/*
 * Connects an InspectionRequestFragment to the widgets of its inflated layout and later releases
 * them. The constructor looks up each widget by resource id inside the given root view, stores it
 * in a field of the fragment, and attaches click listeners to the submit and extra-expenses
 * buttons that call back into the fragment. unbind may run once after construction. It nulls every
 * field the constructor set, removes both click listeners and drops the fragment reference, so the
 * layout's views are no longer held through this object.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class InspectionRequestFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It becomes null in unbind, and that is how a second unbind
   * call is detected.
   */
  private InspectionRequestFragment target;

  /**
   * The raw submit button view is kept separately so unbind can still remove its click listener
   * after the fragment's own field has been nulled.
   */
  private View btnCreateInspectionSubmitView;

  /**
   * Plays the same role as the submit view, for the add-extra-expenses button.
   */
  private View btnOnAddExtraExpView;

  /**
   * source must be a root that contains every id looked up below. A missing id, or a view of
   * another class, makes the lookup throw with the quoted field description in the message, so the
   * layout and these fields must change together.
   */
  public InspectionRequestFragment_ViewBinding(final InspectionRequestFragment target,
      View source) {
    this.target = target;

    View view;
    // The seven week labels and the seven matching radio buttons, indexes 0 to 6, are bound one by
    // one. Adding or removing a week means changing both these lookups and the matching null
    // assignments in unbind.
    target.tv_week_0 = Utils.findRequiredViewAsType(source, R.id.tv_week_0, "field 'tv_week_0'", TextView.class);
    target.tv_week_1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'tv_week_1'", TextView.class);
    target.tv_week_2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'tv_week_2'", TextView.class);
    target.tv_week_3 = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'tv_week_3'", TextView.class);
    target.tv_week_4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'tv_week_4'", TextView.class);
    target.tv_week_5 = Utils.findRequiredViewAsType(source, R.id.tv_week_5, "field 'tv_week_5'", TextView.class);
    target.tv_week_6 = Utils.findRequiredViewAsType(source, R.id.tv_week_6, "field 'tv_week_6'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.btn_week_0 = Utils.findRequiredViewAsType(source, R.id.btn_week_0, "field 'btn_week_0'", RadioButton.class);
    target.btn_week_1 = Utils.findRequiredViewAsType(source, R.id.btn_week_1, "field 'btn_week_1'", RadioButton.class);
    target.btn_week_2 = Utils.findRequiredViewAsType(source, R.id.btn_week_2, "field 'btn_week_2'", RadioButton.class);
    target.btn_week_3 = Utils.findRequiredViewAsType(source, R.id.btn_week_3, "field 'btn_week_3'", RadioButton.class);
    target.btn_week_4 = Utils.findRequiredViewAsType(source, R.id.btn_week_4, "field 'btn_week_4'", RadioButton.class);
    target.btn_week_5 = Utils.findRequiredViewAsType(source, R.id.btn_week_5, "field 'btn_week_5'", RadioButton.class);
    target.btn_week_6 = Utils.findRequiredViewAsType(source, R.id.btn_week_6, "field 'btn_week_6'", RadioButton.class);
    target.etRemarkText = Utils.findRequiredViewAsType(source, R.id.etRemarkText, "field 'etRemarkText'", EditText.class);
    // Port and country of inspection are both bound as Spinner, so the layout must declare spinner
    // widgets for these two ids.
    target.etPortOfInspection = Utils.findRequiredViewAsType(source, R.id.etPortOfInspection, "field 'etPortOfInspection'", Spinner.class);
    target.etCountryOfInspection = Utils.findRequiredViewAsType(source, R.id.etCountryOfInspection, "field 'etCountryOfInspection'", Spinner.class);
    target.tvDateTimeSelectedHolder = Utils.findRequiredViewAsType(source, R.id.tvDateTimeSelectedHolder, "field 'tvDateTimeSelectedHolder'", TextView.class);
    // For each clickable button the view is found once, cast for the fragment field and also kept
    // raw. The listener and the later cleanup then act on the same instance.
    view = Utils.findRequiredView(source, R.id.btnCreateInspectionSubmit, "field 'btnCreateInspectionSubmit' and method 'onSubmitRequest'");
    target.btnCreateInspectionSubmit = Utils.castView(view, R.id.btnCreateInspectionSubmit, "field 'btnCreateInspectionSubmit'", Button.class);
    btnCreateInspectionSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls onSubmitRequest once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOnAddExtraExp, "field 'btnOnAddExtraExp' and method 'onClickAddExtraExp'");
    target.btnOnAddExtraExp = Utils.castView(view, R.id.btnOnAddExtraExp, "field 'btnOnAddExtraExp'", Button.class);
    btnOnAddExtraExpView = view;
    // This uses the same debounced pattern, and a click calls onClickAddExtraExp on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddExtraExp();
      }
    });
    target.sInspectionType = Utils.findRequiredViewAsType(source, R.id.sInspectionType, "field 'sInspectionType'", AppCompatSpinner.class);
    target.sInspectionReason = Utils.findRequiredViewAsType(source, R.id.sInspectionReason, "field 'sInspectionReason'", AppCompatSpinner.class);
    target.tvExtraExpenses = Utils.findRequiredViewAsType(source, R.id.tvExtraExpenses, "field 'tvExtraExpenses'", TextView.class);
    target.rgExtraExpenses = Utils.findRequiredViewAsType(source, R.id.rgExtraExpenses, "field 'rgExtraExpenses'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
    target.ivVesselImage = Utils.findRequiredViewAsType(source, R.id.ivVesselImage, "field 'ivVesselImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    InspectionRequestFragment target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line here, or the fragment keeps holding that view.
    target.tv_week_0 = null;
    target.tv_week_1 = null;
    target.tv_week_2 = null;
    target.tv_week_3 = null;
    target.tv_week_4 = null;
    target.tv_week_5 = null;
    target.tv_week_6 = null;
    target.radioGroup = null;
    target.btn_week_0 = null;
    target.btn_week_1 = null;
    target.btn_week_2 = null;
    target.btn_week_3 = null;
    target.btn_week_4 = null;
    target.btn_week_5 = null;
    target.btn_week_6 = null;
    target.etRemarkText = null;
    target.etPortOfInspection = null;
    target.etCountryOfInspection = null;
    target.tvDateTimeSelectedHolder = null;
    target.btnCreateInspectionSubmit = null;
    target.btnOnAddExtraExp = null;
    target.sInspectionType = null;
    target.sInspectionReason = null;
    target.tvExtraExpenses = null;
    target.rgExtraExpenses = null;
    target.rbYes = null;
    target.rbNo = null;
    target.tvVesselName = null;
    target.ivVesselImage = null;

    // The listeners are removed through the stored raw views because the fragment's button fields
    // were already nulled above.
    btnCreateInspectionSubmitView.setOnClickListener(null);
    btnCreateInspectionSubmitView = null;
    btnOnAddExtraExpView.setOnClickListener(null);
    btnOnAddExtraExpView = null;
  }
}
