/*
 * Keeps the picker's switched views and, on each window-state-change accessibility event, replaces
 * the event's text with the stored date, showing weekday, date and year in the device's format;
 * other event types get ViewAnimator's default handling.
 */
package com.misalia.inspector.gmsipandroid.libraries.smoothdp;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/**
 * The picker's view switcher; when a window-state change is announced it speaks the date shown.
 */
public class AccessibleDateAnimator extends ViewAnimator {

    /**
     * Milliseconds since the epoch, read at each announcement; it is 0 until setDateMillis runs.
     */
    private long dateMillis;

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // Clearing first leaves the date as the event's only text.
            event.getText().clear();
            event.getText().add(DateUtils.formatDateTime(getContext(), dateMillis,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY));
            // Returning true ends population here, so the child views add nothing.
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }
}
