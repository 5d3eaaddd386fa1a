/*
 * Contract for receiving saved extra expenses as an ExtraExpenseEvent through onDataSaved.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.dialogs;

import com.misalia.inspector.gmsipandroid.app.events.ExtraExpenseEvent;

public interface ExtraExpensesCallback {
    void onDataSaved(ExtraExpenseEvent data);
}
