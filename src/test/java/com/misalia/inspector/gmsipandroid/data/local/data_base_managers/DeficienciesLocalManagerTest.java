/*
 * Stores deficiencies, deficiency types and files through the app component's StorIOSQLite and
 * reads them back through DeficienciesLocalManager, FileLocalManager and AmpTodayLocalManager.
 * setUp takes the database from the application, so every manager in a test shares it. The helper
 * factories fill each positional constructor so only the ids, the note and the file type vary. One
 * test checks that a saved deficiency is joined with its type and files and that a second save
 * updates it in place. The other checks that a delete removes only the given row.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The deficiency and file storage as the app's component joins it: DbModule's StorIOSQLite and resolvers. */
@RunWith(RobolectricTestRunner.class)
public class DeficienciesLocalManagerTest {

    private StorIOSQLite storIOSQLite;
    private DeficienciesLocalManager deficiencies;
    private FileLocalManager files;

    @Before
    public void setUp() {
        AMPApp app = (AMPApp) RuntimeEnvironment.getApplication();
        storIOSQLite = app.getComponent().storIOSQLite();
        deficiencies = new DeficienciesLocalManager(storIOSQLite);
        files = app.getComponent().fileLocalManager();
    }

    private static DeficiencyDBModel deficiency(String id, String inspectionId, String note) {
        // Every deficiency made here has field id 1.2 and type dt-1, the type the first test
        // stores, so the join finds it.
        return new DeficiencyDBModel(id, "1.2", null, "dt-1", inspectionId, note);
    }

    private static FileDBModel file(String id, String relatedId, BaseEnum.FileType type) {
        // The file type is stored as its ordinal. The name and the path both come from the id, for
        // example f-1 gives f-1.jpg and /tmp/f-1.jpg.
        return new FileDBModel(id, id + ".jpg", type.ordinal(), "image/jpeg", relatedId, "u-1001",
                null, "/tmp/" + id + ".jpg", 1, "10", null);
    }

    @Test
    public void savedDeficiencyIsReadBackWithItsTypeAndFiles() {
        deficiencies.addDeficiencyTypes(Collections.singletonList(new DeficiencyTypeDBModel("dt-1", "0110",
                null, "Certificates", "Missing certificate", "SOLAS", false, "Documents", "Ship", "SOLAS")));
        // addOrUpdateDeficiency returns true for this insert, and again for the later update of
        // the same id.
        assertTrue(deficiencies.addOrUpdateDeficiency(deficiency("d-1", "insp-1", "Rust on deck")));
        // A deficiency of another inspection: reads by insp-1 must leave it out, while the read
        // over both ids returns it.
        deficiencies.addOrUpdateDeficiency(deficiency("d-2", "insp-2", "Other inspection"));
        // The file's related id is the deficiency id d-1, which is what attaches it to that
        // deficiency's UI model.
        files.addOrUpdateBlock(file("f-1", "d-1", BaseEnum.FileType.DEFICIENCY));
        // isDeficienciesLoaded stays false while the only deficiency of insp-1 has no server id,
        // and turns true after setServerId.
        assertFalse("no server id yet", deficiencies.isDeficienciesLoaded("insp-1"));

        // a second put of the same deficiency updates its row
        DeficiencyDBModel sent = deficiency("d-1", "insp-1", "Rust on main deck");
        sent.setServerId("srv-1");
        assertTrue(deficiencies.addOrUpdateDeficiency(sent));

        List<DeficiencyUiModel> read = deficiencies.getDeficiencyUIByInspectionIdBlock("insp-1");
        // A single row for insp-1 shows that the second put of d-1 replaced the row rather than
        // adding one.
        assertEquals(1, read.size());
        DeficiencyUiModel ui = read.get(0);
        assertEquals("d-1", ui.getId());
        assertEquals("srv-1", ui.getServerId());
        assertEquals("Rust on main deck", ui.getNotes());
        assertEquals("1.2", ui.getRelatedFieldId());
        assertEquals("0110", ui.getDeficiencyType().getNumber());
        assertEquals("f-1.jpg", ui.getDeficiencyFiles().get(0).getFileName());
        assertTrue(deficiencies.isDeficienciesLoaded("insp-1"));
        // The read over a list of inspection ids returns both deficiencies, one per inspection.
        assertEquals(2, deficiencies.getDeficiencyByInspectionsIdsAsBlocking(java.util.Arrays.asList("insp-1", "insp-2")).size());
    }

    @Test
    public void deleteResolversRemoveOnlyTheGivenRow() {
        DeficiencyDBModel first = deficiency("d-1", "insp-1", "First");
        deficiencies.addOrUpdateDeficiency(first);
        deficiencies.addOrUpdateDeficiency(deficiency("d-2", "insp-1", "Second"));
        // deleteBlock removes only the row of the model passed; d-2 of the same inspection stays.
        deficiencies.deleteBlock(first);
        // getDeficiencyByInspectionId is an Observable; toBlocking().first() takes its first
        // emission, the rows as they are now.
        List<DeficiencyDBModel> left = deficiencies.getDeficiencyByInspectionId("insp-1").toBlocking().first();
        assertEquals(1, left.size());
        assertEquals("d-2", left.get(0).getId());

        AmpTodayLocalManager ampToday = new AmpTodayLocalManager(storIOSQLite);
        FileDBModel doc = file("f-1", null, BaseEnum.FileType.AMP_TODAY);
        // AMP_TODAY files are stored with a null related id. The delete of f-1 must leave f-2 as
        // the only row read back.
        ampToday.addOrUpdateBlock(doc);
        ampToday.addOrUpdateBlock(file("f-2", null, BaseEnum.FileType.AMP_TODAY));
        ampToday.deleteBlock(doc);
        List<FileDBModel> docs = ampToday.getAmpTodayFilesAsBlocking();
        assertEquals(1, docs.size());
        assertEquals("f-2", docs.get(0).getId());
    }
}
