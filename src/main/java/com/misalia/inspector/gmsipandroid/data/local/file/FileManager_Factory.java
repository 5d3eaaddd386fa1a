/*
 * Dagger Factory that assembles a FileManager from four Providers: the application Context,
 * FileLocalManager, LoadUtil and PreferencesHelper. The Providers are stored once, and each get
 * call resolves all four and passes them to newInstance in constructor order.
 */
package com.misalia.inspector.gmsipandroid.data.local.file;

import android.content.Context;

import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  private final Provider<LoadUtil> loadUtilProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public FileManager_Factory(
      Provider<Context> contextProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<LoadUtil> loadUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
    this.loadUtilProvider = loadUtilProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Resolves every dependency again on each call. Whether the same objects come back depends on
   * each Provider's own scoping, not on this class.
   */
  @Override
  public FileManager get() {
    return newInstance(contextProvider.get(), fileLocalMangerProvider.get(), loadUtilProvider.get(), preferencesHelperProvider.get());
  }

  public static FileManager_Factory create(
      Provider<Context> contextProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<LoadUtil> loadUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new FileManager_Factory(
        contextProvider, fileLocalMangerProvider, loadUtilProvider, preferencesHelperProvider);
  }

  /**
   * Calls the injected constructor directly, so code that already holds the four dependencies can
   * build a FileManager without Providers.
   */
  public static FileManager newInstance(
      Context context,
      FileLocalManager fileLocalManger,
      LoadUtil loadUtil,
      PreferencesHelper preferencesHelper) {
    return new FileManager(context, fileLocalManger, loadUtil, preferencesHelper);
  }
}
