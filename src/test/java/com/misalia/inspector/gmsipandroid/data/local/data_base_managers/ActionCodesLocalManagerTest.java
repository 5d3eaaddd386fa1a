package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Action codes go through their resolvers into the ActionCode table that DatabaseOpenHelper creates. */
@RunWith(RobolectricTestRunner.class)
public class ActionCodesLocalManagerTest {

    private static ActionCodeDBModel code(String id, String code, String description) {
        ActionCodeDBModel model = new ActionCodeDBModel();
        model.setId(id);
        model.setCode(code);
        model.setDescription(description);
        return model;
    }

    @Test
    public void savedActionCodesAreReadBackAndUpdatedByTheirId() {
        ActionCodesLocalManager manager = new ActionCodesLocalManager(
                ((AMPApp) RuntimeEnvironment.getApplication()).getComponent().storIOSQLite());
        assertFalse(manager.isActionCodesExists());

        List<ActionCodeDBModel> codes = Arrays.asList(code("ac-10", "10", "Deficiency rectified"),
                code("ac-17", "17", null));
        manager.addActionCodes(codes);
        assertTrue(manager.isActionCodesExists());
        List<ActionCodeDBModel> read = manager.getActionCodes().toBlocking().first();
        assertEquals(codes, read);
        assertEquals("10 - Deficiency rectified", read.get(0).getTitle());
        assertEquals("17", read.get(1).getTitle());

        manager.addActionCodes(Collections.singletonList(code("ac-17", "17", "Master to rectify")));
        read = manager.getActionCodes().toBlocking().first();
        assertEquals(2, read.size());
        assertEquals("17 - Master to rectify", read.get(1).getTitle());
    }
}
