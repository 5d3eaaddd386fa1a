package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.repository.AmpTodayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmpTodayUseCase_Factory implements Factory<AmpTodayUseCase> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CoreApiManager> coreApiManagerProvider;

  private final Provider<AmpTodayRepository> ampTodayRepositoryProvider;

  public AmpTodayUseCase_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<CoreApiManager> coreApiManagerProvider,
      Provider<AmpTodayRepository> ampTodayRepositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.ampTodayLocalManagerProvider = ampTodayLocalManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.coreApiManagerProvider = coreApiManagerProvider;
    this.ampTodayRepositoryProvider = ampTodayRepositoryProvider;
  }

  @Override
  public AmpTodayUseCase get() {
    return newInstance(preferencesHelperProvider.get(), ampTodayLocalManagerProvider.get(),
        fileManagerProvider.get(), coreApiManagerProvider.get(), ampTodayRepositoryProvider.get());
  }

  public static AmpTodayUseCase_Factory create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AmpTodayLocalManager> ampTodayLocalManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<CoreApiManager> coreApiManagerProvider,
      Provider<AmpTodayRepository> ampTodayRepositoryProvider) {
    return new AmpTodayUseCase_Factory(preferencesHelperProvider, ampTodayLocalManagerProvider,
        fileManagerProvider, coreApiManagerProvider, ampTodayRepositoryProvider);
  }

  public static AmpTodayUseCase newInstance(PreferencesHelper preferencesHelper,
      AmpTodayLocalManager ampTodayLocalManager, FileManager fileManager,
      CoreApiManager coreApiManager, AmpTodayRepository ampTodayRepository) {
    return new AmpTodayUseCase(preferencesHelper, ampTodayLocalManager, fileManager, coreApiManager,
        ampTodayRepository);
  }
}
