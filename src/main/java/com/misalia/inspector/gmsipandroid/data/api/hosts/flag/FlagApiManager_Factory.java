/*
 * Builds FlagApiManager for Dagger. The factory holds providers for Api and
 * InternetConnectionUtil, and each get() pulls one value from each and passes them to the
 * constructor through newInstance. create() is the static entry used for wiring.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.flag;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagApiManager_Factory implements Factory<FlagApiManager> {
  private final Provider<Api> apiProvider;

  private final Provider<InternetConnectionUtil> internetConnectionProvider;

  public FlagApiManager_Factory(Provider<Api> apiProvider,
      Provider<InternetConnectionUtil> internetConnectionProvider) {
    this.apiProvider = apiProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public FlagApiManager get() {
    // Each call builds a new manager; any scoping is applied outside this factory.
    return newInstance(apiProvider.get(), internetConnectionProvider.get());
  }

  public static FlagApiManager_Factory create(Provider<Api> apiProvider,
      Provider<InternetConnectionUtil> internetConnectionProvider) {
    return new FlagApiManager_Factory(apiProvider, internetConnectionProvider);
  }

  public static FlagApiManager newInstance(Api api, InternetConnectionUtil internetConnectionUtil) {
    return new FlagApiManager(api, internetConnectionUtil);
  }
}
