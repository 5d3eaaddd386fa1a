/*
 * Dagger factory for AuthorizationApiManager. get pulls an Api and an InternetConnectionUtil from
 * the two providers and hands them to newInstance, which calls the manager's package-private
 * constructor.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.authorization;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationApiManager_Factory implements Factory<AuthorizationApiManager> {

    private final Provider<Api> apiProvider;
    private final Provider<InternetConnectionUtil> internetConnectionProvider;

    public AuthorizationApiManager_Factory(Provider<Api> apiProvider,
            Provider<InternetConnectionUtil> internetConnectionProvider) {
        this.apiProvider = apiProvider;
        this.internetConnectionProvider = internetConnectionProvider;
    }

    @Override
    public AuthorizationApiManager get() {
        // Both providers are resolved again on every get call, so whether instances are shared
        // depends on how the providers are scoped.
        return newInstance(apiProvider.get(), internetConnectionProvider.get());
    }

    public static AuthorizationApiManager_Factory create(
            Provider<Api> apiProvider,
            Provider<InternetConnectionUtil> internetConnectionProvider) {
        return new AuthorizationApiManager_Factory(apiProvider, internetConnectionProvider);
    }

    /**
     * This class sits in the manager's package, which lets it call the constructor that is not
     * public.
     */
    public static AuthorizationApiManager newInstance(Api api, InternetConnectionUtil util) {
        return new AuthorizationApiManager(api, util);
    }
}
