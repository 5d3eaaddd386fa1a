/*
 * Gives typed access to the views of the fragment_login layout. The inflate overloads expand it
 * and pass its root to bind, which finds a button, a check box, two edit texts, a text input
 * layout and a text view by id and hands them to the private constructor. A missing view stops
 * construction with an exception naming its id, so a returned binding always has all six
 * references set, along with the RelativeLayout root.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartLogin;

  @NonNull
  public final CheckBox cbLoggedIn;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartLogin,
      @NonNull CheckBox cbLoggedIn, @NonNull EditText etLogin, @NonNull EditText etPassword,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnStartLogin = btnStartLogin;
    this.cbLoggedIn = cbLoggedIn;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.tilContainer = tilContainer;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root; attaching happens through addView
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in field order and stops at the first one with no matching descendant of
   * rootView.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnStartLogin;
      Button btnStartLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLogin == null) {
        break missingId;
      }

      id = R.id.cbLoggedIn;
      CheckBox cbLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (cbLoggedIn == null) {
        break missingId;
      }

      id = R.id.etLogin;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, but only after all
      // six views were found.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnStartLogin, cbLoggedIn, etLogin,
          etPassword, tilContainer, tvForgotPassword);
    }
    // The message carries the full resource name. If etPassword is absent, for example, it reads
    // "Missing required view with ID: " followed by a name ending in :id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
