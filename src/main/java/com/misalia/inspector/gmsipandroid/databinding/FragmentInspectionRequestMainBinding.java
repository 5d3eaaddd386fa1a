/*
 * Binds the fragment_inspection_request_main layout: a LinearLayout root plus 33 named
 * descendants. Among them are two buttons, seven numbered radio buttons with seven numbered text
 * views, four spinners, two radio groups with yes and no buttons, a remark field, and text and
 * image views. inflate builds the tree and hands it to bind. bind checks every descendant in a
 * fixed order and throws on the first absent one. Only a complete set reaches the private
 * constructor, so every public field is non-null on any instance.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class FragmentInspectionRequestMainBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the inflated root to LinearLayout, so the layout's top
   * element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from the view found under its id; the names are the
   * ids in camel case, so btnWeek0 comes from btn_week_0 and radioGroup from radio_group.
   */
  @NonNull
  public final Button btnCreateInspectionSubmit;

  @NonNull
  public final Button btnOnAddExtraExp;

  /**
   * btnWeek0 to btnWeek6 match tvWeek0 to tvWeek6 further down by index in the name only; this
   * class links no button to any text view.
   */
  @NonNull
  public final AppCompatRadioButton btnWeek0;

  @NonNull
  public final AppCompatRadioButton btnWeek1;

  @NonNull
  public final AppCompatRadioButton btnWeek2;

  @NonNull
  public final AppCompatRadioButton btnWeek3;

  @NonNull
  public final AppCompatRadioButton btnWeek4;

  @NonNull
  public final AppCompatRadioButton btnWeek5;

  @NonNull
  public final AppCompatRadioButton btnWeek6;

  /**
   * Typed as a plain Spinner, unlike the two AppCompatSpinner fields, because each field's type
   * must match the class of its element in the layout; the prefix does not make it an EditText.
   */
  @NonNull
  public final Spinner etCountryOfInspection;

  @NonNull
  public final Spinner etPortOfInspection;

  @NonNull
  public final EditText etRemarkText;

  @NonNull
  public final ImageView ivVesselImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView portOfInspection;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * rbNo and rbYes are found directly under the root; which radio group holds them is set by the
   * layout, not by this class.
   */
  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final RadioGroup rgExtraExpenses;

  /**
   * A RelativeLayout nested inside the LinearLayout root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout rlMainProfile;

  @NonNull
  public final AppCompatSpinner sInspectionReason;

  @NonNull
  public final AppCompatSpinner sInspectionType;

  @NonNull
  public final TextView tvDateTimeSelectedHolder;

  @NonNull
  public final TextView tvExtraExpenses;

  @NonNull
  public final TextView tvVesselName;

  @NonNull
  public final TextView tvVesselNameTitle;

  @NonNull
  public final TextView tvWeek0;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  /**
   * Takes the root and the 33 views in declaration order; private, so bind, after its null checks,
   * is the only caller.
   */
  private FragmentInspectionRequestMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateInspectionSubmit, @NonNull Button btnOnAddExtraExp,
      @NonNull AppCompatRadioButton btnWeek0, @NonNull AppCompatRadioButton btnWeek1,
      @NonNull AppCompatRadioButton btnWeek2, @NonNull AppCompatRadioButton btnWeek3,
      @NonNull AppCompatRadioButton btnWeek4, @NonNull AppCompatRadioButton btnWeek5,
      @NonNull AppCompatRadioButton btnWeek6, @NonNull Spinner etCountryOfInspection,
      @NonNull Spinner etPortOfInspection, @NonNull EditText etRemarkText,
      @NonNull ImageView ivVesselImage, @NonNull LinearLayout llContainer,
      @NonNull TextView portOfInspection, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rbNo, @NonNull AppCompatRadioButton rbYes,
      @NonNull RadioGroup rgExtraExpenses, @NonNull RelativeLayout rlMainProfile,
      @NonNull AppCompatSpinner sInspectionReason, @NonNull AppCompatSpinner sInspectionType,
      @NonNull TextView tvDateTimeSelectedHolder, @NonNull TextView tvExtraExpenses,
      @NonNull TextView tvVesselName, @NonNull TextView tvVesselNameTitle,
      @NonNull TextView tvWeek0, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
      @NonNull TextView tvWeek6) {
    this.rootView = rootView;
    this.btnCreateInspectionSubmit = btnCreateInspectionSubmit;
    this.btnOnAddExtraExp = btnOnAddExtraExp;
    this.btnWeek0 = btnWeek0;
    this.btnWeek1 = btnWeek1;
    this.btnWeek2 = btnWeek2;
    this.btnWeek3 = btnWeek3;
    this.btnWeek4 = btnWeek4;
    this.btnWeek5 = btnWeek5;
    this.btnWeek6 = btnWeek6;
    this.etCountryOfInspection = etCountryOfInspection;
    this.etPortOfInspection = etPortOfInspection;
    this.etRemarkText = etRemarkText;
    this.ivVesselImage = ivVesselImage;
    this.llContainer = llContainer;
    this.portOfInspection = portOfInspection;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgExtraExpenses = rgExtraExpenses;
    this.rlMainProfile = rlMainProfile;
    this.sInspectionReason = sInspectionReason;
    this.sInspectionType = sInspectionType;
    this.tvDateTimeSelectedHolder = tvDateTimeSelectedHolder;
    this.tvExtraExpenses = tvExtraExpenses;
    this.tvVesselName = tvVesselName;
    this.tvVesselNameTitle = tvVesselNameTitle;
    this.tvWeek0 = tvWeek0;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
  }

  /**
   * Returns the concrete LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; nothing supplies layout params, and the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentInspectionRequestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionRequestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the view is added once by the addView
    // below; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inspection_request_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionRequestMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress; a break jumps past the return with that id
    // still set, so the error names the exact view that was missing.
    missingId: {
      id = R.id.btnCreateInspectionSubmit;
      // findChildViewById searches the root's children and their descendants, so a view with this
      // id anywhere below the root is found, but never the root itself.
      Button btnCreateInspectionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInspectionSubmit == null) {
        break missingId;
      }

      id = R.id.btnOnAddExtraExp;
      Button btnOnAddExtraExp = ViewBindings.findChildViewById(rootView, id);
      if (btnOnAddExtraExp == null) {
        break missingId;
      }

      // The week ids use underscores; renaming one in the layout without matching it here makes
      // this lookup return null, and bind throws.
      id = R.id.btn_week_0;
      AppCompatRadioButton btnWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek0 == null) {
        break missingId;
      }

      id = R.id.btn_week_1;
      AppCompatRadioButton btnWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek1 == null) {
        break missingId;
      }

      id = R.id.btn_week_2;
      AppCompatRadioButton btnWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek2 == null) {
        break missingId;
      }

      id = R.id.btn_week_3;
      AppCompatRadioButton btnWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek3 == null) {
        break missingId;
      }

      id = R.id.btn_week_4;
      AppCompatRadioButton btnWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek4 == null) {
        break missingId;
      }

      id = R.id.btn_week_5;
      AppCompatRadioButton btnWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek5 == null) {
        break missingId;
      }

      id = R.id.btn_week_6;
      AppCompatRadioButton btnWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (btnWeek6 == null) {
        break missingId;
      }

      id = R.id.etCountryOfInspection;
      // findChildViewById returns through an unchecked generic cast, so if the element under this
      // id is not a Spinner, this assignment throws ClassCastException instead of taking the
      // missing-id path.
      Spinner etCountryOfInspection = ViewBindings.findChildViewById(rootView, id);
      if (etCountryOfInspection == null) {
        break missingId;
      }

      id = R.id.etPortOfInspection;
      Spinner etPortOfInspection = ViewBindings.findChildViewById(rootView, id);
      if (etPortOfInspection == null) {
        break missingId;
      }

      id = R.id.etRemarkText;
      EditText etRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkText == null) {
        break missingId;
      }

      id = R.id.ivVesselImage;
      ImageView ivVesselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVesselImage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.portOfInspection;
      TextView portOfInspection = ViewBindings.findChildViewById(rootView, id);
      if (portOfInspection == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbNo;
      AppCompatRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      AppCompatRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgExtraExpenses;
      RadioGroup rgExtraExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rgExtraExpenses == null) {
        break missingId;
      }

      id = R.id.rlMainProfile;
      RelativeLayout rlMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlMainProfile == null) {
        break missingId;
      }

      id = R.id.sInspectionReason;
      // Must be an AppCompatSpinner in the layout; a plain Spinner there would fail this
      // assignment with ClassCastException.
      AppCompatSpinner sInspectionReason = ViewBindings.findChildViewById(rootView, id);
      if (sInspectionReason == null) {
        break missingId;
      }

      id = R.id.sInspectionType;
      AppCompatSpinner sInspectionType = ViewBindings.findChildViewById(rootView, id);
      if (sInspectionType == null) {
        break missingId;
      }

      id = R.id.tvDateTimeSelectedHolder;
      TextView tvDateTimeSelectedHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeSelectedHolder == null) {
        break missingId;
      }

      id = R.id.tvExtraExpenses;
      TextView tvExtraExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraExpenses == null) {
        break missingId;
      }

      id = R.id.tvVesselName;
      TextView tvVesselName = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselName == null) {
        break missingId;
      }

      id = R.id.tvVesselNameTitle;
      TextView tvVesselNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselNameTitle == null) {
        break missingId;
      }

      // The text views are checked only after every radio button and the other controls have
      // passed; with both btn_week_3 and tv_week_3 missing, only btn_week_3 is named in the error.
      id = R.id.tv_week_0;
      TextView tvWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek0 == null) {
        break missingId;
      }

      id = R.id.tv_week_1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week_2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_week_3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_week_4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_week_5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_week_6;
      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek6 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragmentInspectionRequestMainBinding((LinearLayout) rootView,
          btnCreateInspectionSubmit, btnOnAddExtraExp, btnWeek0, btnWeek1, btnWeek2, btnWeek3,
          btnWeek4, btnWeek5, btnWeek6, etCountryOfInspection, etPortOfInspection, etRemarkText,
          ivVesselImage, llContainer, portOfInspection, radioGroup, rbNo, rbYes, rgExtraExpenses,
          rlMainProfile, sInspectionReason, sInspectionType, tvDateTimeSelectedHolder,
          tvExtraExpenses, tvVesselName, tvVesselNameTitle, tvWeek0, tvWeek1, tvWeek2, tvWeek3,
          tvWeek4, tvWeek5, tvWeek6);
    }
    // id still holds the failing lookup, so a missing rgExtraExpenses gives "Missing required view
    // with ID: <package>:id/rgExtraExpenses"; every absent view is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
