/*
 * Dagger factory for CoreApiManager. get takes an Api and an InternetConnectionUtil from the
 * providers and builds the manager through newInstance, which calls the package-private
 * constructor.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.core;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreApiManager_Factory implements Factory<CoreApiManager> {

    private final Provider<Api> apiProvider;
    private final Provider<InternetConnectionUtil> internetConnectionProvider;

    public CoreApiManager_Factory(Provider<Api> apiProvider,
            Provider<InternetConnectionUtil> internetConnectionProvider) {
        this.apiProvider = apiProvider;
        this.internetConnectionProvider = internetConnectionProvider;
    }

    @Override
    public CoreApiManager get() {
        // Both providers are resolved again on each get call, so any sharing of instances comes
        // from the providers' scoping.
        return newInstance(apiProvider.get(), internetConnectionProvider.get());
    }

    public static CoreApiManager_Factory create(Provider<Api> apiProvider,
            Provider<InternetConnectionUtil> internetConnectionProvider) {
        return new CoreApiManager_Factory(apiProvider, internetConnectionProvider);
    }

    /**
     * Lets the manager be built directly from given dependencies, without going through providers.
     */
    public static CoreApiManager newInstance(Api api, InternetConnectionUtil util) {
        return new CoreApiManager(api, util);
    }
}
