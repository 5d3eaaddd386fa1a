package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<NavigationPresenter> navigationPresenterProvider;

  public NavigationActivity_MembersInjector(Provider<NavigationPresenter> navigationPresenterProvider) {
    this.navigationPresenterProvider = navigationPresenterProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> navigationPresenterProvider) {
    return new NavigationActivity_MembersInjector(navigationPresenterProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    injectNavigationPresenter(instance, navigationPresenterProvider.get());
  }

  public static void injectNavigationPresenter(NavigationActivity instance,
      NavigationPresenter navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }
}
