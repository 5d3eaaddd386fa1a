/*
 * Builds UploadFilesDialogFragmentPresenter for Dagger. get() takes a use case from the provider
 * and wraps it in a new presenter, so every call returns a separate presenter.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFilesDialogFragmentPresenter_Factory implements Factory<UploadFilesDialogFragmentPresenter> {
  private final Provider<UploadFilesDialogUseCase> useCaseProvider;

  public UploadFilesDialogFragmentPresenter_Factory(
      Provider<UploadFilesDialogUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UploadFilesDialogFragmentPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static UploadFilesDialogFragmentPresenter_Factory create(
      Provider<UploadFilesDialogUseCase> useCaseProvider) {
    return new UploadFilesDialogFragmentPresenter_Factory(useCaseProvider);
  }

  /**
   * Builds a presenter straight from an existing use case, without a provider.
   */
  public static UploadFilesDialogFragmentPresenter newInstance(
      UploadFilesDialogUseCase useCase) {
    return new UploadFilesDialogFragmentPresenter(useCase);
  }
}
