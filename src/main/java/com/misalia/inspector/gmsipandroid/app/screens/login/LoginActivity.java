/*
 * Shows the login screen: it sets the layout and toolbar title, then puts one LoginFragment, which
 * holds all login behaviour, into the content frame.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import android.os.Bundle;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ActivityUtils;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupToolbar();
        if (getSupportActionBar() != null) {
            setToolbarTitle(getString(R.string.application_name));
        }

        LoginFragment loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The fragment manager restores an earlier fragment after recreation, so a new one is
        // added only when none is found, keeping a single login fragment on screen.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), loginFragment, R.id.contentFrame);
        }
    }
}
