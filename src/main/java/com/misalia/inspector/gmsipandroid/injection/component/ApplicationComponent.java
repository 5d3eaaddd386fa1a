/*
 * Declares the singleton-scoped root component, built from ApplicationModule and DbModule. Its
 * provision methods are the only way a dependent component such as ActivityComponent reaches these
 * objects, so a type dropped from this list can no longer be injected there.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import android.app.Application;
import android.content.Context;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.events.RXChatBus;
import com.misalia.inspector.gmsipandroid.app.services.ChatConnectionManager;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.FileLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.file.FileManager;
import com.misalia.inspector.gmsipandroid.injection.ApplicationContext;
import com.misalia.inspector.gmsipandroid.injection.module.ApplicationModule;
import com.misalia.inspector.gmsipandroid.injection.module.DbModule;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide component exposing the singleton dependencies to dependent components.
 */
@Singleton
@Component(modules = { ApplicationModule.class, DbModule.class })
public interface ApplicationComponent {

    // Takes the application object but requests nothing; the implementation sets no fields on it.
    void inject(AMPApp fmApp);

    // Exposed under the ApplicationContext qualifier, so consumers must ask for Context with that
    // same qualifier.
    @ApplicationContext
    Context context();

    Application application();

    Api api();

    PreferencesHelper preferencesHelper();

    InternetConnectionUtil internetConnectionUtil();

    StorIOSQLite storIOSQLite();

    FileManager fileManager();

    FileLocalManager fileLocalManager();

    RXChatBus rXChatBus();

    ChatConnectionManager chatConnectionManager();
}
