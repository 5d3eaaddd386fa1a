/*
 * Gives CacheDeleteFragmentDialog its presenter: injectMembers takes one from the Provider on each
 * call and assigns the package-private field, and the static injectPresenter assigns a given
 * presenter directly.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheDeleteFragmentDialog_MembersInjector implements MembersInjector<CacheDeleteFragmentDialog> {
  private final Provider<CacheDeletePresenter> presenterProvider;

  public CacheDeleteFragmentDialog_MembersInjector(Provider<CacheDeletePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CacheDeleteFragmentDialog> create(
      Provider<CacheDeletePresenter> presenterProvider) {
    return new CacheDeleteFragmentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CacheDeleteFragmentDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CacheDeleteFragmentDialog instance, CacheDeletePresenter presenter) {
    instance.presenter = presenter;
  }
}
