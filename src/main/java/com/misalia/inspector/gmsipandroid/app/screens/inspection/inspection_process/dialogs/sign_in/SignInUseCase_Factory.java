/*
 * Builds SignInUseCase objects for Dagger from five providers, one per constructor argument. Each
 * get() call asks every provider for a value and passes the results to the constructor through
 * newInstance. Whether repeated calls share dependencies is therefore decided by the providers,
 * not here. The static create method and the public constructor do the same job. newInstance lets
 * code that already holds the five dependencies build a use case without any providers.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  /**
   * Providers are kept instead of resolved objects, so nothing is looked up until get() is called.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<FileLocalManager> fileLocalManagerProvider;

  public SignInUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.baseFieldLocalManagerProvider = baseFieldLocalManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.fileLocalManagerProvider = fileLocalManagerProvider;
  }

  @Override
  public SignInUseCase get() {
    // The arguments must follow the SignInUseCase constructor order: API manager, base field local
    // manager, preferences, file manager, file local manager. This differs from the order in which
    // SignInUseCase declares its fields.
    return newInstance(flagApiManagerProvider.get(), baseFieldLocalManagerProvider.get(), preferenceHelperProvider.get(), fileManagerProvider.get(), fileLocalManagerProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FileLocalManager> fileLocalManagerProvider) {
    return new SignInUseCase_Factory(flagApiManagerProvider, baseFieldLocalManagerProvider, preferenceHelperProvider, fileManagerProvider, fileLocalManagerProvider);
  }

  /**
   * SignInUseCase's constructor is package-private, so construction goes through this method in
   * the same package.
   */
  public static SignInUseCase newInstance(FlagApiManager apiManager,
      InspectionTemplateBaseFieldLocalManager baseFieldLocalManager,
      PreferencesHelper preferenceHelper, FileManager fileManager, FileLocalManager fileLocalManager) {
    return new SignInUseCase(apiManager, baseFieldLocalManager, preferenceHelper, fileManager, fileLocalManager);
  }
}
