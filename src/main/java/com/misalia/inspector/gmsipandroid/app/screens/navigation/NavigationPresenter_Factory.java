package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NavigationPresenter. Each get() builds a new presenter, so any scoping comes
 * from the component that wraps this factory.
 */
public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final Provider<NavigationUseCase> useCaseProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  public NavigationPresenter_Factory(
      Provider<NavigationUseCase> useCaseProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
  }

  @Override
  public NavigationPresenter get() {
    // Both providers are asked on every call, so the presenter gets whatever instances their own
    // scopes hand out.
    return newInstance(useCaseProvider.get(), chatConnectionManagerProvider.get());
  }

  public static NavigationPresenter_Factory create(
      Provider<NavigationUseCase> useCaseProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider) {
    return new NavigationPresenter_Factory(useCaseProvider, chatConnectionManagerProvider);
  }

  public static NavigationPresenter newInstance(NavigationUseCase useCase, ChatConnectionManager chatConnectionManager) {
    return new NavigationPresenter(useCase, chatConnectionManager);
  }
}
