/*
 * Dagger module built around the Application instance. It hands that instance out both as
 * Application and as a Context tagged @ApplicationContext. Through @Singleton it creates one
 * AuthorizationApi and one InternetConnectionUtil per component.
 */
package com.misalia.inspector.gmsipandroid.injection.module;

import android.app.Application;
import android.content.Context;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.api.hosts.authorization.AuthorizationApi;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application-wide objects that have no @Inject constructor.
 */
@Module
public class ApplicationModule {

    /**
     * Protected, so a subclass module can reach the application.
     */
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    AuthorizationApi provideAmpApi() {
        // Builds a new Api over a fresh PreferencesHelper only to take its token API; the Api
        // object itself is not kept.
        return new Api(new PreferencesHelper(mApplication)).getAMPApiForToken();
    }

    @Provides
    @Singleton
    InternetConnectionUtil provideInternetConnection() {
        return new InternetConnectionUtil(mApplication);
    }
}
