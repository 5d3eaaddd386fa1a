/*
 * Sets the preferenceHelper field of a PushNotificationService from a Dagger provider.
 * injectMembers takes one value from the provider and passes it to the static setter, which
 * assigns the field directly.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  public PushNotificationService_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<PreferencesHelper> preferenceHelperProvider) {
    return new PushNotificationService_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(PushNotificationService instance,
      PreferencesHelper preferenceHelper) {
    // Assigns straight to the package-visible field, which stays null until this runs.
    instance.preferenceHelper = preferenceHelper;
  }
}
