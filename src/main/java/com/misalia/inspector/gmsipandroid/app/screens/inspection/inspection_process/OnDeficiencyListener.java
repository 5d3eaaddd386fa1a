package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

/**
 * Interface for listening events in the InspectionAdapter
 */
public interface OnDeficiencyListener {

    /**
     * Triggered when the inspector clicks the deficiency checkbox in an item in the list
     *
     * @param checked : true if the deficiency checkbox is checked, otherwise false
     */
    void onDeficiencyClick(BaseFieldDBModel item, boolean checked);

}
