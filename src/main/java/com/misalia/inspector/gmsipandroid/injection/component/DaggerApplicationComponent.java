/*
 * Builds the app's singleton ApplicationComponent from an ApplicationModule and a DbModule. The
 * builder collects the modules and fills in a default DbModule when none is given. The
 * implementation wires every provider once in initialize(), handing each provider the providers it
 * depends on. Most providers are wrapped to cache their first result, so the Api, preferences,
 * database and file manager are each shared for the life of one component. The context, LoadUtil
 * and FileLocalManager are not cached.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.app.events.RXChatBus_Factory;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager_Factory;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.api.client.Api_Factory;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper_Factory;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager_Factory;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager_Factory;
import com.misalia.inspector.gmsipandroid.data.local.file.LoadUtil;
import com.misalia.inspector.gmsipandroid.data.local.file.LoadUtil_Factory;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;
import com.misalia.inspector.gmsipandroid.injection.module.ApplicationModule;
import com.misalia.inspector.gmsipandroid.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.misalia.inspector.gmsipandroid.injection.module.ApplicationModule_ProvideContextFactory;
import com.misalia.inspector.gmsipandroid.injection.module.ApplicationModule_ProvideInternetConnectionFactory;
import com.misalia.inspector.gmsipandroid.injection.module.DbModule;
import com.misalia.inspector.gmsipandroid.injection.module.DbModule_ProvideSQLiteOpenHelperFactory;
import com.misalia.inspector.gmsipandroid.injection.module.DbModule_ProvideStorIOSQLiteFactory;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Every builder use produces a separate component. Building twice creates two sets of
   * singletons, for example two separate StorIOSQLite instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() rejects a builder where this is still null.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional: if it is left null, build() supplies a default DbModule.
     */
    private DbModule dbModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was not called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      // Passes the modules to a new implementation, which wires all providers in its constructor.
      return new ApplicationComponentImpl(applicationModule, dbModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Not cached: each get() calls the module's provideContext again.
     */
    private Provider<Context> provideContextProvider;

    private Provider<PreferencesHelper> preferencesHelperProvider;

    private Provider<Api> apiProvider;

    private Provider<InternetConnectionUtil> provideInternetConnectionProvider;

    private Provider<SQLiteOpenHelper> provideSQLiteOpenHelperProvider;

    private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

    private Provider<FileLocalManager> fileLocalManagerProvider;

    private Provider<LoadUtil> loadUtilProvider;

    private Provider<FileManager> fileManagerProvider;

    private Provider<RXChatBus> rXChatBusProvider;

    private Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        DbModule dbModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam, dbModuleParam);

    }

    /**
     * Order matters: each provider is created before any provider that takes it as an argument.
     * For example, preferencesHelperProvider comes before apiProvider, and
     * provideSQLiteOpenHelperProvider comes before provideStorIOSQLiteProvider. Swapping them
     * would pass a null provider.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final DbModule dbModuleParam) {
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);

      // DoubleCheck.provider caches the first instance it creates and hands that same object to
      // every later get(). It uses locking, so concurrent callers still see one instance.
      this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));

      this.apiProvider = DoubleCheck.provider(Api_Factory.create(preferencesHelperProvider));

      this.provideInternetConnectionProvider = DoubleCheck.provider(ApplicationModule_ProvideInternetConnectionFactory.create(applicationModuleParam));

      this.provideSQLiteOpenHelperProvider = DoubleCheck.provider(DbModule_ProvideSQLiteOpenHelperFactory.create(dbModuleParam, provideContextProvider));

      // The StorIOSQLite is built from the cached SQLiteOpenHelper, and neither is created until
      // the first get() reaches them.
      this.provideStorIOSQLiteProvider = DoubleCheck.provider(DbModule_ProvideStorIOSQLiteFactory.create(dbModuleParam, provideSQLiteOpenHelperProvider));

      // Not cached, so each get() wraps the shared StorIOSQLite in a new FileLocalManager.
      this.fileLocalManagerProvider = FileLocalManager_Factory.create(provideStorIOSQLiteProvider);

      this.loadUtilProvider = LoadUtil_Factory.create(provideContextProvider);

      // Depends on four providers, all set above; caching it means one FileManager per component.
      this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create(provideContextProvider, fileLocalManagerProvider, loadUtilProvider, preferencesHelperProvider));

      this.rXChatBusProvider = DoubleCheck.provider(RXChatBus_Factory.create());

      this.chatConnectionManagerProvider = DoubleCheck.provider(ChatConnectionManager_Factory.create());
    }

    /**
     * Takes the application object but sets nothing on it.
     */
    @Override
    public void inject(AMPApp fmApp) {
    }

    @Override
    @ApplicationContext
    public Context context() {
      // Calls the module directly instead of going through provideContextProvider; both paths give
      // an uncached module result.
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public Application application() {
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    @Override
    public Api api() {
      // Returns the one cached Api, created on the first call together with the PreferencesHelper
      // it depends on.
      return apiProvider.get();
    }

    @Override
    public PreferencesHelper preferencesHelper() {
      return preferencesHelperProvider.get();
    }

    @Override
    public InternetConnectionUtil internetConnectionUtil() {
      return provideInternetConnectionProvider.get();
    }

    @Override
    public StorIOSQLite storIOSQLite() {
      return provideStorIOSQLiteProvider.get();
    }

    @Override
    public FileManager fileManager() {
      return fileManagerProvider.get();
    }

    /**
     * Builds a new FileLocalManager on each call, but every one shares the single cached
     * StorIOSQLite.
     */
    @Override
    public FileLocalManager fileLocalManager() {
      return new FileLocalManager(provideStorIOSQLiteProvider.get());
    }

    @Override
    public RXChatBus rXChatBus() {
      return rXChatBusProvider.get();
    }

    @Override
    public ChatConnectionManager chatConnectionManager() {
      return chatConnectionManagerProvider.get();
    }
  }
}
