/*
 * Dagger Factory that builds a VesselLocalManager from a StorIOSQLite handle. create wraps a
 * Provider, and each get call asks that Provider for a handle and passes it to newInstance, so
 * every get returns a new manager.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VesselLocalManager_Factory implements Factory<VesselLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public VesselLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public VesselLocalManager get() {
    // Nothing is cached here, so whether managers share one database handle depends only on the
    // Provider given to create.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static VesselLocalManager_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new VesselLocalManager_Factory(storIOSQLiteProvider);
  }

  public static VesselLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new VesselLocalManager(storIOSQLite);
  }
}
