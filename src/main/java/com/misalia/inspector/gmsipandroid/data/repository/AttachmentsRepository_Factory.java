/*
 * Supplies AttachmentsRepository to Dagger from a preferences provider and a file manager
 * provider, building a new repository on each get().
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsRepository_Factory implements Factory<AttachmentsRepository> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<FileLocalManager> fileLocalManagerProvider;

  public AttachmentsRepository_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.fileLocalManagerProvider = fileLocalManagerProvider;
  }

  @Override
  public AttachmentsRepository get() {
    // Asks the providers in constructor order, preferences first and then the file manager.
    return newInstance(preferenceHelperProvider.get(), fileLocalManagerProvider.get());
  }

  public static AttachmentsRepository_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    return new AttachmentsRepository_Factory(preferenceHelperProvider, fileLocalManagerProvider);
  }

  /**
   * Builds the repository directly for callers that already hold both instances.
   */
  public static AttachmentsRepository newInstance(PreferencesHelper preferenceHelper,
      FileLocalManager fileLocalManager) {
    return new AttachmentsRepository(preferenceHelper, fileLocalManager);
  }
}
