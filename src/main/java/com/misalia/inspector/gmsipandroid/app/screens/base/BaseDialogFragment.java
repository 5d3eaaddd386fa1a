/*
 * Base for dialog fragments that builds a Dagger component on first request, linking this fragment
 * through FragmentModule to the application component, and that hides the host's current toast
 * when the dialog pauses.
 */
package com.misalia.inspector.gmsipandroid.app.screens.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.injection.component.DaggerDialogFragmentComponent;
import com.misalia.inspector.gmsipandroid.injection.component.DialogFragmentComponent;
import com.misalia.inspector.gmsipandroid.injection.module.FragmentModule;

public class BaseDialogFragment extends DialogFragment {

    private DialogFragmentComponent mDialogFragmentComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public DialogFragmentComponent dialogFragmentComponent(){
        // Only call this while the fragment is attached, since the application component is
        // reached through getActivity().
        if (mDialogFragmentComponent == null){
            mDialogFragmentComponent = DaggerDialogFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .applicationComponent(AMPApp.getApp(getActivity()).getComponent())
                    .build();
        }
        return mDialogFragmentComponent;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The toast belongs to BaseActivity, so hosts of any other type are skipped.
        if (getActivity() != null && getActivity() instanceof BaseActivity){
            ((BaseActivity) getActivity()).hideToast();
        }
    }
}
