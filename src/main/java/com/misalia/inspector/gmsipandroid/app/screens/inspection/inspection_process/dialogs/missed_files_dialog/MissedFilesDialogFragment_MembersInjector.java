/*
 * Sets the fragment's public presenter field, taking one presenter from the provider on each
 * injectMembers call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissedFilesDialogFragment_MembersInjector implements MembersInjector<MissedFilesDialogFragment> {
  private final Provider<MissedFilesPresenter> presenterProvider;

  public MissedFilesDialogFragment_MembersInjector(Provider<MissedFilesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissedFilesDialogFragment> create(
      Provider<MissedFilesPresenter> presenterProvider) {
    return new MissedFilesDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MissedFilesDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form lets a caller assign a presenter it already holds, without going through a
   * provider.
   */
  public static void injectPresenter(MissedFilesDialogFragment instance,
      MissedFilesPresenter presenter) {
    instance.presenter = presenter;
  }
}
