/*
 * Robolectric tests of finishing the inspection with fabNext: a required-field check comes first,
 * then the signature dialog, whose key button downloads the inspector's key file "i-2001.ampkey"
 * into the app's files and whose Submit sends with the typed password. The first test clears the
 * required name field, sees the send refused, refills the field and sends successfully. The second
 * submits a wrong password and then submits again with no key.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionHost;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SendForVerificationTest extends InspectionHost {

    /** An empty required field stops the send and is marked; filled in, the signed inspection reaches the server and the list opens. */
    @Test
    public void requiredFieldsThenSignedSend() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        EditText name = row(a, "Blue Horizon").findViewById(R.id.etValue);
        // Emptying the name field leaves a required field blank, which blocks the finish.
        name.setText("");
        click(a.findViewById(R.id.fabNext));
        waitUntil("required toast", () -> a.getString(R.string.errore_inspection_finisg_requred_fields).equals(ShadowToast.getTextOfLatestToast()));
        // The row is found by the error text it now shows, as its label no longer matches the
        // cleared name.
        TextInputLayout nameBox = row(a, a.getString(R.string.insp_view_field_is_required)).findViewById(R.id.tilContainer);
        assertEquals(a.getString(R.string.insp_view_field_is_required), nameBox.getError().toString());
        // No signature dialog (tag "dialog") was opened while a required field was empty.
        assertNull(dialog(a, "dialog"));

        // The name is refilled before fabNext is pressed again, so the required check now passes.
        name.setText("Blue Horizon");
        View sign = signWithKey(a);
        ((TextView) sign.findViewById(R.id.etSignInFilePassword)).setText("Signature1!");
        click(sign.findViewById(R.id.btnSubmit));
        waitUntil("sent", () -> a.getString(R.string.inspection_successfully_send).equals(ShadowToast.getTextOfLatestToast()));
        Intent list = nextStarted(NavigationActivity.class);
        // The whole flag set must match exactly, so the list starts as a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, list.getFlags());
        // The server's status moves from 3 to 4 once the signed send is accepted.
        assertEquals(4, server("GET", "api/InspectorSchedule/Inspections/insp-0003", null).get("status").getAsInt());
    }

    /** A wrong signature password: the server refuses, the key is dropped, and without a key the app refuses to send. */
    @Test
    public void wrongSignaturePasswordDropsKey() throws Exception {
        InspectionActivity a = openInspection("Blue Horizon");
        View sign = signWithKey(a);
        ((TextView) sign.findViewById(R.id.etSignInFilePassword)).setText("Signature2!");
        click(sign.findViewById(R.id.btnSubmit));
        // Deletion of the key file is the sign that the server refused the password.
        waitUntil("key dropped", () -> !new File(a.getFilesDir(), "i-2001.ampkey").exists());
        // A status still at 3 shows the refused send changed nothing on the server.
        assertEquals(3, server("GET", "api/InspectorSchedule/Inspections/insp-0003", null).get("status").getAsInt());

        // The same dialog is submitted again; with the key now gone, the app refuses to send
        // before any request.
        click(sign.findViewById(R.id.btnSubmit));
        waitUntil("no key toast", () -> a.getString(R.string.toast_errore_finish_inspection_wiuthout_key).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server("GET", "api/InspectorSchedule/Inspections/insp-0003", null).get("status").getAsInt());
    }

    /** fabNext to the signature dialog; its key button downloads the inspector's key into the app's files. */
    private static View signWithKey(InspectionActivity a) throws Exception {
        click(a.findViewById(R.id.fabNext));
        View sign = dialogView(a, "dialog");
        // Each run starts without a key, so the download below is what creates it.
        assertFalse(new File(a.getFilesDir(), "i-2001.ampkey").exists());
        click(sign.findViewById(R.id.ibtnDigitalSign));
        // The key button starts a service, and Robolectric runs it only when told to.
        runStartedServices();
        waitUntil("key", () -> new File(a.getFilesDir(), "i-2001.ampkey").exists());
        return sign;
    }
}
