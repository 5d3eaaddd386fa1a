/*
 * Produces AmpTodayLocalManager instances for dependency injection, using a Provider to obtain the
 * StorIOSQLite handle the manager is built on.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmpTodayLocalManager_Factory implements Factory<AmpTodayLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public AmpTodayLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public AmpTodayLocalManager get() {
    // Asks the provider for the handle on every call, so repeated gets yield distinct managers
    // rather than one cached instance.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static AmpTodayLocalManager_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new AmpTodayLocalManager_Factory(storIOSQLiteProvider);
  }

  public static AmpTodayLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new AmpTodayLocalManager(storIOSQLite);
  }
}
