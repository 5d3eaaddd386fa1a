package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmpTodayFragment_MembersInjector implements MembersInjector<AmpTodayFragment> {
  private final Provider<AmpTodayPresenter> ampTodayPresenterProvider;

  public AmpTodayFragment_MembersInjector(
      Provider<AmpTodayPresenter> ampTodayPresenterProvider) {
    this.ampTodayPresenterProvider = ampTodayPresenterProvider;
  }

  public static MembersInjector<AmpTodayFragment> create(
      Provider<AmpTodayPresenter> ampTodayPresenterProvider) {
    return new AmpTodayFragment_MembersInjector(ampTodayPresenterProvider);
  }

  @Override
  public void injectMembers(AmpTodayFragment instance) {
    injectAmpTodayPresenter(instance, ampTodayPresenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so a wrong type fails at runtime with a
   * ClassCastException.
   */
  public static void injectAmpTodayPresenter(AmpTodayFragment instance, Object ampTodayPresenter) {
    instance.ampTodayPresenter = (AmpTodayPresenter) ampTodayPresenter;
  }
}
