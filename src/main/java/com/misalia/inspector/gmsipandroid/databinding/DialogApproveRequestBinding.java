/*
 * Binds the approve-request dialog layout, whose root is a RelativeLayout holding approve, cancel
 * and date buttons, a ContentLoadingProgressBar, a TextInputLayout and two TextViews. inflate
 * creates the tree from R.layout.dialog_approve_request and passes it to bind. bind looks up the
 * seven child views in order and calls the private constructor only when all of them exist;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogApproveRequestBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the sibling bindings; bind casts to
   * this type, so the layout root must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDate;

  /**
   * The field name is used as it stands, because it comes straight from the view id
   * R.id.loadingProgressBarForgotPassword in this layout.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBarForgotPassword;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvInspectionDateTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after each argument has passed a null check.
   */
  private DialogApproveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApprove, @NonNull Button btnCancel, @NonNull Button btnDate,
      @NonNull ContentLoadingProgressBar loadingProgressBarForgotPassword,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvInspectionDateTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnDate = btnDate;
    this.loadingProgressBarForgotPassword = loadingProgressBarForgotPassword;
    this.tilContainer = tilContainer;
    this.tvInspectionDateTitle = tvInspectionDateTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout root itself, so callers need no cast to reach RelativeLayout
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApproveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the root's XML layout params therefore have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApproveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is done separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_approve_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApproveRequestBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnApprove;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      // findChildViewById returns the view already typed, so a view of a different class under
      // this id fails with ClassCastException at this assignment instead of returning null.
      id = R.id.loadingProgressBarForgotPassword;
      ContentLoadingProgressBar loadingProgressBarForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarForgotPassword == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvInspectionDateTitle;
      TextView tvInspectionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDateTitle == null) {
        break missingId;
      }

      // tvTitle is the last check; if it alone were missing, every earlier lookup would succeed
      // and the exception would still name it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the final requirement; a root of another type throws
      // ClassCastException here.
      return new DialogApproveRequestBinding((RelativeLayout) rootView, btnApprove, btnCancel,
          btnDate, loadingProgressBarForgotPassword, tilContainer, tvInspectionDateTitle, tvTitle);
    }
    // getResourceName maps the failed numeric id to a readable name, such as one ending in
    // id/btnDate, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
