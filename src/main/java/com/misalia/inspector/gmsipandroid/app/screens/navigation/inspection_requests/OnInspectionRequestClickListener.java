/*
 * Callback for taps on an inspection request row, passing the tapped view id and the request.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests;

import com.misalia.inspector.gmsipandroid.data.model.ui_model.InspectionRequestUIModel;

public interface OnInspectionRequestClickListener {
    void onClick(int viewId, InspectionRequestUIModel request);
}
