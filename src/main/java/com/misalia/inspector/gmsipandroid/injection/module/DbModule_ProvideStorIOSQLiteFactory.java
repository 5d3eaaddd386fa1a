/*
 * Dagger factory for the StorIOSQLite binding. On each get() it first resolves the
 * SQLiteOpenHelper through its provider, then passes the helper to the module's
 * provideStorIOSQLite. The factory caches nothing; single-instance scoping, if any, comes from the
 * component wrapping it.
 */
package com.misalia.inspector.gmsipandroid.injection.module;

import android.database.sqlite.SQLiteOpenHelper;

import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  private final DbModule module;

  /**
   * Held as a Provider, so the helper is resolved at get() time, not when the factory is built.
   */
  private final Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  public DbModule_ProvideStorIOSQLiteFactory(
      DbModule module, Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public StorIOSQLite get() {
    return provideStorIOSQLite(module, sqLiteOpenHelperProvider.get());
  }

  public static DbModule_ProvideStorIOSQLiteFactory create(
      DbModule module, Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new DbModule_ProvideStorIOSQLiteFactory(module, sqLiteOpenHelperProvider);
  }

  public static StorIOSQLite provideStorIOSQLite(DbModule instance, SQLiteOpenHelper sqLiteOpenHelper) {
    // Throws if the module returns null, because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideStorIOSQLite(sqLiteOpenHelper));
  }
}
