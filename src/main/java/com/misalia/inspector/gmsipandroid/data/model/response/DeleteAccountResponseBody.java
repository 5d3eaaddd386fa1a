/*
 * Reports whether account deletion succeeded; an unset value reads as false.
 */
package com.misalia.inspector.gmsipandroid.data.model.response;

public class DeleteAccountResponseBody {

    private boolean succeeded;

    public boolean isSucceeded() {
        return succeeded;
    }
}
