package com.misalia.inspector.gmsipandroid.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Holds the activity a sub-component is built for; the component takes no binding from it yet.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }
}
