/*
 * Finds every class in this package whose class file name ends in Binding.class and calls its
 * static inflate(LayoutInflater, ViewGroup, boolean) by reflection. Each call uses an inflater on
 * the app's theme and a throwaway FrameLayout parent. An exception thrown inside an inflation is
 * collected with the binding's name instead of stopping the loop. The test fails if the count of
 * binding classes is not 124, or if any inflation failed, and then lists every failure.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misalia.inspector.gmsipandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Each generated binding inflates its layout on the app's theme, binds every child id it names and casts it. */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        String pkg = LayoutsTest.class.getPackage().getName();
        // The package folder is found from the compiled ActivityLoginBinding class file, so File
        // and list() work only while the bindings are class files in a directory.
        File dir = new File(LayoutsTest.class.getClassLoader()
                .getResource(ActivityLoginBinding.class.getName().replace('.', '/') + ".class").toURI()).getParentFile();
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            // Cutting the six characters of ".class" leaves the class name, so
            // ActivityLoginBinding.class gives ActivityLoginBinding.
            Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
            count++;
            try {
                // With attachToRoot false, the FrameLayout only supplies layout params, and the
                // view is not added to it.
                Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                assertTrue(type.getSimpleName(), type.isInstance(binding));
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(124, count);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
