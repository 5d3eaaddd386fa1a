/*
 * Builds DocumentsFromDispatcherUseCase for Dagger from three Providers, one for each constructor
 * dependency. create only stores the providers. Each call to get asks every provider for a value
 * and passes the three values to newInstance, which calls the package-private constructor; this
 * works because the factory sits in the same package. Whether the returned instances share their
 * dependencies depends on how the providers are scoped, since nothing is cached here.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsFromDispatcherUseCase_Factory implements Factory<DocumentsFromDispatcherUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  public DocumentsFromDispatcherUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<FileLocalManager> fileLocalMangerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
  }

  @Override
  public DocumentsFromDispatcherUseCase get() {
    // The arguments must keep the constructor's order: API manager, file manager, local file
    // manager.
    return newInstance(flagApiManagerProvider.get(), fileManagerProvider.get(), fileLocalMangerProvider.get());
  }

  public static DocumentsFromDispatcherUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider) {
    return new DocumentsFromDispatcherUseCase_Factory(flagApiManagerProvider, fileManagerProvider, fileLocalMangerProvider);
  }

  /**
   * Being static, newInstance lets callers build the use case without first creating a factory.
   */
  public static DocumentsFromDispatcherUseCase newInstance(FlagApiManager flagApiManager,
      FileManager fileManager, FileLocalManager fileLocalManger) {
    return new DocumentsFromDispatcherUseCase(flagApiManager, fileManager, fileLocalManger);
  }
}
