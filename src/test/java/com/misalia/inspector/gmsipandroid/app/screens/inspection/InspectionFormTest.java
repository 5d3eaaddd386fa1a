/*
 * Drives the inspection form the way a user does, on top of the helpers in InspectionFormCase:
 * each test opens the seeded inspection, acts on rows, leaves the screen, reopens it, and then
 * checks both the widgets and the local table rows read through field(), rows() and
 * deficiencies(). A value is entered through an Entry, which pairs an action on a row with a check
 * of what that row shows later. The builders text, tap, select, date, time and emails make Entry
 * objects, and f packs each one into a table row of field number, entry, column and expected text.
 * Order matters here: a page is written to the tables only when it is swiped away from or when the
 * screen stops, so every check of stored values comes after leave().
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.misalia.inspector.gmsipandroid.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** The inspection form: opening it (pages, fields, deficiencies, attachments) and filling it in. */
public class InspectionFormTest extends InspectionFormCase {

    private static List<String> titles(InspectionActivity a) {
        ViewPager pager = a.findViewById(R.id.vpInspectionLists);
        List<String> t = new ArrayList<>();
        // The count comes from the pager's adapter, not from the tabs on screen, so pages not yet
        // created are listed too; trim removes padding around a label so the list compares
        // exactly.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) t.add(pager.getAdapter().getPageTitle(i).toString().trim());
        return t;
    }

    @Test
    public void openShowsThePagesAsTabsStoresThemAndReopensOfflineFromTheLocalTables() throws Exception {
        InspectionActivity a = openInspection();
        // The assertEquals calls on these lists compare element by element, so the adapter's page
        // order must match this order exactly.
        List<String> tabs = List.of("MAIN INFO", "PART A", "PART B", "PART C", "PART D", "PART E", "REMARKS PAGE", "PART F",
                "DEF. UNRECT.", "ATTACHMENTS");
        assertEquals(tabs, titles(a));
        // The numbers passed to row here are adapter positions inside a tab, not field numbers;
        // tab(a, i) swipes one page at a time until it reaches page i.
        assertTrue(visibleTexts(row(tab(a, 0), 1)).contains("Blue Horizon"));
        assertTrue(visibleTexts(row(tab(a, 2), 4)).contains("crew-list.png"));
        // stored: every shown page, its fields, the deficiency and both files
        assertEquals(8, rows("SELECT * FROM InspectionTemplateBasePageDBTable WHERE base_page_id LIKE ?", INSP + ".%").size());
        // field returns null when no row has that id, so a missing field fails here with a
        // NullPointerException rather than an assertion message.
        assertEquals("2", field("2.3").get("field_value"));
        assertEquals("Crew list checked", field("2.5").get("field_value"));
        assertEquals("Two life jackets with torn straps", deficiencies().get(0).get("deficiency_note"));
        // related_id ties a file row to its owner: the deficiency's id for its evidence, and the
        // full field number for a field's attachment. get(0) throws if nothing was stored.
        Map<String, String> evidence = rows("SELECT * FROM File WHERE related_id = ?", "def-0003-1").get(0);
        Map<String, String> attachment = rows("SELECT * FROM File WHERE related_id = ?", INSP + ".2.5").get(0);
        // rows() reads every column with getString, so file_type is compared as text.
        assertEquals("5", evidence.get("file_type"));
        assertEquals("9", attachment.get("file_type"));
        for (Map<String, String> f : List.of(evidence, attachment)) {
            // Files download in the background, so this polls until each local file has content;
            // File.length() is 0 for a file that doesn't exist yet, so the wait also covers its
            // creation.
            waitUntil("downloaded " + f.get("file_name"), () -> new File(f.get("local_url")).length() > 0);
        }
        // The first activity is stopped and destroyed here; continueInspection below builds a new
        // one from the details screen.
        leave(a);

        // the server drops the deficiency meanwhile; offline, the form comes from the local tables
        ask("DELETE", "api/Inspection/" + INSP + "/Deficiencies/def-0003-1/Delete");
        // Going offline after the server has dropped the deficiency means the reopened form can
        // show it only from the local tables; with nothing stored, the wait inside tab(a, 8) would
        // time out.
        setOnline(false);
        a = continueInspection();
        assertEquals(tabs, titles(a));
        assertTrue(visibleTexts(row(tab(a, 2), 2)).contains("0101"));
        // Index 8 is "DEF. UNRECT." in the list of titles above.
        RecyclerView defs = tab(a, 8);
        assertTrue(visibleTexts(row(defs, 0)).contains("Two life jackets with torn straps"));
    }

    /** A way of entering a value in a field's row, and of seeing it there again. */
    private static final class Entry {
        /**
         * Gets the row view that row(a, number) returned, after that helper has swiped to the
         * field's page.
         */
        final Consumer<View> enter;
        /**
         * Tested on a row fetched again after reopening, so it may read only widget state, never
         * anything kept from entering.
         */
        final Predicate<View> shown;

        Entry(Consumer<View> enter, Predicate<View> shown) {
            this.enter = enter;
            this.shown = shown;
        }
    }

    /**
     * The cast to TextView also fits buttons and edit texts, which are TextViews; any other view
     * under the id throws ClassCastException.
     */
    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Entry text(int id, String t) {
        // setText fills the field without key events; shown needs the exact same text back.
        return new Entry(r -> ((EditText) r.findViewById(id)).setText(t), r -> t.equals(textOf(r, id)));
    }

    private static Entry tap(int id) {
        // A tap toggles a check box, so shown expects a box that starts unchecked to be checked
        // after one tap; a radio button stays checked after a tap either way.
        return new Entry(r -> click(r, id), r -> ((CompoundButton) r.findViewById(id)).isChecked());
    }

    private static Entry select(int id, int position) {
        // shown compares spinner positions only; what the app stores for that position is checked
        // separately, through the fourth element of f.
        return new Entry(r -> ((Spinner) r.findViewById(id)).setSelection(position),
                r -> ((Spinner) r.findViewById(id)).getSelectedItemPosition() == position);
    }

    /** A day of March 2025 in the date picker; with an hour, the time picker that follows too. */
    private static Entry date(int id, int day, int hour, String ui) {
        return new Entry(r -> {
            // DatePickerDialog months are zero-based, so 2 is the third month, while the row shows
            // it one-based: day 5 gives text starting "05/03".
            pickDate(r.findViewById(id), 2025, 2, day);
            // A negative hour means a plain date field; a date-time field opens the time picker
            // after the date, and minutes are always 45 here, as in the expected "09:45".
            if (hour >= 0) pickTime(hour, 45);
        }, r -> ui.equals(textOf(r, id)));
    }

    private static Entry time(int id, int hour) {
        return new Entry(r -> {
            // The row's button opens the time picker, so pickTime can only run after this click;
            // minutes are always 30.
            click(r, id);
            pickTime(hour, 30);
        }, r -> textOf(r, id).endsWith(hour + ":30"));
    }

    /** The extra e-mails dialog that the row opens: an address in its first row, another in a row added, then OK. */
    private static Entry emails(String first, String second) {
        // The exact text the row must show after OK: both addresses quoted, joined by a comma and
        // a space, inside brackets.
        String list = "[\"" + first + "\", \"" + second + "\"]";
        return new Entry(r -> {
            // The row's add area opens the dialog; getLatestDialog then returns it.
            click(r, R.id.llContainerAddExtraEmail);
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.etExtraEmail)).setText(first);
            // click(View, int) looks the id up inside a view, so the dialog's decor view is
            // passed; btnAddEmail appends a second input row, which is child 1 of the container.
            click(d.getWindow().getDecorView(), R.id.btnAddEmail);
            ((EditText) ((ViewGroup) d.findViewById(R.id.llContainerForEEFields)).getChildAt(1).findViewById(R.id.etExtraEmail)).setText(second);
            // OK closes the dialog only when both addresses pass its checks, as the validation
            // test below shows.
            click(d.getWindow().getDecorView(), R.id.btnOk);
        }, r -> list.equals(textOf(r, R.id.tvAllEmails)));
    }

    private static Object[] f(String number, Entry entry, String column, String stored) {
        // An Object[] lets a table of mixed types be written inline; the test casts each element
        // back: field number, Entry, column of InspectionTemplateBaseFieldDBTable, and text the
        // stored value must contain.
        return new Object[]{number, entry, column, stored};
    }

    @Test
    public void aTabChosenStraightAwayShowsItsOwnPage() {
        InspectionActivity a = openInspection();
        // part E is tapped first, before the pages between it and the first ones are made
        ((ViewPager) a.findViewById(R.id.vpInspectionLists)).setCurrentItem(5, false);
        layout(a);
        // The argument must name page 5 itself, not a page created earlier.
        assertEquals(5, a.getCurrentFragment().getArguments().getInt("extra.key.inspection_tab_position"));
    }

    @Test
    public void everyFieldTypeTakesAValueThatIsStoredAndShownAgainAfterReopening() {
        // Stored values are matched with contains, so a partial value such as "vt-" matches a
        // longer stored id. Fields 0.8, 1.9 and 5.2 appear twice because their rows have two
        // inputs, each stored in its own column. 1.7 comes before 1.6 because ticking 1.6 makes
        // 1.7 read-only, as the regulation test shows.
        Object[][] form = {
                f("0.2", text(R.id.etValue, "Blue Horizon II"), "field_value", "Blue Horizon II"),             // 1 text
                f("0.3", tap(R.id.cbNA), "field_value_is_not_applicable", "1"),                             // 32 text or N/A
                f("0.4", select(R.id.spValue, 2), "field_value", "2"),                                      // 4 choice
                f("0.5", date(R.id.btnValue, 5, -1, "05/03/2025"), "field_value", "2025-03-05T"),           // 2 date
                f("0.6", date(R.id.btnValue, 6, -1, "06/03/2025"), "field_value", "2025-03-06T"),           // 34 date
                f("0.7", date(R.id.btnValue, 7, 9, "07/03/2025 09:45"), "field_value", "2025-03-07T09:45"), // 28 date-time
                f("0.8", time(R.id.btnStartTime, 8), "field_value_from", "T08:30"),                         // 3 date range
                f("0.8", time(R.id.btnFinishTime, 17), "field_value_to", "T17:30"),
                f("1.2", select(R.id.spValue, 1), "field_value", "vt-"),                                    // 4 vessel type
                f("1.3", text(R.id.etValue, "2015"), "field_value", "2015"),
                f("1.4", select(R.id.spValue, 3), "field_value", "3"),                                      // 27 choice
                f("1.5", emails("master@example.org", "owner@example.org"), "field_value", "\"owner@example.org\"]"), // 8 e-mails
                f("1.7", tap(R.id.cbValue), "field_value", "true"),                                         // 33 check box
                f("1.6", tap(R.id.cbValue), "field_value", "true"),                                         // 22 check box
                f("1.8", tap(R.id.rb_yes), "field_value", "2"),                                             // 35 check box radio
                f("1.9", text(R.id.etInputText, "150"), "field_value", "150"),                              // 36 input radio
                f("1.9", tap(R.id.rb_yes), "filed_value_operativity", "2"),
                f("2.2", select(R.id.spValue, 2), "field_value", "org-"),                                   // 29 choice and input
                f("2.4", tap(R.id.rb_yes), "field_value", "1"),                                             // 42 availability
                f("2.5", text(R.id.etValue, "Crew list and manning checked"), "field_value", "Crew list and"), // 30 comment and file
                f("2.10", date(R.id.btnIssuance, 10, -1, "10/03/2025"), "field_value_issuance_date", "2025-03-10"), // 7 certificate
                f("2.11", tap(R.id.cbIsNotApplicable), "field_value_is_not_applicable", "1"),
                f("2.12", text(R.id.etPortValue, "Valencia"), "field_value_port", "Valencia"),              // 23 survey
                f("2.13", date(R.id.btnDataOfSurvey, 13, -1, "13/03/2025"), "field_value_survey_date", "2025-03-13"), // 24 survey
                f("3.2", tap(R.id.rb_yes), "field_value", "1"),                                             // 5 regulation
                f("3.3", date(R.id.btnDate, 14, -1, "14/03/2025"), "field_value_date", "2025-03-14"),       // 16 with date
                f("3.4", text(R.id.etQuantity, "4"), "field_value_quantity", "4"),                          // 17 with quantity
                f("3.5", text(R.id.etQuantity, "6"), "field_value_quantity", "6"),                          // 18 date and quantity
                f("3.6", select(R.id.spType, 2), "field_value_specific_type_enum", "2"),                    // 19 with type
                f("3.7", text(R.id.etInput, "Sailor RT-5022"), "field_value_input", "Sailor RT-5022"),      // 20 with input
                f("3.8", date(R.id.btnInitialDeployment, 15, -1, "15/03/2025"), "field_value_initial_date", "2025-03-15"), // 21
                f("4.2", tap(R.id.rb_no), "field_value", "1"),                                              // 6 three radio
                f("4.3", tap(R.id.rb_n_a), "field_value", "3"),                                             // 10
                f("4.4", tap(R.id.rb_no), "field_value", "1"),                                              // 15
                f("4.5", tap(R.id.rb_n_a), "field_value", "3"),                                             // 44
                f("4.6", tap(R.id.rb_yes), "field_value", "2"),                                             // 12 two radio
                f("4.7", tap(R.id.rb_yes), "field_value", "2"),                                             // 14
                f("4.8", tap(R.id.rb_yes), "field_value", "2"),                                             // 25
                f("4.9", tap(R.id.rb_yes), "field_value", "2"),                                             // 31
                f("4.10", tap(R.id.rb_yes), "field_value", "2"),                                            // 40
                f("4.11", text(R.id.etQuantity, "12"), "field_value_quantity", "12"),                       // 11 with quantity
                f("5.2", tap(R.id.rb_off_board), "field_value", "1"),                                       // 37 motor type
                f("5.2", text(R.id.etEngineNoValue, "ENG-77"), "field_value_motor_number", "ENG-77"),
                f("5.3", text(R.id.etKWValue, "45"), "field_value_generator_kw", "45"),                     // 38 generator
                f("5.4", text(R.id.etNumberValue, "3"), "field_value_batteries_number", "3"),               // 39 batteries
                f("6.1", text(R.id.etValue, "All good"), "field_value", "All good"),
                f("7.2", tap(R.id.rb_regular), "field_value", "2"),                                         // 26 quality
                f("7.3", tap(R.id.rb_n_a), "field_value", "4"),                                             // 41 quality
        };
        InspectionActivity a = openInspection();
        // Fields are in page order, so row() only swipes forward, and each page is stored as it is
        // swiped away from.
        for (Object[] f : form) {
            ((Entry) f[1]).enter.accept(row(a, (String) f[0]));
            // Lays the screen out again so the rebound rows show the new value before the next
            // field is entered.
            layout(a);
        }
        leave(a); // each page is stored when swiped away from, the last one when the screen stops
        // Opens a new activity from the details screen, so every value below is read back from the
        // tables.
        a = continueInspection();
        for (Object[] f : form) {
            // The failure message carries the field number, and the next assertion's message
            // carries the stored value found.
            assertTrue(f[0] + " shown", ((Entry) f[1]).shown.test(row(a, (String) f[0])));
            String stored = field((String) f[0]).get((String) f[2]);
            assertTrue(f[0] + " " + f[2] + " = " + stored, stored != null && stored.contains((String) f[3]));
        }
        // the required-field check fails with Part D shown; its rows show the errors and keep their values
        ((EditText) row(a, "0.2").findViewById(R.id.etValue)).setText("");
        // Swiping to page 4 stores page 0 with field 0.2 now empty, so the required check has a
        // field to fail on.
        tab(a, 4);
        // The next button runs the required-field check over the whole form; its result is only
        // visible as the toast awaited below.
        a.findViewById(R.id.fabNext).performClick();
        waitUntil("required toast", () -> context().getString(R.string.errore_inspection_finisg_requred_fields).equals(ShadowToast.getTextOfLatestToast()));
        // Part D's rows are rebound to show their errors; this checks that a value entered earlier
        // is kept through that.
        assertTrue(((CompoundButton) row(a, "4.8").findViewById(R.id.rb_yes)).isChecked());
    }

    @Test
    public void regulationRulesMakeTheFieldsTheyNameReadOnly() {
        InspectionActivity a = openInspection();
        // a classed vessel (type 22 "true") needs no safe manning document
        for (boolean classed : new boolean[]{true, false, true}) {
            // Each click toggles 1.6, so the loop goes checked, unchecked, checked from an
            // unchecked start, and 1.7 is expected disabled exactly when 1.6 is checked.
            click(row(a, "1.6"), R.id.cbValue);
            // The rule takes effect asynchronously, and the row is fetched again on each poll
            // because rebinding can put the field on another view.
            waitUntil("safe manning locked " + classed, () -> row(a, "1.7").findViewById(R.id.cbValue).isEnabled() != classed);
        }
        // the engine room answered n/a (type 26 "4") takes the maintenance log with it
        click(row(a, "7.2"), R.id.rb_n_a);
        // Checks rb_good, a button other than the one the rule reacts to, so the whole row is
        // locked.
        waitUntil("maintenance log locked", () -> !row(a, "7.3").findViewById(R.id.rb_good).isEnabled());
        leave(a);
        // leave() has stored the page, so the lock can be read from the table as "1".
        assertEquals("1", field("1.7").get("field_is_read_only"));
        assertEquals("1", field("7.3").get("field_is_read_only"));
        InspectionActivity again = continueInspection();
        // After reopening, the lock comes from the stored flag; rb_bad checks one more button of
        // the row.
        assertFalse(row(again, "1.7").findViewById(R.id.cbValue).isEnabled());
        assertFalse(row(again, "7.3").findViewById(R.id.rb_bad).isEnabled());
    }

    @Test
    public void textBreakingTheFieldsValidationIsMarkedNotValid() {
        InspectionActivity a = openInspection();
        // main engine power: 2 to 5 characters, and text must match the rule's pattern (digits only)
        View power = row(a, "1.9");
        TextInputLayout til = power.findViewById(R.id.tilContainer);
        EditText input = power.findViewById(R.id.etInputText);
        // Per the rule above: "7" is one character (under 2), "15a" holds a letter, and "123456"
        // is six characters (over 5).
        for (String bad : new String[]{"7", "15a", "123456"}) {
            input.setText(bad);
            // The bad value is the failure message, so a failing case names itself.
            assertEquals(bad, a.getString(R.string.not_valid), String.valueOf(til.getError()));
        }
        input.setText("150");
        // A valid value turns the error off altogether rather than leaving an empty error shown.
        assertFalse(til.isErrorEnabled());
        // the extra e-mails dialog keeps itself open on a malformed or repeated address
        click(row(a, "1.5"), R.id.llContainerAddExtraEmail);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etExtraEmail)).setText("master@example");
        click(d.getWindow().getDecorView(), R.id.btnAddEmail);
        ViewGroup emailRows = d.findViewById(R.id.llContainerForEEFields);
        ((EditText) emailRows.getChildAt(1).findViewById(R.id.etExtraEmail)).setText("master@example");
        click(d.getWindow().getDecorView(), R.id.btnOk);
        // OK with two malformed addresses leaves the dialog open.
        assertTrue(d.isShowing());
        // The format error is set on row 0, the first bad address.
        assertEquals(a.getString(R.string.wrongEmailValue), String.valueOf(((TextInputLayout) emailRows.getChildAt(0).findViewById(R.id.tilContainer)).getError()));
        ((EditText) emailRows.getChildAt(0).findViewById(R.id.etExtraEmail)).setText("master@example.org");
        ((EditText) emailRows.getChildAt(1).findViewById(R.id.etExtraEmail)).setText("master@example.org");
        click(d.getWindow().getDecorView(), R.id.btnOk);
        // With two equal valid addresses, the duplicate error goes to row 1, the second of the
        // two.
        assertEquals(a.getString(R.string.duplicateValue), String.valueOf(((TextInputLayout) emailRows.getChildAt(1).findViewById(R.id.tilContainer)).getError()));
        // The dialog was never accepted, so the row's list stays empty.
        assertEquals("", textOf(row(a, "1.5"), R.id.tvAllEmails));
        // Reads the adapter's in-memory item rather than the table, since nothing is stored until
        // the page is left.
        assertEquals("150", a.getCurrentFragment().getInspectionAdapter().getItemByFullFieldNumber(INSP + ".1.9").getValue());
    }
}
