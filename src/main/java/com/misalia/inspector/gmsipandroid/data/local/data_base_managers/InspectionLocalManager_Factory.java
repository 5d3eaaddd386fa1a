/*
 * Dagger factory for InspectionLocalManager. Each get() call creates a new manager around the
 * StorIOSQLite the provider returns at that moment.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionLocalManager_Factory implements Factory<InspectionLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public InspectionLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public InspectionLocalManager get() {
    // Nothing is cached here; keeping a single instance is left to whatever component wraps this
    // factory.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static InspectionLocalManager_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new InspectionLocalManager_Factory(storIOSQLiteProvider);
  }

  public static InspectionLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new InspectionLocalManager(storIOSQLite);
  }
}
