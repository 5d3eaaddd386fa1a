package com.misalia.inspector.gmsipandroid.data;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.AMPApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void appDatabaseHasEveryTableItsManagersUse() {
        AMPApp app = (AMPApp) RuntimeEnvironment.getApplication();
        Set<String> tables = new HashSet<>();
        try (Cursor c = app.getComponent().storIOSQLite().lowLevel()
                .rawQuery(com.pushtorefresh.storio2.sqlite.queries.RawQuery.builder()
                        .query("SELECT name FROM sqlite_master WHERE type='table'").build())) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        for (String t : new String[]{"Inspector", "CurrentInspectionUiModel", "VesselDBModel", "File",
                "DeficiencyDBModel", "ActionCode", "CertificateType", "AMPTodayFile"}) {
            assertTrue(t + " in " + tables, tables.contains(t));
        }
    }
}
