/*
 * Dagger factory for InspectionTemplateBasePageManager. Each get() builds a new page manager, and
 * with it a new field manager, over the StorIOSQLite from the provider.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionTemplateBasePageManager_Factory implements Factory<InspectionTemplateBasePageManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public InspectionTemplateBasePageManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public InspectionTemplateBasePageManager get() {
    // The provider is read on every call, so no manager or database reference is kept between
    // calls.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static InspectionTemplateBasePageManager_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new InspectionTemplateBasePageManager_Factory(storIOSQLiteProvider);
  }

  public static InspectionTemplateBasePageManager newInstance(StorIOSQLite storIOSQLite) {
    return new InspectionTemplateBasePageManager(storIOSQLite);
  }
}
