/*
 * Dagger factory for DeficienciesLocalManager: get() takes a StorIOSQLite from the provider and
 * builds a new manager on every call, create() wraps a provider, and newInstance() builds a
 * manager directly from a given database handle.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeficienciesLocalManager_Factory implements Factory<DeficienciesLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public DeficienciesLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public DeficienciesLocalManager get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static DeficienciesLocalManager_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new DeficienciesLocalManager_Factory(storIOSQLiteProvider);
  }

  public static DeficienciesLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new DeficienciesLocalManager(storIOSQLite);
  }
}
