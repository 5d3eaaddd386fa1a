/*
 * Builds use cases for injection. get asks the provider for a file manager on every call and wraps
 * it in a new use case. The static newInstance does the same with a manager passed in directly,
 * skipping the provider.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissedFilesUseCase_Factory implements Factory<MissedFilesUseCase> {
  private final Provider<FileLocalManager> fileLocalMangerProvider;

  public MissedFilesUseCase_Factory(Provider<FileLocalManager> fileLocalMangerProvider) {
    this.fileLocalMangerProvider = fileLocalMangerProvider;
  }

  @Override
  public MissedFilesUseCase get() {
    return newInstance(fileLocalMangerProvider.get());
  }

  public static MissedFilesUseCase_Factory create(Provider<FileLocalManager> fileLocalMangerProvider) {
    return new MissedFilesUseCase_Factory(fileLocalMangerProvider);
  }

  public static MissedFilesUseCase newInstance(FileLocalManager fileLocalMangger) {
    return new MissedFilesUseCase(fileLocalMangger);
  }
}
