/*
 * Builds CurrentInspectionLocalManager instances for dependency injection, obtaining the
 * StorIOSQLite handle from a Provider, with a static newInstance for direct construction.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentInspectionLocalManager_Factory implements Factory<CurrentInspectionLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CurrentInspectionLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public CurrentInspectionLocalManager get() {
    // The provider is queried on every call, so each get wraps a fresh manager around the handle
    // it returns.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static CurrentInspectionLocalManager_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CurrentInspectionLocalManager_Factory(storIOSQLiteProvider);
  }

  public static CurrentInspectionLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new CurrentInspectionLocalManager(storIOSQLite);
  }
}
