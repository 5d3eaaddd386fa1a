package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentInspectionUiModel;

/**
 * Receives the clicked row's position along with its inspection model.
 */
public interface OnCurrentInspectionClickListener {
    void onClick(int position, CurrentInspectionUiModel inspection);
}
