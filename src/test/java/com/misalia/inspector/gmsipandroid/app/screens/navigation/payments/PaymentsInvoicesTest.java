package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.DrawerTestCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationFragmentDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;

public class PaymentsInvoicesTest extends DrawerTestCase {

    private RecyclerView unpaid;

    private void openPayments() {
        open(R.id.nav_payments);
        unpaid = activity.findViewById(R.id.rvInvoiceGeneration);
        // unpaid: insp-0008 (20 days ago), rein-0004 (30) and insp-0090 (60)
        waitUntil("the unpaid inspections", () -> count(unpaid) == 3);
    }

    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /** Picks a range in the date-range picker as the user does: the start, then the end header and the end, then OK. */
    private DatePicker pickRange(int fromDaysAgo, int toDaysAgo) {
        activity.findViewById(R.id.btnValueFrom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = activity.getFragmentManager().findFragmentByTag("smoothDateRangePicker").getView();
        DatePicker dates = datePicker(picker);
        Calendar from = daysAgo(fromDaysAgo), to = daysAgo(toDaysAgo);
        dates.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.day_picker_selected_date_layout_end).performClick();
        dates.updateDate(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.ok).performClick();
        layout();
        return dates;
    }

    private InvoiceCreationFragmentDialog invoiceDialog() {
        return (InvoiceCreationFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag(InvoiceCreationFragmentDialog.TAG);
    }

    /** Job 7: unpaid inspections filtered by a picked range; create an invoice of them; the invoice in the history. */
    @Test
    public void filterUnpaidCreateInvoiceAndSeeItInHistory() {
        openPayments();
        DatePicker dates = pickRange(35, 25);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(dates.getMaxDate());
        assertEquals(daysAgo(20).get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR));
        assertFalse(((Button) activity.findViewById(R.id.btnValueTo)).getText().toString().isEmpty());
        waitUntil("the filtered list", () -> count(unpaid) == 1);
        assertTrue(visibleTexts(row(unpaid, 0)).contains("Coral Queen"));

        pickRange(35, 0);
        waitUntil("the filtered list", () -> count(unpaid) == 2);
        activity.findViewById(R.id.fabCreateInvoice).performClick();
        waitUntil("the invoice dialog", () -> invoiceDialog() != null && invoiceDialog().getDialog() != null);
        View dialog = invoiceDialog().getDialog().findViewById(R.id.tvMessage).getRootView();
        String number = "INV-" + LocalDate.now(ZoneOffset.UTC).getYear() + "-0001";
        assertTrue(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().endsWith(number));
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tvValueTotalInsNumber)).getText().toString());
        assertEquals("370", ((TextView) dialog.findViewById(R.id.tvValueTotalAmount)).getText().toString());
        assertEquals(((Button) activity.findViewById(R.id.btnValueTo)).getText().toString(),
                ((TextView) dialog.findViewById(R.id.tvValuePayTo)).getText().toString());

        dialog.findViewById(R.id.btnCreateInvoice).performClick();
        waitUntil("the invoice", () -> "Invoice generated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(serverGet("api/InspectorSchedule/Payments/UnpaidInspections").toString().contains("insp-0090"));
        assertFalse(serverGet("api/InspectorSchedule/Payments/UnpaidInspections").toString().contains("rein-0004"));

        TabHost tabs = activity.findViewById(R.id.tabHost);
        tabs.setCurrentTab(1); // the history tab (Robolectric's TabHost keeps no tab views to tap)
        RecyclerView history = activity.findViewById(R.id.rvPaymentsHistory);
        waitUntil("the invoice history", () -> count(history) == 2);
        boolean listed = false;
        for (int i = 0; i < 2; i++) listed |= visibleTexts(row(history, i)).contains(number);
        assertTrue(listed);
    }

    /** Nothing in the range: the fab gives the code's message; a number taken meanwhile makes Create fail. */
    @Test
    public void emptySelectionAndRefusedInvoice() {
        openPayments();
        pickRange(55, 45);
        waitUntil("the empty list", () -> count(unpaid) == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        activity.findViewById(R.id.fabCreateInvoice).performClick();
        assertEquals("No records", ShadowToast.getTextOfLatestToast());
        layout();

        pickRange(70, 50);
        waitUntil("the filtered list", () -> count(unpaid) == 1);
        activity.findViewById(R.id.fabCreateInvoice).performClick();
        waitUntil("the invoice dialog", () -> invoiceDialog() != null && invoiceDialog().getDialog() != null);
        String number = "INV-" + LocalDate.now(ZoneOffset.UTC).getYear() + "-0001";
        // another device uses the number first
        serverBytes("POST", "api/InspectorSchedule/Payments/CreateInvoice",
                "{\"uniqueNumber\":\"" + number + "\",\"includedInspections\":[\"insp-0008\"],\"files\":[]}");
        View create = invoiceDialog().getDialog().findViewById(R.id.btnCreateInvoice);
        create.performClick();
        waitUntil("the failure", () -> "Invoice could not be created".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(invoiceDialog().getDialog().isShowing());
        assertTrue(create.isEnabled());
        assertTrue(serverGet("api/InspectorSchedule/Payments/UnpaidInspections").toString().contains("insp-0090"));
    }
}
