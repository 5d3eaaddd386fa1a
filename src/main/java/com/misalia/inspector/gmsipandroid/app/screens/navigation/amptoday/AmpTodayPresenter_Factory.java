package com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmpTodayPresenter_Factory implements Factory<AmpTodayPresenter> {
  private final Provider<AmpTodayUseCase> useCaseProvider;

  public AmpTodayPresenter_Factory(Provider<AmpTodayUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AmpTodayPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static AmpTodayPresenter_Factory create(Provider<AmpTodayUseCase> useCaseProvider) {
    return new AmpTodayPresenter_Factory(useCaseProvider);
  }

  public static AmpTodayPresenter newInstance(AmpTodayUseCase useCase) {
    return new AmpTodayPresenter(useCase);
  }
}
