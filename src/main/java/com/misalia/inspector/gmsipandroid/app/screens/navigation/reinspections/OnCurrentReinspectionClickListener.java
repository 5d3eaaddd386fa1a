/*
 * Callback a row uses to report a tap, giving its adapter position and model.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionUiModel;

public interface OnCurrentReinspectionClickListener {

    void onClick(int position, CurrentReinspectionUiModel model);

}
