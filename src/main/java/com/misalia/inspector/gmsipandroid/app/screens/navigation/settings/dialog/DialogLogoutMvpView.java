package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;

/**
 * The logout dialog; logging out needs no answer from the presenter.
 */
public interface DialogLogoutMvpView extends MvpView {
}
