/*
 * Base contract for views, which must handle a failed internet connection.
 */
package com.misalia.inspector.gmsipandroid.app.screens.base;

public interface MvpView {
    void onInternetConnectError();
}
