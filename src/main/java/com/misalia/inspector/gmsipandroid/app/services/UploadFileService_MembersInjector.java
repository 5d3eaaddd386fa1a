/*
 * Supplies the upload service's four injected managers from Dagger providers. create wraps the
 * providers in an injector. injectMembers pulls one value from each provider, in the order file
 * manager, base field manager, flag API manager, preferences helper, and passes each to a static
 * inject method. Those static methods assign the service's fields directly, which is why the
 * fields are package-visible and this class sits in the same package.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFileService_MembersInjector implements MembersInjector<UploadFileService> {
  private final Provider<FileLocalManager> fileLocalManagerProvider;

  private final Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider;

  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UploadFileService_MembersInjector(
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.fileLocalManagerProvider = fileLocalManagerProvider;
    this.baseFieldLocalManagerProvider = baseFieldLocalManagerProvider;
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<UploadFileService> create(
      Provider<FileLocalManager> fileLocalManagerProvider,
      Provider<InspectionTemplateBaseFieldLocalManager> baseFieldLocalManagerProvider,
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UploadFileService_MembersInjector(
        fileLocalManagerProvider,
        baseFieldLocalManagerProvider,
        flagApiManagerProvider,
        preferencesHelperProvider);
  }

  /**
   * Each call invokes get() on every provider again; whether that returns a shared or a fresh
   * instance depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(UploadFileService instance) {
    injectFileLocalManager(instance, fileLocalManagerProvider.get());
    injectBaseFieldLocalManager(instance, baseFieldLocalManagerProvider.get());
    injectFlagApiManager(instance, flagApiManagerProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Each static setter writes one field and can be called without an injector instance, for
   * example to set a single dependency.
   */
  public static void injectFileLocalManager(
      UploadFileService instance, FileLocalManager fileLocalManager) {
    instance.fileLocalManager = fileLocalManager;
  }

  public static void injectBaseFieldLocalManager(
      UploadFileService instance, InspectionTemplateBaseFieldLocalManager baseFieldLocalManager) {
    instance.baseFieldLocalManager = baseFieldLocalManager;
  }

  public static void injectFlagApiManager(
      UploadFileService instance, FlagApiManager flagApiManager) {
    instance.flagApiManager = flagApiManager;
  }

  public static void injectPreferencesHelper(
      UploadFileService instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
