/*
 * Fills the fragment's two @Inject fields, presenter and internetConnectionUtil, from providers.
 * injectMembers asks each provider for a value and assigns it through the static helpers, and
 * those helpers can also be called alone with a ready value. They write the fields directly, which
 * works because the fields are package-private and this class lives in the same package.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionRequestsFragment_MembersInjector implements MembersInjector<InspectionRequestsFragment> {
  private final Provider<InspectionRequestsPresenter> presenterProvider;

  private final Provider<InternetConnectionUtil> internetConnectionUtilProvider;

  public InspectionRequestsFragment_MembersInjector(
      Provider<InspectionRequestsPresenter> presenterProvider,
      Provider<InternetConnectionUtil> internetConnectionUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.internetConnectionUtilProvider = internetConnectionUtilProvider;
  }

  public static MembersInjector<InspectionRequestsFragment> create(
      Provider<InspectionRequestsPresenter> presenterProvider,
      Provider<InternetConnectionUtil> internetConnectionUtilProvider) {
    return new InspectionRequestsFragment_MembersInjector(
        presenterProvider, internetConnectionUtilProvider);
  }

  @Override
  public void injectMembers(InspectionRequestsFragment instance) {
    // The presenter is assigned first, then the connection utility, and each comes from its own
    // provider's get().
    InspectionRequestsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    InspectionRequestsFragment_MembersInjector.injectInternetConnectionUtil(instance, internetConnectionUtilProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectPresenter(InspectionRequestsFragment instance,
      InspectionRequestsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInternetConnectionUtil(InspectionRequestsFragment instance,
      InternetConnectionUtil internetConnectionUtil) {
    instance.internetConnectionUtil = internetConnectionUtil;
  }
}
