package com.misalia.inspector.gmsipandroid.injection.module;

import androidx.fragment.app.Fragment;

import dagger.Module;

/**
 * Holds the fragment a sub-component is built for; the component takes no binding from it yet.
 */
@Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }
}
