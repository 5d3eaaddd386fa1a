/*
 * Sets the three manager fields of a DownloadFileService from Dagger providers. injectMembers
 * takes one value from each provider and hands it to a static setter, which writes the field
 * directly. The static setters can also be called alone to set a single field. The service fields
 * cannot be private, since another class in the same package assigns them.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadFileService_MembersInjector implements MembersInjector<DownloadFileService> {
  private final Provider<CoreApiManager> coreApiManagerProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<FileLocalManager> fileLocalManagerProvider;

  // Keeps providers rather than values, so every injectMembers call asks each provider again.
  public DownloadFileService_MembersInjector(Provider<CoreApiManager> coreApiManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    this.coreApiManagerProvider = coreApiManagerProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.fileLocalManagerProvider = fileLocalManagerProvider;
  }

  public static MembersInjector<DownloadFileService> create(
      Provider<CoreApiManager> coreApiManagerProvider, Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    return new DownloadFileService_MembersInjector(coreApiManagerProvider, flagApiManagerProvider, fileLocalManagerProvider);
  }

  @Override
  public void injectMembers(DownloadFileService instance) {
    // Fields are set in this order: core, flag, then file. If a provider throws, the fields after
    // it stay unset.
    injectCoreApiManager(instance, coreApiManagerProvider.get());
    injectFlagApiManager(instance, flagApiManagerProvider.get());
    injectFileLocalManager(instance, fileLocalManagerProvider.get());
  }

  public static void injectCoreApiManager(DownloadFileService instance,
      CoreApiManager coreApiManager) {
    instance.coreApiManager = coreApiManager;
  }

  public static void injectFlagApiManager(DownloadFileService instance,
      FlagApiManager flagApiManager) {
    instance.flagApiManager = flagApiManager;
  }

  public static void injectFileLocalManager(DownloadFileService instance,
      FileLocalManager fileLocalManager) {
    instance.fileLocalManager = fileLocalManager;
  }
}
