package com.misalia.inspector.gmsipandroid.injection.module;

import android.app.Service;

import dagger.Module;

/**
 * Holds the service a sub-component is built for; the component takes no binding from it yet.
 */
@Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }
}
