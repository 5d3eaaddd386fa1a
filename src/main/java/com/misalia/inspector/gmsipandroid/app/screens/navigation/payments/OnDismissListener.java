/*
 * Callback whose flag tells the receiver whether to reload the unpaid-inspection grid.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

public interface OnDismissListener {
    void onDismiss(boolean isUpdateGrid);
}
