/*
 * Creates CertificateTypesLocalManager instances for injection from a Provider of the StorIOSQLite
 * handle, with a static newInstance for building one directly from a handle.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateTypesLocalManager_Factory implements Factory<CertificateTypesLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CertificateTypesLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public CertificateTypesLocalManager get() {
    // Calls the provider on each get, so every call constructs a new manager instead of returning
    // a shared one.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static CertificateTypesLocalManager_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CertificateTypesLocalManager_Factory(storIOSQLiteProvider);
  }

  public static CertificateTypesLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new CertificateTypesLocalManager(storIOSQLite);
  }
}
