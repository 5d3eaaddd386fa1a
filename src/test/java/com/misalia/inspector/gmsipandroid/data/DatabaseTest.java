/*
 * Checks the app's SQLite database as the application component builds it under Robolectric. One
 * test lists the tables from sqlite_master and requires each table the local managers query. The
 * other saves a vessel through VesselLocalManager and reads it back by vessel_id. Both use the
 * component's StorIOSQLite, so they check the schema made at app start and not a separate one.
 */
package com.misalia.inspector.gmsipandroid.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselDBModel;
import com.pushtorefresh.storio2.sqlite.queries.Query;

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
        // The raw query lists every table name in sqlite_master. try-with-resources closes the
        // cursor once the names are copied into the set.
        try (Cursor c = app.getComponent().storIOSQLite().lowLevel()
                .rawQuery(com.pushtorefresh.storio2.sqlite.queries.RawQuery.builder()
                        .query("SELECT name FROM sqlite_master WHERE type='table'").build())) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        for (String t : new String[]{"Inspector", "CurrentInspectionUiModel", "VesselDBModel", "File",
                "DeficiencyDBModel", "ActionCode", "CertificateType", "AMPTodayFile"}) {
            // The message includes the whole set found, so a failure shows which tables do exist.
            assertTrue(t + " in " + tables, tables.contains(t));
        }
    }

    /** A stored vessel comes back whole, registration end and activity included, through its manager's own reads. */
    @Test
    public void storedVesselComesBackWhole() {
        AMPApp app = (AMPApp) RuntimeEnvironment.getApplication();
        VesselLocalManager vessels = new VesselLocalManager(app.getComponent().storIOSQLite());
        // The constructor is positional. The name, the registration end and the activity are the
        // values read back, so those arguments must keep their places.
        vessels.addOrUpdateBlock(new VesselDBModel("v-1", "Sea Breeze", 0, "38.5", "9123451", "2011", "224123450", "Valencia",
                "150", "EAAB1", "Spain", null, "420", null, "vt-1", "op-1", null, null, "VA-1-12-11", null, null,
                "2027-01-31T00:00:00", "Fishing"));
        // getBlock returns an Object and is cast. The query matches vessel_id against the id
        // passed as the first constructor argument.
        VesselDBModel back = (VesselDBModel) vessels.getBlock(Query.builder().table("VesselDBModel")
                .where("vessel_id = ?").whereArgs("v-1").build());
        assertEquals("Sea Breeze", back.getName());
        assertEquals("2027-01-31T00:00:00", back.getRegistrationNumberValidUntil());
        assertEquals("Fishing", back.getVesselActivity());
    }
}
