/*
 * Dagger factory that builds an IncomingVesselsUseCase from providers of the flag and core API
 * managers. Each get() call asks both providers once and passes the results to newInstance, which
 * calls the package-private use case constructor; create() builds the factory itself.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingVesselsUseCase_Factory implements Factory<IncomingVesselsUseCase> {
  private final Provider<FlagApiManager> flagApiManagerProvider;

  private final Provider<CoreApiManager> coreApiManagerProvider;

  public IncomingVesselsUseCase_Factory(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    this.flagApiManagerProvider = flagApiManagerProvider;
    this.coreApiManagerProvider = coreApiManagerProvider;
  }

  @Override
  public IncomingVesselsUseCase get() {
    // Flag manager first, core manager second, matching the constructor's parameter order.
    return newInstance(flagApiManagerProvider.get(), coreApiManagerProvider.get());
  }

  public static IncomingVesselsUseCase_Factory create(
      Provider<FlagApiManager> flagApiManagerProvider,
      Provider<CoreApiManager> coreApiManagerProvider) {
    return new IncomingVesselsUseCase_Factory(flagApiManagerProvider, coreApiManagerProvider);
  }

  public static IncomingVesselsUseCase newInstance(
      FlagApiManager flagApiManager, CoreApiManager coreApiManager) {
    // Works because this factory sits in the same package as the package-private constructor.
    return new IncomingVesselsUseCase(flagApiManager, coreApiManager);
  }
}
