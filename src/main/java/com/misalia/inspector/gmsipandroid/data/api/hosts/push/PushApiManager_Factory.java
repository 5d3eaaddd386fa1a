/*
 * Dagger factory that builds a PushApiManager on demand. It holds the two providers, and get()
 * asks each one for its current instance on every call, so whether the Api and
 * InternetConnectionUtil are shared depends on their bindings, not on this class. create() wraps
 * the providers into a factory, while newInstance() calls the package-private constructor with
 * ready-made values.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.push;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushApiManager_Factory implements Factory<PushApiManager> {
  private final Provider<Api> apiProvider;

  private final Provider<InternetConnectionUtil> internetConnectionProvider;

  public PushApiManager_Factory(
      Provider<Api> apiProvider, Provider<InternetConnectionUtil> internetConnectionProvider) {
    this.apiProvider = apiProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public PushApiManager get() {
    return newInstance(apiProvider.get(), internetConnectionProvider.get());
  }

  public static PushApiManager_Factory create(
      Provider<Api> apiProvider, Provider<InternetConnectionUtil> internetConnectionProvider) {
    return new PushApiManager_Factory(apiProvider, internetConnectionProvider);
  }

  public static PushApiManager newInstance(Api api, InternetConnectionUtil internetConnection) {
    return new PushApiManager(api, internetConnection);
  }
}
