/*
 * Supplies AddFieldAttachmentsUseCase instances to Dagger from five dependency providers. create
 * only wraps the providers, so nothing is fetched until get, which pulls one value from each
 * provider and passes them to newInstance. newInstance can reach the use case's package-private
 * constructor because the factory sits in the same package.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFieldAttachmentsUseCase_Factory implements Factory<AddFieldAttachmentsUseCase> {
  /**
   * Providers are kept instead of their values, so every get call asks each provider again and
   * builds a new use case.
   */
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<FileLocalManager> fileLocalMangerProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AddFieldAttachmentsUseCase_Factory(Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Each provider is stored as given; a null one fails only when get calls it.
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.fileLocalMangerProvider = fileLocalMangerProvider;
    this.baseFieldLocalManagerProvider = baseFieldLocalManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AddFieldAttachmentsUseCase get() {
    // Arguments follow the constructor's parameter order: flag API manager, file local manager,
    // base field manager, file manager, then preferences helper.
    return newInstance(flagApiManagerProvider.get(), fileLocalMangerProvider.get(), baseFieldLocalManagerProvider.get(), fileManagerProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no provider is called here.
   */
  public static AddFieldAttachmentsUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<FileLocalManager> fileLocalMangerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AddFieldAttachmentsUseCase_Factory(flagApiManagerProvider, fileLocalMangerProvider, baseFieldLocalManagerProvider, fileManagerProvider, preferencesHelperProvider);
  }

  /**
   * Static, so a use case can be built from values already at hand without a factory instance.
   */
  public static AddFieldAttachmentsUseCase newInstance(FlagApiManager flagApiManager,
      FileLocalManager fileLocalManger,
      InspectionTemplateBaseFieldLocalManager baseFieldLocalManager, FileManager fileManager,
      PreferencesHelper preferencesHelper) {
    return new AddFieldAttachmentsUseCase(flagApiManager, fileLocalManger, baseFieldLocalManager, fileManager, preferencesHelper);
  }
}
