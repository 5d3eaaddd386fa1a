/*
 * Supplies ChatCreateThreadPresenter objects to Dagger. Each get() call asks both providers for
 * their current instance and passes them to newInstance, so whether the use case and connection
 * manager are shared or fresh depends on how those providers are scoped.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog;

import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCreateThreadPresenter_Factory implements Factory<ChatCreateThreadPresenter> {
    private final Provider<ChatCreateThreadUseCase> useCaseProvider;

    private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

    public ChatCreateThreadPresenter_Factory(Provider<ChatCreateThreadUseCase> useCaseProvider,
                                             Provider<ChatConnectionManager> chatConnectionManagerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.chatConnectionManagerProvider = chatConnectionManagerProvider;
    }

    @Override
    public ChatCreateThreadPresenter get() {
        return newInstance(useCaseProvider.get(), chatConnectionManagerProvider.get());
    }

    /**
     * Static entry point that only wraps the two providers; nothing is resolved until get() runs.
     */
    public static ChatCreateThreadPresenter_Factory create(Provider<ChatCreateThreadUseCase> useCaseProvider,
                                                           Provider<ChatConnectionManager> chatConnectionManagerProvider) {
        return new ChatCreateThreadPresenter_Factory(useCaseProvider, chatConnectionManagerProvider);
    }

    /**
     * Builds the presenter directly from ready dependencies, without going through the providers.
     */
    public static ChatCreateThreadPresenter newInstance(ChatCreateThreadUseCase useCase,
                                                        ChatConnectionManager chatConnectionManager) {
        return new ChatCreateThreadPresenter(useCase, chatConnectionManager);
    }
}
