/*
 * Dagger members injector for ChatFragment. create wraps a presenter provider, and injectMembers
 * asks that provider for a presenter on each call and writes it into the fragment's
 * package-visible chatPresenter field.
 */
package com.misalia.inspector.gmsipandroid.app.screens.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatPresenter> chatPresenterProvider;

  public ChatFragment_MembersInjector(Provider<ChatPresenter> chatPresenterProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatPresenter> chatPresenterProvider) {
    return new ChatFragment_MembersInjector(chatPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectChatPresenter(instance, chatPresenterProvider.get());
  }

  public static void injectChatPresenter(ChatFragment instance, ChatPresenter chatPresenter) {
    // Writes the field directly, which is why chatPresenter must not be private.
    instance.chatPresenter = chatPresenter;
  }
}
