/*
 * Opens the "Coral Queen" inspection and checks that the dispatcher's remark dialog appears on
 * opening with the expected title and message. It then checks that the first back press only shows
 * a warning toast and leaves the activity running, and that a second press finishes it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class FixMistakesTest extends InspectionHost {

    /** Status 7: the dispatcher's remark shows on opening; the first back press only warns, a second one leaves. */
    @Test
    public void remarkShownAndFirstBackWarns() {
        InspectionActivity a = openInspection("Coral Queen");
        // The latest alert dialog must be the remark, so nothing else may show a dialog while the
        // inspection opens.
        AlertDialog remark = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.dispatcher_found_mistakes), shadowOf(remark).getTitle().toString());
        assertEquals("Part B: the certificate of registry expiry date is missing. Please correct and send again.",
                shadowOf(remark).getMessage().toString());

        // The two presses must come in this order: only the press after the warning finishes the
        // activity.
        a.onBackPressed();
        assertEquals(a.getString(R.string.toast_info_inspection_mas_mistakes_on_back), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
