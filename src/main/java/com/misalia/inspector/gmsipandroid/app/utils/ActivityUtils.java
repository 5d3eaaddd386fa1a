/*
 * Wraps two fragment transactions: adding a fragment into a container view, and replacing whatever
 * that container holds. Each call begins, fills and commits its own transaction on the given
 * FragmentManager.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        // Puts the replace on the back stack, so pressing Back restores the previous fragment; the
        // add method above does not do this.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
