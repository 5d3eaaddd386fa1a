/*
 * Event carrying a loaded DetailInspectionUiModel. The field is package-private, so code in this
 * package can read it directly.
 */
package com.misalia.inspector.gmsipandroid.app.events;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;

public class InspectionDetailsLoadedEvent {

    DetailInspectionUiModel inspection;

    public InspectionDetailsLoadedEvent(DetailInspectionUiModel inspection) {
        this.inspection = inspection;
    }

    public DetailInspectionUiModel getInspection() {
        return inspection;
    }
}
