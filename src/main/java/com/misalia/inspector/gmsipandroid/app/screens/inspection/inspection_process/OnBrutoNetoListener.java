package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

/**
 * Interface for listening events in the BruotoNetoItem Divider
 */
public interface OnBrutoNetoListener {

    /**
     * Updates the BruotoNetoItem fields with values from other fields
     */
    void onBrutoNetoFieldsUpdated();
}
