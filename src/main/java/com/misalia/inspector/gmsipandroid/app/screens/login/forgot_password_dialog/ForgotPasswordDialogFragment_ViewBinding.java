/*
 * Connects a ForgotPasswordDialogFragment to an inflated layout. The constructor looks up the
 * input layout, the progress bar and the email field, and wires the Cancel and Reset buttons to
 * cancel() and forgotPassword(). unbind() reverses all of this.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordDialogFragment_ViewBinding implements Unbinder {
  private ForgotPasswordDialogFragment target;

  private View view7f09006f;

  private View view7f090086;

  public ForgotPasswordDialogFragment_ViewBinding(final ForgotPasswordDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails at once, and the
    // quoted text names the field in the error.
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    target.contentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBarForgotPassword, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    view7f09006f = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap on Reset does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'forgotPassword'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordDialogFragment target = this.target;
    // A second unbind throws instead of passing silently. Clearing the fields and listeners stops
    // the fragment and the views from keeping each other reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tilContainer = null;
    target.contentLoadingProgressBar = null;
    target.etEmail = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
