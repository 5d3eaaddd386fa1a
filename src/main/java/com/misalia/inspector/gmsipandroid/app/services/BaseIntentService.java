/*
 * Base for intent services that need injection. The first serviceComponent call builds a component
 * from a service module for this instance plus the application's component, and later calls return
 * the same one. Subclasses still supply onHandleIntent, which IntentService runs on its worker
 * thread one intent at a time.
 */
package com.misalia.inspector.gmsipandroid.app.services;

import android.app.IntentService;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.injection.component.DaggerServiceComponent;
import com.misalia.inspector.gmsipandroid.injection.component.ServiceComponent;
import com.misalia.inspector.gmsipandroid.injection.module.ServiceModule;

public abstract class BaseIntentService extends IntentService {

    private ServiceComponent mServiceComponent;

    /**
     * The name only labels the worker thread.
     */
    public BaseIntentService(String name) {
        super(name);
    }

    public ServiceComponent serviceComponent() {
        if (mServiceComponent == null) {
            mServiceComponent = DaggerServiceComponent.builder()
                    .serviceModule(new ServiceModule(this))
                    .applicationComponent(AMPApp.getApp(this).getComponent())
                    .build();
        }
        return mServiceComponent;
    }
}
