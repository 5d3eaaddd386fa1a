/*
 * Builds ChatPresenter objects for Dagger from two providers, one for ChatUseCase and one for
 * ChatConnectionManager. The constructor and create() only store the providers and resolve
 * nothing. Each get() call asks both providers for a value and passes them to newInstance. Whether
 * presenters share a use case or connection manager therefore depends on how those providers are
 * scoped, not on this class.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

  public ChatPresenter_Factory(
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.chatConnectionManagerProvider = chatConnectionManagerProvider;
  }

  @Override
  public ChatPresenter get() {
    return newInstance(chatUseCaseProvider.get(), chatConnectionManagerProvider.get());
  }

  public static ChatPresenter_Factory create(
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<ChatConnectionManager> chatConnectionManagerProvider) {
    return new ChatPresenter_Factory(chatUseCaseProvider, chatConnectionManagerProvider);
  }

  /**
   * Builds a presenter straight from dependencies the caller already holds, without going through
   * any provider.
   */
  public static ChatPresenter newInstance(
      ChatUseCase chatUseCase, ChatConnectionManager chatConnectionManager) {
    return new ChatPresenter(chatUseCase, chatConnectionManager);
  }
}
