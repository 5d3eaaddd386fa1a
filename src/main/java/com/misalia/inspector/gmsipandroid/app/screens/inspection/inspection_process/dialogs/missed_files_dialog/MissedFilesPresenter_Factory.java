/*
 * Builds presenters for injection. Each get call takes the current use case from the provider and
 * constructs a new presenter. newInstance does the same with a use case passed in directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissedFilesPresenter_Factory implements Factory<MissedFilesPresenter> {
  private final Provider<MissedFilesUseCase> useCaseProvider;

  public MissedFilesPresenter_Factory(Provider<MissedFilesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MissedFilesPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static MissedFilesPresenter_Factory create(Provider<MissedFilesUseCase> useCaseProvider) {
    return new MissedFilesPresenter_Factory(useCaseProvider);
  }

  public static MissedFilesPresenter newInstance(MissedFilesUseCase useCase) {
    return new MissedFilesPresenter(useCase);
  }
}
