/*
 * Connects the views of the dialog_inspection_reschedule layout, rooted at a LinearLayout, to
 * final fields: two buttons, two EditText fields, an AppCompatSpinner, a TextInputLayout and a
 * TextView. The inflate overloads both end in bind, which resolves every view by id and either
 * builds the instance with all seven views or throws an exception naming the first view it could
 * not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields are assigned only by the private constructor, and only bind calls it after every
 * lookup has succeeded, so callers can use any field without a null check.
 */
public final class DialogInspectionRescheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AppCompatSpinner spReasonName;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvDateTimeSelectedHolder;

  private DialogInspectionRescheduleBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnSubmit, @NonNull EditText etPort, @NonNull EditText etRemark,
      @NonNull AppCompatSpinner spReasonName, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvDateTimeSelectedHolder) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnSubmit = btnSubmit;
    this.etPort = etPort;
    this.etRemark = etRemark;
    this.spReasonName = spReasonName;
    this.tilContainer = tilContainer;
    this.tvDateTimeSelectedHolder = tvDateTimeSelectedHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root keeps no container layout params and is not attached, so the caller
   * places getRoot() itself.
   */
  @NonNull
  public static DialogInspectionRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is what gets bound.
    // A true attachToParent with a null parent fails on addView below.
    View root = inflater.inflate(R.layout.dialog_inspection_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionRescheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven lookups run in field order. The first one that returns null stops the block with
    // id still holding that view's id, for example R.id.spReasonName when only the spinner is
    // absent.
    missingId: {
      id = R.id.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPort;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.spReasonName;
      AppCompatSpinner spReasonName = ViewBindings.findChildViewById(rootView, id);
      if (spReasonName == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvDateTimeSelectedHolder;
      TextView tvDateTimeSelectedHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeSelectedHolder == null) {
        break missingId;
      }

      // All seven views exist at this point. The cast still requires the bound view to be a
      // LinearLayout, and anything else throws ClassCastException.
      return new DialogInspectionRescheduleBinding((LinearLayout) rootView, btnDate, btnSubmit,
          etPort, etRemark, spReasonName, tilContainer, tvDateTimeSelectedHolder);
    }
    // The integer id becomes a resource name, so the exception text identifies which layout entry
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
