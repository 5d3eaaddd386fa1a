/*
 * Hands an UploadFilesFragmentDialog its presenter through Dagger field injection. create wraps a
 * presenter provider, and injectMembers takes one presenter from that provider on each call. It
 * then passes the presenter to the static setter, which writes it straight into the dialog's
 * field.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFilesFragmentDialog_MembersInjector implements MembersInjector<UploadFilesFragmentDialog> {
  private final Provider<UploadFilesDialogFragmentPresenter> uploadFilesDialogFragmentPresenterProvider;

  public UploadFilesFragmentDialog_MembersInjector(
      Provider<UploadFilesDialogFragmentPresenter> uploadFilesDialogFragmentPresenterProvider) {
    this.uploadFilesDialogFragmentPresenterProvider = uploadFilesDialogFragmentPresenterProvider;
  }

  public static MembersInjector<UploadFilesFragmentDialog> create(
      Provider<UploadFilesDialogFragmentPresenter> uploadFilesDialogFragmentPresenterProvider) {
    return new UploadFilesFragmentDialog_MembersInjector(uploadFilesDialogFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(UploadFilesFragmentDialog instance) {
    // The provider is asked again on every injection, so whether repeated injections share one
    // presenter depends on how that provider is scoped.
    injectUploadFilesDialogFragmentPresenter(instance, uploadFilesDialogFragmentPresenterProvider.get());
  }

  public static void injectUploadFilesDialogFragmentPresenter(UploadFilesFragmentDialog instance,
      UploadFilesDialogFragmentPresenter uploadFilesDialogFragmentPresenter) {
    // The direct field write means the dialog's presenter field must stay visible to this package
    // and must not be private.
    instance.uploadFilesDialogFragmentPresenter = uploadFilesDialogFragmentPresenter;
  }
}
