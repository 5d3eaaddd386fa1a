/*
 * Checks the payments screen: the three unpaid inspections are filtered through the date-range
 * picker, an invoice is made of the filtered ones, and it then appears in the history tab.
 * datePicker and pick drive the picker's DatePicker, pickRange sets start and end and confirms,
 * and invoiceDialog opens the invoice dialog and returns its root view. The second test covers an
 * empty range, whose fab shows a message, and an invoice number the server took first, which makes
 * Create fail and leaves the dialog usable.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;

public class PaymentsInvoicesTest extends DrawerTestCase {

    /**
     * The invoice number the server is expected to give: the current UTC year with the sequence
     * 0001.
     */
    private static final String NUMBER = "INV-" + LocalDate.now(ZoneOffset.UTC).getYear() + "-0001";
    /**
     * Holds the unpaid list; the history tab's list is looked up separately once that tab is
     * shown.
     */
    private RecyclerView unpaid;

    private void openPayments() {
        open(R.id.nav_payments);
        unpaid = activity.findViewById(R.id.rvInvoiceGeneration);
        // unpaid: insp-0008 (20 days ago), rein-0004 (30) and insp-0090 (60)
        waitUntil("the unpaid inspections", () -> count(unpaid) == 3);
    }

    /**
     * Searches the view tree depth first and returns the first DatePicker found, or null when
     * there is none.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Moves the calendar back by whole days, so the month and year roll over as needed; Calendar
     * months start at 0, as updateDate expects. For example, 5 days back from the 3rd gives a day
     * in the month before.
     */
    private static void pick(DatePicker dates, int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        dates.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** In the date-range picker: the start, then the end header and the end, then OK. */
    private void pickRange(int fromDaysAgo, int toDaysAgo) {
        // Layout first so the From button is measured and can take the click.
        layout();
        activity.findViewById(R.id.btnValueFrom).performClick();
        layout();
        // The range picker is a framework fragment, so it is found through getFragmentManager and
        // not the support manager.
        View picker = activity.getFragmentManager().findFragmentByTag("smoothDateRangePicker").getView();
        DatePicker dates = datePicker(picker);
        pick(dates, fromDaysAgo);
        // The same DatePicker edits the end date once the end header is selected, so the second
        // pick sets the end.
        picker.findViewById(R.id.day_picker_selected_date_layout_end).performClick();
        pick(dates, toDaysAgo);
        picker.findViewById(R.id.ok).performClick();
        layout();
    }

    private View invoiceDialog() {
        activity.findViewById(R.id.fabCreateInvoice).performClick();
        // The dialog is shown through a fragment transaction, so the test waits for the tag before
        // reading the dialog.
        waitUntil("the invoice dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("InvoiceCreationFragmentDialog") != null);
        layout();
        // The root view of the dialog's window is returned so that lookups can reach every view of
        // the dialog, not only those under tvMessage.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InvoiceCreationFragmentDialog"))
                .getDialog().findViewById(R.id.tvMessage).getRootView();
    }

    /**
     * Throws ClassCastException when the id is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Unpaid inspections filtered by a picked range; an invoice of them; the invoice in the history. */
    @Test
    public void filterUnpaidCreateInvoiceAndSeeItInHistory() {
        openPayments();
        // From 35 to 25 days ago only rein-0004 (30 days) is inside, so one row remains.
        pickRange(35, 25);
        waitUntil("the filtered list", () -> count(unpaid) == 1);
        assertTrue(visibleTexts(row(unpaid, 0)).contains("Coral Queen"));

        pickRange(35, 0);
        // From 35 days ago to today keeps insp-0008 (20) and rein-0004 (30), leaving out insp-0090
        // (60).
        waitUntil("the filtered list", () -> count(unpaid) == 2);
        View dialog = invoiceDialog();
        assertTrue(text(dialog, R.id.tvMessage).endsWith(NUMBER));
        // The dialog counts the two filtered inspections; their total is 370.
        assertEquals("2", text(dialog, R.id.tvValueTotalInsNumber));
        assertEquals("370", text(dialog, R.id.tvValueTotalAmount));
        // The dialog's pay-to date is the range's end shown on the To button.
        assertEquals(text(activity.getWindow().getDecorView(), R.id.btnValueTo), text(dialog, R.id.tvValuePayTo));
        dialog.findViewById(R.id.btnCreateInvoice).performClick();
        waitUntil("the invoice", () -> "Invoice generated successfully".equals(ShadowToast.getTextOfLatestToast()));
        String left = serverGet("api/InspectorSchedule/Payments/UnpaidInspections").toString();
        // Only the two invoiced inspections leave the server's unpaid list.
        assertTrue(left.contains("insp-0090") && !left.contains("rein-0004") && !left.contains("insp-0008"));
        waitUntil("the reloaded unpaid list", () -> count(unpaid) == 1);
        // The reloaded list shows the one left, insp-0090.
        assertTrue(visibleTexts(row(unpaid, 0)).contains("Northern Star"));

        ((TabHost) activity.findViewById(R.id.tabHost)).setCurrentTab(1); // Robolectric's TabHost has no tab views to tap
        RecyclerView history = activity.findViewById(R.id.rvPaymentsHistory);
        waitUntil("the invoice history", () -> count(history) == 2);
        // The history holds an invoice from before and the new one, in an order the test does not
        // rely on.
        assertTrue(visibleTexts(row(history, 0)).contains(NUMBER) || visibleTexts(row(history, 1)).contains(NUMBER));
    }

    /** Nothing in the range: the fab gives the code's message; a number taken meanwhile makes Create fail. */
    @Test
    public void emptySelectionAndRefusedInvoice() {
        openPayments();
        // From 55 to 45 days ago none of the three unpaid dates (20, 30, 60) falls inside.
        pickRange(55, 45);
        waitUntil("the empty list", () -> count(unpaid) == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        activity.findViewById(R.id.fabCreateInvoice).performClick();
        assertEquals("No records", ShadowToast.getTextOfLatestToast());

        // From 70 to 50 days ago only insp-0090 (60) remains.
        pickRange(70, 50);
        waitUntil("the filtered list", () -> count(unpaid) == 1);
        View create = invoiceDialog().findViewById(R.id.btnCreateInvoice);
        // another device uses the number first
        serverBytes("POST", "api/InspectorSchedule/Payments/CreateInvoice",
                "{\"uniqueNumber\":\"" + NUMBER + "\",\"includedInspections\":[\"insp-0008\"]}");
        create.performClick();
        waitUntil("the failure", () -> "Invoice could not be created".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the button is still shown and enabled, so the user can try again.
        assertTrue(create.isShown() && create.isEnabled());
        // The refused invoice must not have taken insp-0090 off the unpaid list.
        assertTrue(serverGet("api/InspectorSchedule/Payments/UnpaidInspections").toString().contains("insp-0090"));
    }
}
