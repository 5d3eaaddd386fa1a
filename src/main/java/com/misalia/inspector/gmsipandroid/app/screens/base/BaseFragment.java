/*
 * Gives fragments a dependency graph of their own, so subclasses can inject themselves from it.
 * The graph joins a fragment-scoped module for this fragment with the application's component.
 */
package com.misalia.inspector.gmsipandroid.app.screens.base;

import androidx.fragment.app.Fragment;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.injection.component.DaggerFragmentComponent;
import com.misalia.inspector.gmsipandroid.injection.component.FragmentComponent;
import com.misalia.inspector.gmsipandroid.injection.module.FragmentModule;

public class BaseFragment extends Fragment {

    private FragmentComponent mFragmentComponent;

    public FragmentComponent fragmentComponent() {
        // The component is built on the first call, using the host activity's application
        // component, and later calls return the same instance.
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .applicationComponent(AMPApp.getApp(getActivity()).getComponent())
                    .build();
        }
        return mFragmentComponent;
    }
}
