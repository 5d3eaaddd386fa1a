/*
 * Dagger factory that supplies the AuthorizationApi by calling provideAmpApi on the
 * ApplicationModule it holds. It keeps no instance, so each get() asks the module again, and a
 * null result throws NullPointerException rather than being injected.
 */
package com.misalia.inspector.gmsipandroid.injection.module;

import com.misalia.inspector.gmsipandroid.data.api.hosts.authorization.AuthorizationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAmpApiFactory implements Factory<AuthorizationApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAmpApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationApi get() {
    return provideAmpApi(module);
  }

  public static ApplicationModule_ProvideAmpApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAmpApiFactory(module);
  }

  public static AuthorizationApi provideAmpApi(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmpApi());
  }
}
