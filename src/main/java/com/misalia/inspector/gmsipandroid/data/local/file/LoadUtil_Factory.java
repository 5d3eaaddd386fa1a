/*
 * Dagger Factory for LoadUtil: each get call takes a Context from the stored Provider and builds a
 * new LoadUtil through newInstance, with no caching between calls.
 */
package com.misalia.inspector.gmsipandroid.data.local.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUtil_Factory implements Factory<LoadUtil> {
  private final Provider<Context> applicationContextProvider;

  public LoadUtil_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LoadUtil get() {
    return newInstance(applicationContextProvider.get());
  }

  public static LoadUtil_Factory create(Provider<Context> applicationContextProvider) {
    return new LoadUtil_Factory(applicationContextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static LoadUtil newInstance(Context applicationContext) {
    return new LoadUtil(applicationContext);
  }
}
