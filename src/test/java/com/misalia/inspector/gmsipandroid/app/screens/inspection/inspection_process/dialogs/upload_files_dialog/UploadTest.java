/*
 * Robolectric tests of the chain of UploadFilesFragmentDialog instances that a save opens when
 * there is local work. First comes field attachments, then deficiency evidence, then the
 * deficiencies themselves, and the draft is saved last. The upload helper waits for each new
 * dialog instance by comparing it with the last one returned, and pending lists local files of a
 * given type that have no server URL yet. The second test deletes an evidence file so that Send
 * opens the missed-files dialog, replaces the file, and then checks that only a fresh upload lets
 * the deficiency go to the server with its new file name.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionHost;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.pushtorefresh.storio2.sqlite.queries.Query;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class UploadTest extends InspectionHost {

    /**
     * This holds the dialog instance that upload last returned, so each later call waits for a
     * different instance rather than reusing the one still open.
     */
    private DialogFragment shown;

    /** Save with a new field photo and a new deficiency: the dialogs upload the photo, then the evidence, then send the deficiency; the draft follows. */
    @Test
    public void uploadDialogsSendFilesAndDeficiencies() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        addFieldPhoto(a, "Blue Horizon");
        addDeficiency(a, "Fire extinguishers", "Galley extinguisher empty");
        // The names are read before saving, while both files are still pending (type 9 is the
        // field photo, type 5 is the evidence).
        String photo = pending(9).get(0).getFileName(), evidence = pending(5).get(0).getFileName();
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);

        View attachments = upload(a, R.id.btnUpload);
        assertTrue(visibleTexts(attachments).containsAll(List.of(a.getString(R.string.send_attachments), photo)));
        click(attachments.findViewById(R.id.btnUpload));
        // The upload button starts a service; it runs only here, and completion is seen when
        // btnSaveDraft becomes visible.
        runStartedServices();
        waitUntil("photo uploaded", () -> attachments.findViewById(R.id.btnSaveDraft).getVisibility() == View.VISIBLE);
        // Once uploaded, the photo has a server URL, so it no longer counts as pending.
        assertTrue(pending(9).isEmpty());
        click(attachments.findViewById(R.id.btnSaveDraft));

        // The second dialog lists the deficiency evidence under the send_def_attachments heading.
        View files = upload(a, R.id.btnUpload);
        assertTrue(visibleTexts(files).containsAll(List.of(a.getString(R.string.send_def_attachments), evidence)));
        click(files.findViewById(R.id.btnUpload));
        runStartedServices();

        // The third dialog shows only the send-deficiencies button.
        View deficiencies = upload(a, R.id.btnSendDeficiency);
        assertTrue(visibleTexts(deficiencies).contains(a.getString(R.string.send_deficiencies)));
        click(deficiencies.findViewById(R.id.btnSendDeficiency));
        waitUntil("saved toast", () -> a.getString(R.string.toast_saved_inspection_web).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject sent = serverDeficiency("Galley extinguisher empty");
        assertEquals("dt-0201", sent.getAsJsonObject("type").get("id").getAsString());
        // The deficiency stored on the server refers to the evidence by the same file name as the
        // local copy.
        assertEquals(evidence, sent.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(photo, savedField("insp-0003.0.2").getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString());
        // The draft saved at the end of the chain raises the version from 3 to 4.
        assertEquals(4, server("GET", "api/Inspection_v2/insp-0003/GetCurrentDraftVersion", null).get("data").getAsInt());
    }

    /** Evidence gone from the phone: Send opens the missed-files dialog, a new photo is picked for it, then it uploads. */
    @Test
    public void missingEvidenceIsPickedAgain() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        addDeficiency(a, "Life jackets", "Life jacket lights missing");
        FileDBModel lost = pending(5).get(0);
        // Only the disk file is removed; the database row stays, so the app still expects an
        // upload.
        assertTrue(new File(lost.getLocalUrl()).delete());
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);

        View files = upload(a, R.id.btnSendDeficiency);
        // The upload button is hidden because a file is missing; Send leads instead to the
        // deficiency's file dialog.
        assertEquals(View.GONE, files.findViewById(R.id.btnUpload).getVisibility());
        click(files.findViewById(R.id.btnSendDeficiency));
        View view = dialogView(a, "AddDeficiencyFragmentDialog");
        RecyclerView rows = view.findViewById(R.id.rvDeficiencyFiles);
        assertEquals(1, rows.getAdapter().getItemCount());
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnAddFile));
        takePhoto(a);
        FileDBModel again = pending(5).get(0);
        // The replacement keeps the same database row id but gets a new local path.
        assertEquals(lost.getId(), again.getId());
        assertNotEquals(lost.getLocalUrl(), again.getLocalUrl());
        assertTrue(new File(again.getLocalUrl()).exists());
        click(view.findViewById(R.id.btnConfirm));

        click(files.findViewById(R.id.btnSendDeficiency));
        // Sending with the new file still unuploaded is refused with this toast.
        assertEquals(a.getString(R.string.first_upload_files), ShadowToast.getTextOfLatestToast());
        click(files.findViewById(R.id.btnCancel));
        // A new save starts the chain again, and this time the evidence can be uploaded.
        shadowOf(a).clickMenuItem(R.id.btnToolbarSave);
        View retry = upload(a, R.id.btnUpload);
        click(retry.findViewById(R.id.btnUpload));
        runStartedServices();
        waitUntil("evidence uploaded", () -> pending(5).isEmpty());
        View deficiencies = upload(a, R.id.btnSendDeficiency);
        click(deficiencies.findViewById(R.id.btnSendDeficiency));
        waitUntil("deficiency sent with its evidence", () -> serverDeficiency("Life jacket lights missing") != null
                && serverDeficiency("Life jacket lights missing").getAsJsonArray("attachments").size() > 0);
        // The server records the replacement under the name of its new local file, not the deleted
        // one's.
        assertEquals(new File(again.getLocalUrl()).getName(),
                serverDeficiency("Life jacket lights missing").getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** The next upload dialog, once the given button shows. */
    private View upload(InspectionActivity a, int button) {
        // Comparing with the last shown instance skips the dialog that may still be open from the
        // previous step.
        waitUntil("upload dialog", () -> dialog(a, UploadFilesFragmentDialog.TAG) != null && dialog(a, UploadFilesFragmentDialog.TAG) != shown);
        shown = dialog(a, UploadFilesFragmentDialog.TAG);
        View view = shown.getDialog().getWindow().getDecorView();
        waitUntil("upload dialog loaded", () -> {
            // Layout runs on every poll so that visibility reflects the dialog's loaded state
            // rather than a stale measure.
            layoutView(view);
            return view.findViewById(button).getVisibility() == View.VISIBLE;
        });
        return view;
    }

    /** Local files of the type (5 evidence, 9 field attachment) not uploaded yet. */
    private static List<FileDBModel> pending(int type) {
        // A file counts as pending while server_url is NULL; the rows are filtered by the given
        // file_type.
        return AMPApp.getInstance().getComponent().storIOSQLite().get().listOfObjects(FileDBModel.class)
                .withQuery(Query.builder().table("File").where("file_type = ? AND server_url IS NULL").whereArgs(type).build())
                .prepare().executeAsBlocking();
    }

    private static JsonObject serverDeficiency(String notes) {
        try {
            // The Continue response carries the current inspection with its deficiencies, and one
            // is matched by its notes; null means none matches yet.
            for (JsonElement d : server("POST", "api/Inspection_v2/insp-0003/Continue", "{}").getAsJsonObject("inspection").getAsJsonArray("deficiencies"))
                if (notes.equals(d.getAsJsonObject().get("notes").getAsString())) return d.getAsJsonObject();
            return null;
        } catch (Exception e) {
            // The checked exception is wrapped so that the waitUntil lambdas can call this method.
            throw new RuntimeException(e);
        }
    }
}
