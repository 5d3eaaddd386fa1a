/*
 * Dagger factory that creates UploadFilesDialogUseCase from four providers, one for each of its
 * dependencies. Callers get it through create and ask it for instances with get.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFilesDialogUseCase_Factory implements Factory<UploadFilesDialogUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<FileLocalManager> fileLocalManagerProvider;

  public UploadFilesDialogUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.deficienciesLocalManagerProvider = deficienciesLocalManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.fileLocalManagerProvider = fileLocalManagerProvider;
  }

  /**
   * Asks each provider again on every call and builds a new use case each time, so instances are
   * not shared between calls. Whether the dependencies themselves are shared depends on the
   * providers.
   */
  @Override
  public UploadFilesDialogUseCase get() {
    return newInstance(
        flagApiManagerProvider.get(),
        deficienciesLocalManagerProvider.get(),
        fileManagerProvider.get(),
        fileLocalManagerProvider.get());
  }

  /**
   * Only wraps the providers; none of them is queried until get is called.
   */
  public static UploadFilesDialogUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<DeficienciesLocalManager> deficienciesLocalManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    return new UploadFilesDialogUseCase_Factory(flagApiManagerProvider,
				deficienciesLocalManagerProvider, fileManagerProvider, fileLocalManagerProvider);
  }

  /**
   * Passes the arguments in the constructor's parameter order: API manager, deficiencies manager,
   * file manager, file local manager.
   */
  public static UploadFilesDialogUseCase newInstance(FlagApiManager apiManager,
      DeficienciesLocalManager deficienciesLocalManager, FileManager fileManager,
      FileLocalManager fileLocalManager) {
    return new UploadFilesDialogUseCase(apiManager, deficienciesLocalManager, fileManager, fileLocalManager);
  }
}
