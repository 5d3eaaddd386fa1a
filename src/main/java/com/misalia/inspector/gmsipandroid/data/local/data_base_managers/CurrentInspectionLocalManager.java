/*
 * Exposes only the inherited base-manager operations, with CurrentInspectionUiModel as the row
 * class used to map query results.
 */
package com.misalia.inspector.gmsipandroid.data.local.data_base_managers;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;
import com.pushtorefresh.storio2.sqlite.StorIOSQLite;

import javax.inject.Inject;

public class CurrentInspectionLocalManager extends DataBaseUsageManager {

    @Inject
    public CurrentInspectionLocalManager(StorIOSQLite storIOSQLite) {
        super(storIOSQLite, CurrentInspectionUiModel.class);
    }
}
