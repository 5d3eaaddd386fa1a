/*
 * Dagger factory for InspectionTemplateBaseFieldLocalManager. get() constructs a fresh manager
 * around the StorIOSQLite the provider returns. The static create and newInstance let generated
 * components build the factory or the manager directly.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionTemplateBaseFieldLocalManager_Factory implements Factory<InspectionTemplateBaseFieldLocalManager> {
  /**
   * Kept as a provider rather than a resolved value, so the database is requested again on every
   * get().
   */
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public InspectionTemplateBaseFieldLocalManager_Factory(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public InspectionTemplateBaseFieldLocalManager get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static InspectionTemplateBaseFieldLocalManager_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new InspectionTemplateBaseFieldLocalManager_Factory(storIOSQLiteProvider);
  }

  public static InspectionTemplateBaseFieldLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new InspectionTemplateBaseFieldLocalManager(storIOSQLite);
  }
}
