/*
 * Dagger factory for ChatApiManager. get takes an Api and an InternetConnectionUtil from the
 * providers and builds the manager through newInstance, which calls the package-private
 * constructor.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.chat;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatApiManager_Factory implements Factory<ChatApiManager> {

    private final Provider<Api> apiProvider;
    private final Provider<InternetConnectionUtil> internetConnectionProvider;

    public ChatApiManager_Factory(Provider<Api> apiProvider,
            Provider<InternetConnectionUtil> internetConnectionProvider) {
        this.apiProvider = apiProvider;
        this.internetConnectionProvider = internetConnectionProvider;
    }

    @Override
    public ChatApiManager get() {
        // Each call resolves both providers again, so whether instances are reused depends on the
        // providers' scoping.
        return newInstance(apiProvider.get(), internetConnectionProvider.get());
    }

    public static ChatApiManager_Factory create(Provider<Api> apiProvider,
            Provider<InternetConnectionUtil> internetConnectionProvider) {
        return new ChatApiManager_Factory(apiProvider, internetConnectionProvider);
    }

    /**
     * Builds a manager directly from given dependencies, with no providers involved.
     */
    public static ChatApiManager newInstance(Api api, InternetConnectionUtil util) {
        return new ChatApiManager(api, util);
    }
}
