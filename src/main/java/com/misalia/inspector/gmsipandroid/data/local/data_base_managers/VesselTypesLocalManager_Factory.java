/*
 * Dagger Factory for VesselTypesLocalManager: each get call pulls a StorIOSQLite from the Provider
 * given to create or the constructor, and hands it to newInstance, which calls the injected
 * constructor directly.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VesselTypesLocalManager_Factory implements Factory<VesselTypesLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public VesselTypesLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public VesselTypesLocalManager get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static VesselTypesLocalManager_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new VesselTypesLocalManager_Factory(storIOSQLiteProvider);
  }

  /**
   * Lets callers that already hold the database handle build a manager without a Provider.
   */
  public static VesselTypesLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new VesselTypesLocalManager(storIOSQLite);
  }
}
