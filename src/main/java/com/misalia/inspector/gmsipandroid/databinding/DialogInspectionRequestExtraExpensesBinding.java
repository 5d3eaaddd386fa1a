/*
 * Connects the views of the dialog_inspection_request_extra_expenses layout, whose root is a
 * ScrollView, to typed final fields: two buttons, five EditText fields and five TextInputLayout
 * containers. Both inflate overloads inflate the layout and then call bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up every view by id in a fixed
 * order and throws an exception naming the first id it cannot find. An instance therefore exists
 * only when all twelve views were found.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each field is final and is set once by the private constructor, and bind is the only caller of
 * that constructor, so no field of a live instance is ever null.
 */
public final class DialogInspectionRequestExtraExpensesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccommodation;

  @NonNull
  public final EditText etFare;

  @NonNull
  public final EditText etFood;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextInputLayout tilContainerAccommodation;

  @NonNull
  public final TextInputLayout tilContainerFare;

  @NonNull
  public final TextInputLayout tilContainerFood;

  @NonNull
  public final TextInputLayout tilContainerOther;

  @NonNull
  public final TextInputLayout tilContainerRemark;

  private DialogInspectionRequestExtraExpensesBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull EditText etAccommodation,
      @NonNull EditText etFare, @NonNull EditText etFood, @NonNull EditText etOther,
      @NonNull EditText etRemark, @NonNull TextInputLayout tilContainerAccommodation,
      @NonNull TextInputLayout tilContainerFare, @NonNull TextInputLayout tilContainerFood,
      @NonNull TextInputLayout tilContainerOther, @NonNull TextInputLayout tilContainerRemark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etAccommodation = etAccommodation;
    this.etFare = etFare;
    this.etFood = etFood;
    this.etOther = etOther;
    this.etRemark = etRemark;
    this.tilContainerAccommodation = tilContainerAccommodation;
    this.tilContainerFare = tilContainerFare;
    this.tilContainerFood = tilContainerFood;
    this.tilContainerOther = tilContainerOther;
    this.tilContainerRemark = tilContainerRemark;
  }

  /**
   * Returns the ScrollView passed to bind, which is the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. To show it, the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static DialogInspectionRequestExtraExpensesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionRequestExtraExpensesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. Attaching is done by hand below so that bind receives the inflated root. If inflate
    // attached it, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_inspection_request_extra_expenses, parent, false);
    // Passing true with a null parent throws NullPointerException here, after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionRequestExtraExpensesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a null result leaves id naming exactly that view.
    // For example, if btnCancel is found but btnSubmit is not, id holds R.id.btnSubmit and no
    // later view is looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAccommodation;
      EditText etAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (etAccommodation == null) {
        break missingId;
      }

      id = R.id.etFare;
      EditText etFare = ViewBindings.findChildViewById(rootView, id);
      if (etFare == null) {
        break missingId;
      }

      id = R.id.etFood;
      EditText etFood = ViewBindings.findChildViewById(rootView, id);
      if (etFood == null) {
        break missingId;
      }

      id = R.id.etOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tilContainerAccommodation;
      TextInputLayout tilContainerAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerAccommodation == null) {
        break missingId;
      }

      id = R.id.tilContainerFare;
      TextInputLayout tilContainerFare = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerFare == null) {
        break missingId;
      }

      id = R.id.tilContainerFood;
      TextInputLayout tilContainerFood = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerFood == null) {
        break missingId;
      }

      id = R.id.tilContainerOther;
      TextInputLayout tilContainerOther = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerOther == null) {
        break missingId;
      }

      id = R.id.tilContainerRemark;
      TextInputLayout tilContainerRemark = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView, even
      // when all its ids were found.
      return new DialogInspectionRequestExtraExpensesBinding((ScrollView) rootView, btnCancel,
          btnSubmit, etAccommodation, etFare, etFood, etOther, etRemark, tilContainerAccommodation,
          tilContainerFare, tilContainerFood, tilContainerOther, tilContainerRemark);
    }
    // Reached only through a break. Turning the id into its resource name lets the message show
    // the view's name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
