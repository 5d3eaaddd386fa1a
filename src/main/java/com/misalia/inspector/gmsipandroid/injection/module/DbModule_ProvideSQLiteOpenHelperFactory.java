/*
 * Dagger factory for DbModule's SQLiteOpenHelper binding. get() pulls a Context from
 * contextProvider and passes it, together with the held DbModule, to the static provider. That
 * provider throws NullPointerException if DbModule returns null.
 */
package com.misalia.inspector.gmsipandroid.injection.module;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideSQLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideSQLiteOpenHelperFactory(
      DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    // A Context is requested on every call, and the factory stores no helper, so any
    // single-instance scoping is applied outside it.
    return provideSQLiteOpenHelper(module, contextProvider.get());
  }

  public static DbModule_ProvideSQLiteOpenHelperFactory create(
      DbModule module, Provider<Context> contextProvider) {
    return new DbModule_ProvideSQLiteOpenHelperFactory(module, contextProvider);
  }

  public static SQLiteOpenHelper provideSQLiteOpenHelper(DbModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSQLiteOpenHelper(context));
  }
}
