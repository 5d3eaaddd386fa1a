/*
 * Presenter for the logout dialog: attachView and detachView hold and release the view, and the
 * static logout clears the keep-logged-in preference through the use case that the constructor
 * stores in a static field, so logout works only after some presenter has been constructed.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.Presenter;

import javax.inject.Inject;

import rx.Subscription;

public class DialogLogoutPresenter implements Presenter<DialogLogoutMvpView> {

    private DialogLogoutMvpView mMvpView;
    private Subscription mSubscription;
    private static DialogLogoutUseCase useCase;

    @Inject
    public DialogLogoutPresenter(DialogLogoutUseCase useCase) {
        DialogLogoutPresenter.useCase = useCase;
    }

    @Override
    public void attachView(DialogLogoutMvpView mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        if (mSubscription != null) mSubscription.unsubscribe();
        mMvpView = null;
    }

    @Override
    public void subscribeToErrorPublisher() {

    }

    public static void logout() {
        useCase.saveKeepLoggedIn(false);
    }
}
