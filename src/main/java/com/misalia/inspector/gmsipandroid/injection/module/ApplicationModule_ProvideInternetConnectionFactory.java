/*
 * Dagger factory that supplies InternetConnectionUtil from
 * ApplicationModule.provideInternetConnection. Both get() and create() lead to the static method,
 * which the component can also call directly, and that method throws NullPointerException if the
 * module returns null. The factory keeps no instance, so every get() asks the module afresh.
 */
package com.misalia.inspector.gmsipandroid.injection.module;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideInternetConnectionFactory implements Factory<InternetConnectionUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideInternetConnectionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public InternetConnectionUtil get() {
    return provideInternetConnection(module);
  }

  public static ApplicationModule_ProvideInternetConnectionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideInternetConnectionFactory(module);
  }

  public static InternetConnectionUtil provideInternetConnection(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInternetConnection());
  }
}
