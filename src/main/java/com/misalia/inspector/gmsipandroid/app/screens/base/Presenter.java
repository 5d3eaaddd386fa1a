/*
 * Presenter bound to one MvpView type, with attach, detach and error subscription.
 */
package com.misalia.inspector.gmsipandroid.app.screens.base;

public interface Presenter<V extends MvpView> {

    void subscribeToErrorPublisher();

    void attachView(V mvpView);

    void detachView();

}
