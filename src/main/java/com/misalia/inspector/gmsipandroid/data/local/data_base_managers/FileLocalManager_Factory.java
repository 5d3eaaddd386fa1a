/*
 * Dagger factory for FileLocalManager: get() takes a StorIOSQLite from the provider and builds a
 * new manager on every call, create() wraps a provider, and newInstance() builds a manager
 * directly from a given handle.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileLocalManager_Factory implements Factory<FileLocalManager> {
  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  public FileLocalManager_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public FileLocalManager get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static FileLocalManager_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new FileLocalManager_Factory(storIOSQLiteProvider);
  }

  public static FileLocalManager newInstance(StorIOSQLite storIOSQLite) {
    return new FileLocalManager(storIOSQLite);
  }
}
