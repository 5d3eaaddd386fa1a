/*
 * Gives ChatCreateThreadDialog its presenter: injectMembers takes a value from the Provider on
 * each call and assigns the package-private field. The static injectChatCreateThreadPresenter
 * assigns a given presenter directly, for callers that already hold one.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatCreateThreadDialog_MembersInjector implements MembersInjector<ChatCreateThreadDialog> {
  private final Provider<ChatCreateThreadPresenter> chatCreateThreadPresenterProvider;

  public ChatCreateThreadDialog_MembersInjector(
      Provider<ChatCreateThreadPresenter> chatCreateThreadPresenterProvider) {
    this.chatCreateThreadPresenterProvider = chatCreateThreadPresenterProvider;
  }

  public static MembersInjector<ChatCreateThreadDialog> create(
      Provider<ChatCreateThreadPresenter> chatCreateThreadPresenterProvider) {
    return new ChatCreateThreadDialog_MembersInjector(chatCreateThreadPresenterProvider);
  }

  @Override
  public void injectMembers(ChatCreateThreadDialog instance) {
    // A new get() on each injection; whether the dialog shares its presenter depends on the
    // provider's scope.
    injectChatCreateThreadPresenter(instance, chatCreateThreadPresenterProvider.get());
  }

  public static void injectChatCreateThreadPresenter(ChatCreateThreadDialog instance,
      ChatCreateThreadPresenter chatCreateThreadPresenter) {
    instance.chatCreateThreadPresenter = chatCreateThreadPresenter;
  }
}
