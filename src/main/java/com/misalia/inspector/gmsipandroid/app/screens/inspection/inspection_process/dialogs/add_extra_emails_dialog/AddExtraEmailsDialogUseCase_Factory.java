/*
 * Builds AddExtraEmailsDialogUseCase objects. get asks the provider for a FlagApiManager on every
 * call and hands it to newInstance, so each get returns a new use case. create only wraps the
 * provider, and newInstance can also be called with a ready manager.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExtraEmailsDialogUseCase_Factory implements Factory<AddExtraEmailsDialogUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  public AddExtraEmailsDialogUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
  }

  @Override
  public AddExtraEmailsDialogUseCase get() {
    return newInstance(flagApiManagerProvider.get());
  }

  public static AddExtraEmailsDialogUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider) {
    return new AddExtraEmailsDialogUseCase_Factory(flagApiManagerProvider);
  }

  public static AddExtraEmailsDialogUseCase newInstance(FlagApiManager flagApiManager) {
    return new AddExtraEmailsDialogUseCase(flagApiManager);
  }
}
