package com.misalia.inspector.gmsipandroid.app.screens.login;

import static org.junit.Assert.assertNotNull;

import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;

import org.junit.Test;

public class LoginTest extends AppTestCase {

    @Test
    public void seededInspectorLogsInAndReachesNavigation() {
        NavigationActivity activity = loginAsInspector();
        assertNotNull(activity);
    }
}
