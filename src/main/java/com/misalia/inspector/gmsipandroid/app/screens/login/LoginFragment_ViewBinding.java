/*
 * Wires LoginFragment to its inflated layout: the constructor finds views by id, writes four of
 * them into the fragment's fields, and routes clicks on the login button and forgot-password text
 * and changes of the keep-logged-in checkbox to fragment methods. unbind undoes all of this and
 * may run only once.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View btnStartLoginView;
  private View cbLoggedInView;
  private View tvForgotPasswordView;

  /**
   * Each findRequired call throws when its id is absent from the layout, naming the field or
   * method in the message, so the bound layout must hold all six ids.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.etLogin = Utils.findRequiredViewAsType(source, R.id.etLogin, "field 'etLogin'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tilContainer = Utils.findRequiredViewAsType(source, R.id.tilContainer, "field 'tilContainer'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStartLogin, "field 'btnStartLogin' and method 'startLogin'");
    target.btnStartLogin = Utils.castView(view, R.id.btnStartLogin, "field 'btnStartLogin'", Button.class);
    btnStartLoginView = view;
    // A debouncing listener ignores a click that follows another almost at once, so startLogin is
    // not started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbLoggedIn, "method 'saveKeepLoggedIn'");
    cbLoggedInView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.saveKeepLoggedIn(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'createNewPassword'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createNewPassword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLogin = null;
    target.etPassword = null;
    target.tilContainer = null;
    target.btnStartLogin = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    btnStartLoginView.setOnClickListener(null);
    btnStartLoginView = null;
    ((CompoundButton) cbLoggedInView).setOnCheckedChangeListener(null);
    cbLoggedInView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
