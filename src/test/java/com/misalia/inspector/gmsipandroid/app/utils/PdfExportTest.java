/*
 * Exports the open inspection to PDF through the toPDF menu item and checks the result. The file
 * lands under the activity's external Downloads directory at AMP/<inspection id>.pdf, and a VIEW
 * intent of type application/pdf opens it. The text extracted from every page must hold the
 * report's header, the vessel data, the parts, the fields, the deficiency and a page footer.
 */
package com.misalia.inspector.gmsipandroid.app.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionHost;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class PdfExportTest extends InspectionHost {

    /** Menu "to PDF": the report of the inspection's pages, fields and deficiencies is written to Downloads/AMP and opened. */
    @Test
    public void reportWrittenAndOpened() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        File pdf = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "AMP/insp-0003.pdf");
        // The file must not exist beforehand, so a length above 0 later proves this export wrote
        // it.
        assertFalse(pdf.exists());
        shadowOf(a).clickMenuItem(R.id.toPDF);
        // length() returns 0 for a missing file, so this one wait covers both creation and
        // content.
        waitUntil("pdf", () -> pdf.length() > 0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        // PdfReader numbers pages from 1, so the loop runs from 1 to getNumberOfPages inclusive.
        for (int i = 1; i <= reader.getNumberOfPages(); i++) text.append(extractor.getTextFromPage(i)).append('\n');
        // The footer is expected as "Page N of N" with N the page count, as on the last page; for
        // example, a 3-page report must contain "Page 3 of 3".
        for (String expected : new String[]{"Inspection report ASI-2025-0103", "Blue Horizon", "9345673", "Marta Ruiz", "PART B",
                "Crew list checked", "PART F", "1. 0101 Life jackets", "Two life jackets with torn straps",
                "Page " + reader.getNumberOfPages() + " of " + reader.getNumberOfPages()})
            assertTrue(expected, text.toString().contains(expected));
    }
}
