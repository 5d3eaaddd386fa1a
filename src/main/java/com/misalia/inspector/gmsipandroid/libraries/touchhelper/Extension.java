package com.misalia.inspector.gmsipandroid.libraries.touchhelper;

/**
 * Implemented by a row's view holder: how far the row slides open to show its action.
 */
public interface Extension {

    float getActionWidth();
}
