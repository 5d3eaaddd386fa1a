/*
 * Robolectric tests of attaching files to an inspection, through AddFieldAttachmentsDialog and the
 * camera or file chooser that its add button starts. The dialog holds each picked file in its list
 * until Confirm is pressed; only then is the file stored in the local file table under the field's
 * id and shown in the Attachments tab or the crew list's block. The last test covers which chooser
 * results are accepted. OtherApp is a content provider registered under "other.app", and it serves
 * a PNG whose display name carries parent-folder steps.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.attachments.ViewPhotoActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionHost;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.request_params.Attachment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldAttachmentsTest extends InspectionHost {

    /** Long-press a field, take a photo, see it in the dialog's list, confirm: stored for the field and listed under Attachments. */
    @Test
    public void photoAddedToField() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        // A long press on the row's container is what opens the field's attachment dialog.
        row(a, "Blue Horizon").findViewById(R.id.llViewContainer).performLongClick();
        View view = dialogView(a, AddFieldAttachmentsDialog.TAG);
        click(view.findViewById(R.id.btnAddAttachment));
        takePhoto(a);
        // Before Confirm, nothing is stored for the field: the photo exists only in the dialog's
        // list.
        List<FileDBModel> files = AMPApp.getInstance().getComponent().fileLocalManager().getFilesByRelatedId("insp-0003.0.2");
        assertTrue(files.isEmpty());
        // The field starts with no attachments, so the new photo is the first visible name.
        String photo = visibleTexts(view.findViewById(R.id.rvAttachmentFiles)).get(0);
        // The photo's name is passed as the failure message, so a mismatched name shows up in the
        // report.
        assertTrue(photo, photo.matches("IMG_.*\\.jpg"));
        click(view.findViewById(R.id.btnConfirm));

        // The photo is stored asynchronously after Confirm, so the test waits for exactly one row
        // instead of reading at once.
        waitUntil("stored photo", () -> AMPApp.getInstance().getComponent().fileLocalManager().getFilesByRelatedId("insp-0003.0.2").size() == 1);
        FileDBModel stored = AMPApp.getInstance().getComponent().fileLocalManager().getFilesByRelatedId("insp-0003.0.2").get(0);
        assertEquals(photo, stored.getFileName());
        // The copy on disk must be non-empty, and a null server URL marks the file as not yet
        // uploaded.
        assertTrue(new File(stored.getLocalUrl()).length() > 0);
        assertNull(stored.getServerUrl());

        ViewPager pager = a.findViewById(R.id.vpInspectionLists);
        // The last page of the pager is the Attachments tab; layout lets its fragment view come
        // into being before it is read.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        layout(a);
        waitUntil("attachments tab", () -> visibleTexts(currentTab(a).getView()).contains(photo));
        // The inspection's existing server attachment, crew-list.png, is listed beside the new
        // photo.
        assertTrue(visibleTexts(currentTab(a).getView()).contains("crew-list.png"));
    }

    /** The crew list's attachments block: a photo taken through its Attach button is listed and stored once, also after a tab switch, and a tap on it shows it. */
    @Test
    public void photoListedInAttachmentsBlockOpens() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        ((ViewPager) a.findViewById(R.id.vpInspectionLists)).setCurrentItem(2);
        click(row(a, "Crew list checked").findViewById(R.id.attach));
        View view = dialogView(a, AddFieldAttachmentsDialog.TAG);
        click(view.findViewById(R.id.btnAddAttachment));
        takePhoto(a);
        String photo = visibleTexts(view.findViewById(R.id.rvAttachmentFiles)).get(1); // after the server's crew-list.png
        click(view.findViewById(R.id.btnConfirm));
        waitUntil("listed", () -> visibleTexts(row(a, "Crew list checked")).contains(photo));
        ViewPager pager = a.findViewById(R.id.vpInspectionLists);
        // Moving to page 1 and back rebuilds the crew list row, which would show a duplicate if
        // the photo were added again on rebind.
        pager.setCurrentItem(1);
        layout(a);
        pager.setCurrentItem(2);
        layout(a);
        waitUntil("listed again", () -> visibleTexts(row(a, "Crew list checked")).contains(photo));
        // Exactly one listing of the photo after the tab switch is the requirement.
        assertEquals(1, Collections.frequency(visibleTexts(row(a, "Crew list checked")), photo));
        // The stored base field for block "insp-0003.2.5" is read straight from the database, so
        // the check does not depend on what the screen shows.
        List<Attachment> stored = new InspectionTemplateBaseFieldLocalManager(AMPApp.getInstance().getComponent().storIOSQLite())
                .getBaseFieldByIdBlock("insp-0003.2.5").getAttachments();
        assertEquals(1, stored.stream().filter(f -> photo.equals(f.getName())).count());
        ArrayList<View> name = new ArrayList<>();
        row(a, "Crew list checked").findViewsWithText(name, photo, View.FIND_VIEWS_WITH_TEXT);
        click(name.get(0));
        // A tap on the name starts ViewPhotoActivity; it is built from that started intent so that
        // its screen can be inspected.
        ViewPhotoActivity viewer = Robolectric.buildActivity(ViewPhotoActivity.class, nextStarted(ViewPhotoActivity.class)).setup().get();
        assertEquals(photo, viewer.getSupportActionBar().getTitle());
        // A non-null drawable shows the stored file was loaded as an image.
        assertNotNull(((ImageView) viewer.findViewById(R.id.photo_view)).getDrawable());
    }

    /** A cancelled camera adds nothing; a picked document that is not a photo or video is refused with the code's message; a picked photo is copied into the AMP folder. */
    @Test
    public void onlyPhotosAndVideosAreTaken() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        row(a, "Blue Horizon").findViewById(R.id.llViewContainer).performLongClick();
        View view = dialogView(a, AddFieldAttachmentsDialog.TAG);
        click(view.findViewById(R.id.btnAddAttachment));
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // The camera result is cancelled with no data intent, and the list must stay empty.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_CANCELED, null);

        // The document sits in the Downloads "AMP" folder, the same folder the accepted photo is
        // later copied into.
        File doc = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AMP/crew-certificates.pdf");
        doc.getParentFile().mkdirs();
        // Only a PDF header is written, enough to give the file a non-image type.
        Files.write(doc.toPath(), "%PDF-1.4".getBytes());
        click(view.findViewById(R.id.btnAddAttachment));
        chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(a, a.getPackageName() + ".my.package.name.provider", doc)));
        assertEquals(a.getString(R.string.pick_image_or_video_file), ShadowToast.getTextOfLatestToast());
        layout(a);
        // A count of 0 proves that neither the cancelled camera nor the refused PDF added a row.
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.rvAttachmentFiles)).getAdapter().getItemCount());

        // another app's photo, whose name climbs out of folders: the copy stays in the AMP folder
        Robolectric.setupContentProvider(OtherApp.class, "other.app");
        click(view.findViewById(R.id.btnAddAttachment));
        chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://other.app/photo")));
        // The copy lands in the AMP folder as plain harbour.png, so the "../../" in the provider's
        // display name is not followed.
        assertTrue(new File(doc.getParentFile(), "harbour.png").exists());
        layout(a);
        // Only the PNG is accepted, which makes one row in the dialog's list.
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.rvAttachmentFiles)).getAdapter().getItemCount());
    }

    /** Another app's photo provider: it names its photo with parent folders. */
    public static class OtherApp extends PhoneMediaStore {
        /**
         * The URI, projection and selection are ignored: every query returns one row holding only
         * the display name.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"../../harbour.png"});
            return cursor;
        }

        /**
         * Each call writes a fresh 40 by 30 PNG into the cache and opens it read-only.
         */
        @Override public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
            File photo = new File(getContext().getCacheDir(), "harbour.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so a write failure is wrapped in
                // one.
                throw new FileNotFoundException(e.toString());
            }
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The reported PNG type is what lets this file pass the photo-or-video check.
         */
        @Override public String getType(Uri u) { return "image/png"; }
    }
}
