/*
 * Dagger factory for OrganizationsLocalManager. get() returns a newly constructed manager wired to
 * the provider's StorIOSQLite, with no instance kept between calls.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationsLocalManager_Factory implements Factory<OrganizationsLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public OrganizationsLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OrganizationsLocalManager get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  /**
   * Wraps the given provider; a component calls this once and then asks the factory for managers.
   */
  public static OrganizationsLocalManager_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new OrganizationsLocalManager_Factory(storIOSQLiteProvider);
  }

  public static OrganizationsLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new OrganizationsLocalManager(storIOSQLite);
  }
}
