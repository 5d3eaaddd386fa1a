/*
 * Drives the inspection form's deficiency dialogs through Robolectric and checks both what the
 * screen shows and the rows stored on the phone and the server. Before each test, the image and
 * pdf types are registered with MimeTypeMap and a Gallery provider is set up under MediaStore's
 * authority, so that picked photos can be registered. The helpers build on one another: tap and
 * layout idle the looper and size views so that RecyclerView rows exist, dialog waits for a tagged
 * DialogFragment's Dialog, and pickType, pick and addDeficiency chain these into full user flows.
 * The tests then read local tables through rows, deficiencies and field, and the server's list
 * through serverDeficiencies.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesFragmentDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Deficiencies of the inspection form: add, view and delete, edit, and clearing them by the answer. */
public class InspectionDeficiencyTest extends InspectionFormCase {

    /**
     * Robolectric resets its shadow state between tests, so the mappings and the provider are set
     * up again before each test.
     */
    @Before
    public void phoneKnowsImageTypesAndHasAGallery() {
        // Without these mappings the shadow MimeTypeMap returns no type for the .png and .pdf
        // extensions of the files the tests pick.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        // Registers Gallery as the provider for MediaStore.AUTHORITY, so the app's inserts into
        // media content URIs reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The phone's gallery: it takes the pictures the app registers with it. */
    public static class Gallery extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        public boolean onCreate() { return true; }

        /**
         * Query serves no rows at all.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }

        public String getType(Uri u) { return null; }

        /**
         * Each insert returns the URI it was given with id 1 appended, so every registered picture
         * gets the same id.
         */
        public Uri insert(Uri u, ContentValues v) { return ContentUris.withAppendedId(u, 1); }

        /**
         * Delete reports zero rows removed and changes nothing.
         */
        public int delete(Uri u, String s, String[] a) { return 0; }

        /**
         * Update likewise reports zero rows changed.
         */
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A tap on a button; the next one can only follow once the screen has drawn again. */
    private static void tap(View button) {
        button.performClick();
        // Idling runs the work the click posted, so the next tap sees the updated screen.
        idle();
    }

    /** The dialog fragment shown under the tag, once it is on screen. */
    private static Dialog dialog(InspectionActivity a, String tag) {
        // The fragment is null until its transaction commits, and getDialog is null until the
        // dialog is created, so both conditions are waited on.
        waitUntil(tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        // Sizing the dialog makes its RecyclerViews bind rows, which
        // findViewHolderForAdapterPosition needs.
        layout(d);
        return d;
    }

    private static void layout(Dialog d) {
        // Idling first applies pending view changes before measuring.
        idle();
        View root = d.getWindow().getDecorView();
        // The width is exactly 1000 px and the height at most 3000 px, enough for the dialogs'
        // contents to be laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        idle();
    }

    private static boolean gone(InspectionActivity a, String tag) {
        // Idling first applies a pending dismiss, so a closed dialog's fragment is really gone
        // before the lookup.
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    /** Opens the type search from the dialog, which lists the types the field allows, and taps one. */
    private static void pickType(InspectionActivity a, Dialog d, int listed, String name) {
        // Tapping the type name is what opens the type search dialog.
        d.findViewById(R.id.tvDeficiencyName).performClick();
        Dialog search = dialog(a, DeficiencySearchDialog.TAG);
        RecyclerView types = search.findViewById(R.id.rvDeficiencyTypes);
        // The types list fills after the search opens, so the test waits for items before laying
        // it out.
        waitUntil("types", () -> types.getAdapter().getItemCount() > 0);
        layout(search);
        // listed is the number of types the field allows, for example 1 for lifebuoys and 2 for
        // the seeded life-jacket field.
        assertEquals(listed, types.getAdapter().getItemCount());
        View type = null;
        // Rows are scanned from position 0 until one shows the wanted name.
        for (int i = 0; type == null; i++) {
            View row = types.findViewHolderForAdapterPosition(i).itemView;
            if (visibleTexts(row).contains(name)) type = row;
        }
        // The click goes to the row's inner llContainer, not to itemView.
        type.findViewById(R.id.llContainer).performClick();
        // Choosing a type closes the search. The parent dialog is then laid out again so that it
        // shows the chosen type.
        waitUntil("search closed", () -> gone(a, DeficiencySearchDialog.TAG));
        layout(d);
    }

    /** A photo the phone's camera or gallery gives back. */
    private static File photo(String name) throws Exception {
        File f = new File(context().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 40×30 ARGB bitmap compressed as PNG at quality 100 gives the file real image
            // bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Does the chooser's part: the file the user picked comes back to the screen that asked. */
    private static void pick(Activity a, File file) {
        // Peeking reads the chooser request without removing it, and receiveResult then answers
        // that same intent.
        Intent asked = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, asked.getAction());
        // The result carries RESULT_OK and a file URI for the picked file, as a chooser would
        // return it.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Lifebuoys answered No: the deficiency dialog, its type, notes and perhaps a photo, then confirm. */
    private static void addLifebuoyDeficiency(InspectionActivity a, File photo) {
        // Field 2.4 is the lifebuoys row, which allows only one deficiency type.
        addDeficiency(a, "2.4", "Lifebuoys", "One lifebuoy without light", photo);
    }

    /** The field answered No: the deficiency dialog, its one allowed type, notes and perhaps a photo, then confirm. */
    private static void addDeficiency(InspectionActivity a, String field, String type, String notes, File photo) {
        // Answering No on the row is what opens the add-deficiency dialog.
        click(row(a, field), R.id.rb_no);
        Dialog d = dialog(a, AddDeficiencyFragmentDialog.TAG);
        pickType(a, d, 1, type);
        ((EditText) d.findViewById(R.id.etNote)).setText(notes);
        if (photo != null) {
            // The attachment button starts a chooser, which pick then answers with the photo.
            tap(d.findViewById(R.id.btnAddAttachment));
            pick(a, photo);
        }
        tap(d.findViewById(R.id.btnConfirm));
        waitUntil("dialog closed", () -> gone(a, AddDeficiencyFragmentDialog.TAG));
    }

    private static List<Map<String, String>> files(String deficiencyId) {
        // Only file rows with a local_url count, so rows with a null local_url are left out.
        return rows("SELECT * FROM File WHERE related_id = ? AND local_url IS NOT NULL", deficiencyId);
    }

    private static Map<String, String> deficiency(String field) {
        // Field ids join the inspection id and the field number with a dot, for example INSP + "."
        // + "2.4". Only the first matching row is used.
        return rows("SELECT * FROM DeficiencyDBModel WHERE deficiency_related_field_id = ?", INSP + "." + field).get(0);
    }

    @Test
    public void answeringNoAddsADeficiencyWithTypeNotesAndPhoto() throws Exception {
        InspectionActivity a = openInspection();
        File photo = photo("lifebuoy.png");
        addLifebuoyDeficiency(a, photo);
        // Two deficiencies are expected: the seeded one plus the new one.
        waitUntil("stored", () -> deficiencies().size() == 2);

        Map<String, String> stored = deficiency("2.4");
        assertEquals("dt-0102", stored.get("deficiency_type_id"));
        assertEquals("One lifebuoy without light", stored.get("deficiency_note"));
        // The photo's file row is written after the dialog closes, so the test waits for it.
        waitUntil("photo stored", () -> !files(stored.get("deficiency_id")).isEmpty());
        Map<String, String> file = files(stored.get("deficiency_id")).get(0);
        assertEquals(photo.getPath(), file.get("local_url"));
        assertEquals("5", file.get("file_type"));
        assertTrue(((CompoundButton) row(a, "2.4").findViewById(R.id.rb_no)).isChecked());
        RecyclerView defs = tab(a, 8);
        waitUntil("listed", () -> defs.getAdapter().getItemCount() == 2);
        layout(a);
        assertTrue(visibleTexts(defs).contains("One lifebuoy without light"));
        leave(a);
        // After a No answer, the test expects field_value "2" and a remark of "0102", the digits
        // of type dt-0102.
        assertEquals("2", field("2.4").get("field_value"));
        assertEquals("0102", field("2.4").get("field_value_remark"));
        // the field carries the deficiency and its type (its photo only when the file's save, started on another
        // thread by the same tap, is done before the field reads it back)
        String onField = field("2.4").get("field_value_deficiency_list");
        // Passing onField as the assertion message prints the stored list if the check fails.
        assertTrue(onField, onField.contains(stored.get("deficiency_id")) && onField.contains("dt-0102"));
    }

    @Test
    public void answeringInfoOnARegulationAddsANoteWithoutAType() {
        InspectionActivity a = openInspection();
        // Answering Info on a regulation row opens the same add dialog, but without a type.
        click(row(a, "3.2"), R.id.rb_info);
        Dialog d = dialog(a, AddDeficiencyFragmentDialog.TAG);
        assertEquals(View.GONE, d.findViewById(R.id.tvDeficiencyName).getVisibility());
        ((EditText) d.findViewById(R.id.etNote)).setText("Certificate copy kept on the bridge");
        tap(d.findViewById(R.id.btnConfirm));
        waitUntil("dialog closed", () -> gone(a, AddDeficiencyFragmentDialog.TAG)); // a user leaves only once it is gone
        waitUntil("stored", () -> deficiencies().size() == 2);
        assertEquals("Certificate copy kept on the bridge", deficiency("3.2").get("deficiency_note"));
        leave(a);
        assertEquals("4", field("3.2").get("field_value"));
        // continueInspection reopens the form, proving that the Info answer is restored from
        // storage.
        assertTrue(((CompoundButton) row(continueInspection(), "3.2").findViewById(R.id.rb_info)).isChecked());
    }

    @Test
    public void aDeficiencyNeedsNotesAndATypeAndAPhotoOrVideo() throws Exception {
        InspectionActivity a = openInspection();
        click(row(a, "2.4"), R.id.rb_no);
        Dialog d = dialog(a, AddDeficiencyFragmentDialog.TAG);
        EditText note = d.findViewById(R.id.etNote);
        TextView type = d.findViewById(R.id.tvDeficiencyName);
        View confirm = d.findViewById(R.id.btnConfirm);
        String required = a.getString(R.string.insp_view_field_is_required);
        // An empty confirm flags only the note, so the note is checked before the type.
        tap(confirm);
        assertEquals(required, String.valueOf(note.getError()));
        assertNull(type.getError());
        note.setText("One lifebuoy without light");
        tap(confirm);
        // Once the note is filled, the next confirm flags the missing type.
        assertEquals(required, String.valueOf(type.getError()));
        tap(d.findViewById(R.id.btnAddAttachment));
        File pdf = new File(context().getExternalFilesDir(null), "manual.pdf");
        // An empty file is enough here: only its .pdf extension, mapped to application/pdf, is
        // checked.
        new FileOutputStream(pdf).close();
        pick(a, pdf);
        // The non-image pick is refused with a toast, and the dialog stays open.
        assertEquals(a.getString(R.string.pick_image_or_video_file), ShadowToast.getTextOfLatestToast());
        assertFalse(gone(a, AddDeficiencyFragmentDialog.TAG));
        // the user gives up: nothing is stored and the answer is taken back
        d.cancel();
        waitUntil("dialog closed", () -> gone(a, AddDeficiencyFragmentDialog.TAG));
        // One deficiency remains, the seeded one, so nothing from this dialog was stored.
        assertEquals(1, deficiencies().size());
        waitUntil("answer taken back", () -> !((CompoundButton) row(a, "2.4").findViewById(R.id.rb_no)).isChecked());
    }

    /** Taps the seeded deficiency in the "Def. unrect." tab; its details open. */
    private static Dialog openSeededDeficiency(InspectionActivity a) {
        // Tab index 8 is the "Def. unrect." tab.
        RecyclerView defs = tab(a, 8);
        tap(row(defs, 0).findViewById(R.id.cvDeficiencyContainer));
        Dialog d = dialog(a, DeficiencyDetailDialogFragment.TAG);
        // The details fill in after the dialog opens, so the test waits for the seeded
        // description.
        waitUntil("details", () -> visibleTexts(d.getWindow().getDecorView()).toString().contains("Two life jackets"));
        layout(d);
        return d;
    }

    @Test
    public void aDeficiencyShowsItsDataAndFilesAndIsDeletedOnServerAndPhone() throws Exception {
        ComponentName viewer = new ComponentName("org.example.gallery", "org.example.gallery.View");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter images = new IntentFilter(Intent.ACTION_VIEW);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(viewer, images);
        InspectionActivity a = openInspection();
        // The seeded evidence file downloads after the form opens, so it must be present before
        // the details are read.
        waitUntil("evidence downloaded", () -> files("def-0003-1").size() == 1);
        Dialog d = openSeededDeficiency(a);
        List<String> shown = visibleTexts(d.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Life jackets 0101") && shown.contains("Description: Two life jackets with torn straps")
                && shown.toString().contains("lifejacket-damage.png"));
        RecyclerView files = d.findViewById(R.id.rvDeficiencyFiles);
        tap(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContainer));
        // The application's shadow records activities started from any context of the app.
        Intent view = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());

        tap(d.findViewById(R.id.btnDelete));
        // The latest dialog is the delete confirmation.
        android.app.AlertDialog sure = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(sure.getWindow().getDecorView()).contains(a.getString(R.string.mess_are_you_sure)));
        tap(sure.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("deleted", () -> gone(a, DeficiencyDetailDialogFragment.TAG) && deficiencies().isEmpty());
        assertEquals(a.getString(R.string.successfully_deleted), ShadowToast.getTextOfLatestToast());
        // "[]" is the server's deficiency list once the deletion reaches it.
        assertEquals("[]", serverDeficiencies());
        assertTrue(rows("SELECT * FROM File WHERE related_id = ?", "def-0003-1").isEmpty());
        // Deleting the deficiency takes back the 2.3 answer, to field_value "0".
        waitUntil("answer taken back", () -> "0".equals(field("2.3").get("field_value")));
        // The list is looked up again from the current fragment, which is still the same tab.
        RecyclerView defs = a.getCurrentFragment().getView().findViewById(R.id.rvInspectionTab); // still the "Def. unrect." tab
        waitUntil("list emptied", () -> defs.getAdapter().getItemCount() == 0);
    }

    @Test
    public void offlineADeficiencyIsNotDeleted() throws Exception {
        InspectionActivity a = openInspection();
        Dialog d = openSeededDeficiency(a);
        // The network is cut after the details load, so only the delete request meets the offline
        // state.
        setOnline(false);
        tap(d.findViewById(R.id.btnDelete));
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(a.getString(R.string.error_no_internet_toast_massage), ShadowToast.getTextOfLatestToast());
        // The seeded deficiency is still stored locally.
        assertEquals(1, deficiencies().size());
        setOnline(true);
        // The server also still holds the seeded deficiency.
        assertTrue(serverDeficiencies().contains("def-0003-1"));
    }

    @Test
    public void anEditedDeficiencyIsSavedAndMarkedForUploadAgain() throws Exception {
        InspectionActivity a = openInspection();
        waitUntil("evidence downloaded", () -> files("def-0003-1").size() == 1);
        tap(openSeededDeficiency(a).findViewById(R.id.btnEdit));
        Dialog d = dialog(a, EditDeficiencyFragmentDialog.TAG);
        EditText note = d.findViewById(R.id.etNote);
        waitUntil("loaded", () -> note.getText().toString().startsWith("Two life jackets"));
        pickType(a, d, 2, "Lifebuoys"); // the field allows 0101 and 0102
        note.setText("Two lifebuoys without light");
        tap(d.findViewById(R.id.btnAddAttachment));
        File photo = photo("lifebuoys.png");
        pick(a, photo);
        tap(d.findViewById(R.id.btnAddAttachment));
        pick(a, photo("blurred.png"));
        // the old photo and the blurred new one are swiped away; the other edits stay
        RecyclerView files = d.findViewById(R.id.rvDeficiencyFiles);
        layout(d);
        // Position 0 is the old seeded photo, so after its removal the two new photos remain.
        tap(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvActionDelete));
        layout(d);
        assertEquals(List.of("lifebuoys.png", "blurred.png"), visibleTexts(files));
        // Position 1 is now the blurred photo.
        tap(files.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvActionDelete));
        layout(d);
        assertEquals(List.of("lifebuoys.png"), visibleTexts(files));
        assertEquals("Two lifebuoys without light", note.getText().toString());
        // Removing the old photo drops its file row at once, before the edit is confirmed.
        waitUntil("old photo gone", () -> files("def-0003-1").isEmpty());
        tap(d.findViewById(R.id.btnConfirm));
        waitUntil("dialog closed", () -> gone(a, EditDeficiencyFragmentDialog.TAG));

        Map<String, String> stored = deficiency("2.3");
        assertEquals("Two lifebuoys without light", stored.get("deficiency_note"));
        assertEquals("dt-0102", stored.get("deficiency_type_id"));
        // The edit appends "updatedOnMobile" to the server id, which marks the deficiency for
        // upload again.
        assertEquals("def-0003-1updatedOnMobile", stored.get("deficiency_server_id"));
        // The new photo's file row is written after confirm, so the test waits for it.
        waitUntil("new photo stored", () -> files("def-0003-1").size() == 1);
        assertEquals(photo.getPath(), files("def-0003-1").get(0).get("local_url"));
    }

    @Test
    public void answeringYesOrNaClearsTheFieldsDeficiencies() throws Exception {
        InspectionActivity a = openInspection();
        click(row(a, "2.3"), R.id.rb_yes); // life jackets: Yes, where the server holds a deficiency
        waitUntil("cleared", () -> deficiencies().isEmpty());
        assertEquals("[]", serverDeficiencies());
        // The Remarks placeholder showing means the remark box is empty.
        assertTrue(visibleTexts(row(a, "2.3")).contains(a.getString(R.string.remarks))); // the remark box is empty again
        // A null photo skips the attachment step.
        addLifebuoyDeficiency(a, null); // one only on the phone
        waitUntil("added", () -> deficiencies().size() == 1);
        click(row(a, "2.4"), R.id.rb_n_a);
        waitUntil("cleared", () -> deficiencies().isEmpty());
        // extinguishers, a regulation row: a deficiency the save sends to the server, then Yes
        addDeficiency(a, "3.5", "Fire extinguishers", "Galley extinguisher empty", null);
        // The save opens the upload dialog, and its send button pushes the deficiency to the
        // server.
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);
        tap(dialog(a, UploadFilesFragmentDialog.TAG).findViewById(R.id.btnSendDeficiency));
        waitUntil("saved", () -> a.getString(R.string.toast_saved_inspection_web).equals(ShadowToast.getTextOfLatestToast()));
        // The server id joins the inspection id and the field number.
        assertTrue(serverDeficiencies().contains("insp-0003.3.5"));
        click(row(a, "3.5"), R.id.rb_yes);
        waitUntil("cleared", () -> deficiencies().isEmpty());
        assertEquals("[]", serverDeficiencies());
        leave(a);
        // After these answers the test expects Yes stored as "1" and N/A as "3".
        assertEquals("1", field("2.3").get("field_value"));
        assertEquals("3", field("2.4").get("field_value"));
        assertEquals("1", field("3.5").get("field_value"));
        // Each cleared field must also have an empty remark.
        for (String f : new String[]{"2.3", "2.4", "3.5"}) assertTrue(f, TextUtils.isEmpty(field(f).get("field_value_remark")));
    }
}
