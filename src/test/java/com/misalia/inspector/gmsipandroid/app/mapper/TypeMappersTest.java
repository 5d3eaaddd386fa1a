/*
 * Logs in as the inspector against the server that AppTestCase starts, then waits until the app's
 * background work has written vessel types, an inspection row and deficiency types to the local
 * SQLite store. It then compares those rows with what the server returns for the same paths.
 * Vessel types are compared field by field after reverseMap turns each stored row back into a
 * VesselType; deficiency types are checked through their stored title and regulation. serverGet
 * sends the token saved at login, so it is called only after loginAsInspector.
 */
package com.misalia.inspector.gmsipandroid.app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.AppTestCase;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.response.VesselType;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.misalia.inspector.gmsipandroid.injection.component.ApplicationComponent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * At login the app stores the server's vessel and deficiency types through VesselTypeMapper.map and
 * DeficiencyTypeMapper.map; the inspection detail screen reads a vessel type back, joined to the
 * inspection's vessel, through VesselTypeMapper.reverseMap.
 */
public class TypeMappersTest extends AppTestCase {

    @Test
    public void serverTypesStoredAtLoginReadBackAsTheServerSentThem() throws Exception {
        // The types are stored in the background after login, so the waits below poll for them.
        loginAsInspector();
        ApplicationComponent component = ((AMPApp) RuntimeEnvironment.getApplication()).getComponent();
        // Both managers are built on the app's own storIOSQLite, so they read the database the app
        // wrote.
        VesselTypesLocalManager types = new VesselTypesLocalManager(component.storIOSQLite());
        InspectionLocalManager inspections = new InspectionLocalManager(component.storIOSQLite());
        // One wait covers both, because the inspection row is needed below for the detail check;
        // waitUntil fails the test after 60 seconds.
        waitUntil("vessel types and inspections stored", () -> types.isVesselTypesExists()
                && inspections.getDetailInspectionRow("insp-0002") != null);

        Gson gson = new Gson();
        // toBlocking().first() takes the query's first emission, which holds the table's rows at
        // that moment.
        List<VesselTypeDBModel> stored = types.getVesselTypes().toBlocking().first();
        JsonArray served = serverGet("api/VesselTypes").getAsJsonArray();
        // Equal sizes, together with one match for each served entry, leave no extra stored row,
        // provided the served ids differ.
        assertEquals(served.size(), stored.size());
        for (JsonElement e : served) {
            VesselType type = gson.fromJson(e, VesselType.class);
            // orElse(null) turns a missing row into assertSame's "stored type" failure instead of
            // an exception.
            assertSame(type, stored.stream().filter(row -> row.getVesselTypeId().equals(type.getId()))
                    .map(new VesselTypeMapper()::reverseMap).findFirst().orElse(null));
        }

        DetailInspectionUiModel detail = inspections.getDetailInspectionRow("insp-0002");
        // The vesselType object inside the server's inspection must equal the one the detail row
        // joins in, checked on the same six fields.
        assertSame(gson.fromJson(serverGet("api/InspectorSchedule/Inspections/insp-0002")
                .getAsJsonObject().get("vesselType"), VesselType.class), detail.getVesselType());

        // deficiency types go one way (DeficiencyTypeMapper.map): the search lists show their stored titles
        DeficienciesLocalManager deficiencies = new DeficienciesLocalManager(component.storIOSQLite());
        waitUntil("deficiency types stored", deficiencies::isDeficiencyTypesExists);
        // Each served deficiency type must have a row under its id; the expected title is nameEng,
        // a space and number, so nameEng Hull with number 3 gives Hull 3.
        for (JsonElement e : serverGet("api/Inspection/VesselDeficienceTypes").getAsJsonArray()) {
            JsonObject type = e.getAsJsonObject();
            DeficiencyTypeDBModel row = deficiencies.getDeficiencyTypeById(type.get("id").getAsString());
            assertEquals(type.get("nameEng").getAsString() + " " + type.get("number").getAsString(), row.getTitle());
            assertEquals(type.get("regulation").getAsString(), row.getRegulation());
        }
    }

    /**
     * This compares six getters with assertEquals, not identity, unlike JUnit's assertSame; the
     * null checks fail with a readable message before any getter runs.
     */
    private static void assertSame(VesselType expected, VesselType actual) {
        assertNotNull("served type", expected);
        assertNotNull("stored type", actual);
        assertEquals(expected.getId(), actual.getId());
        assertEquals(expected.getTypeNumber(), actual.getTypeNumber());
        assertEquals(expected.getTypeLocalizationKey(), actual.getTypeLocalizationKey());
        assertEquals(expected.getClassificationNumber(), actual.getClassificationNumber());
        assertEquals(expected.getClassificationLocalizationKey(), actual.getClassificationLocalizationKey());
        assertEquals(expected.getFullCode(), actual.getFullCode());
    }

    /** Asks the stand-in server with the token the app stored at login. */
    private static JsonElement serverGet(String path) throws Exception {
        // The path is appended directly to server.url(), so that URL must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // The token comes from the app's preferences as stored at login; if the server rejects the
        // request, getInputStream throws and the test fails.
        c.setRequestProperty("Authorization", "Bearer "
                + ((AMPApp) RuntimeEnvironment.getApplication()).getComponent().preferencesHelper().getUserToken());
        // The body is read as UTF-8 and parsed into a tree, and the caller takes it as an array or
        // an object.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseReader(in);
        }
    }
}
