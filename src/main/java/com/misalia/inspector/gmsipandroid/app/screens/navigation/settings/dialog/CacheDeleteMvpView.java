/*
 * The cache dialog's callbacks: deletion succeeded, or the error that stopped it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;

interface CacheDeleteMvpView extends MvpView {
    void onCacheDeleted();

    void onError(Throwable error);
}
