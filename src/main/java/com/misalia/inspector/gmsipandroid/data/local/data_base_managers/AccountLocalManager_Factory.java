/*
 * Builds AccountLocalManager instances for dependency injection, taking the StorIOSQLite handle
 * from a Provider rather than holding one directly.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLocalManager_Factory implements Factory<AccountLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public AccountLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public AccountLocalManager get() {
    // The provider is asked for the handle on every call, so each get returns a new manager
    // instead of a shared one.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static AccountLocalManager_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new AccountLocalManager_Factory(storIOSQLiteProvider);
  }

  public static AccountLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new AccountLocalManager(storIOSQLite);
  }
}
