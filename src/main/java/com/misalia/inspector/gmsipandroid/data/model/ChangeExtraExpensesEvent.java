/*
 * Builds a local change event for adding extra expenses to an inspection. The request parameters
 * are stored as the event's JSON body, and the expense sums are added up for a readable
 * description. The event is then pointed at the extra-expenses endpoint.
 */
package com.misalia.inspector.gmsipandroid.data.model;

import com.misalia.inspector.gmsipandroid.data.model.db_model.LocalChangeEvent;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ExtraExpensesInspRequestParams;
import com.google.gson.Gson;

import java.util.UUID;

public class ChangeExtraExpensesEvent extends LocalChangeEvent {

    private final static String EXTRA_EXPENSES_URL = "/api/InspectorSchedule/InspectionRequests/ExtraExpensesRequest";

    public ChangeExtraExpensesEvent(String inspectionName, ExtraExpensesInspRequestParams extraExpenses) {
        // Passes the current time in milliseconds, as a string, and 0 to the superclass
        // constructor.
        super(System.currentTimeMillis() + "", 0);
        Gson gson = new Gson();
        int sumInt = 0;
        if (extraExpenses.getExtraExpenses() != null) {
            for (ExtraExpense extraExpense : extraExpenses.getExtraExpenses()) {
                // Each sum must be a whole-number string, or parseInt throws and no event is
                // built; for example, sums "100" and "25" give 125.
                int sum = Integer.parseInt(extraExpense.getSum());
                sumInt += sum;
            }
        }

        setId(UUID.randomUUID().toString());
        setEventJsonValue(gson.toJson(extraExpenses));
        setEventName("Add Extra Expenses to Inspection of the " + inspectionName);
        setEventDescription("Extra Expenses sum : " + sumInt);
        setEventUrl(EXTRA_EXPENSES_URL);
    }
}
