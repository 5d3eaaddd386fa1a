/*
 * Dagger factory that creates a new OperatorLocalManager on each get(), handing it the
 * StorIOSQLite obtained from the injected provider.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperatorLocalManager_Factory implements Factory<OperatorLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public OperatorLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OperatorLocalManager get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  /**
   * Static entry point that generated component code uses to wrap a provider in this factory.
   */
  public static OperatorLocalManager_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new OperatorLocalManager_Factory(storIOSQLiteProvider);
  }

  public static OperatorLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new OperatorLocalManager(storIOSQLite);
  }
}
