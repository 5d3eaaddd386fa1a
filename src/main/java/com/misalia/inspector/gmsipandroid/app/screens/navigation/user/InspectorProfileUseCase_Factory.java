/*
 * Creates InspectorProfileUseCase instances for dependency injection. The constructor and create
 * only store one provider per dependency, and nothing is resolved at that point. get asks every
 * provider for a fresh value on each call and passes the values to newInstance, which calls the
 * use case's constructor. The factory must therefore stay in step with that constructor's
 * parameter list and order.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.user;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectorProfileUseCase_Factory implements Factory<InspectorProfileUseCase> {
  /**
   * Each provider maps to one constructor parameter of the use case.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountLocalManager> accountLocalManagerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<FileManager> fileManagerProvider;

  public InspectorProfileUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FileManager> fileManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountLocalManagerProvider = accountLocalManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public InspectorProfileUseCase get() {
    // The arguments follow the constructor's parameter order, with flagApiManager first, not the
    // order of the use case's fields.
    return newInstance(
        flagApiManagerProvider.get(),
        accountRepositoryProvider.get(),
        accountLocalManagerProvider.get(),
        preferenceHelperProvider.get(),
        fileManagerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is created until get is called.
   */
  public static InspectorProfileUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountLocalManager> accountLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FileManager> fileManagerProvider) {
    return new InspectorProfileUseCase_Factory(
        flagApiManagerProvider,
        accountRepositoryProvider,
        accountLocalManagerProvider,
        preferenceHelperProvider,
        fileManagerProvider);
  }

  /**
   * Being in the same package lets this method call the use case's package-private constructor.
   */
  public static InspectorProfileUseCase newInstance(
      FlagApiManager flagApiManager,
      AccountRepository accountRepository,
      AccountLocalManager accountLocalManager,
      PreferencesHelper preferenceHelper,
      FileManager fileManager) {
    return new InspectorProfileUseCase(
        flagApiManager, accountRepository, accountLocalManager, preferenceHelper, fileManager);
  }
}
