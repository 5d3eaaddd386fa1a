/*
 * Creates DatabaseOpenHelper instances for dependency injection, either from a Context provider or
 * directly from a Context.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseOpenHelper_Factory implements Factory<DatabaseOpenHelper> {
  private final Provider<Context> contextProvider;

  public DatabaseOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseOpenHelper get() {
    // Asks the provider for a Context on every call and builds a new helper each time.
    return newInstance(contextProvider.get());
  }

  public static DatabaseOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new DatabaseOpenHelper_Factory(contextProvider);
  }

  public static DatabaseOpenHelper newInstance(Context context) {
    return new DatabaseOpenHelper(context);
  }
}
