/*
 * Creates ActionCodesLocalManager instances for injection, resolving the StorIOSQLite dependency
 * through a Provider each time one is needed.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionCodesLocalManager_Factory implements Factory<ActionCodesLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ActionCodesLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ActionCodesLocalManager get() {
    // Calls the provider on each get, so every call builds a separate manager around whatever
    // handle the provider returns.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static ActionCodesLocalManager_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ActionCodesLocalManager_Factory(storIOSQLiteProvider);
  }

  public static ActionCodesLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new ActionCodesLocalManager(storIOSQLite);
  }
}
