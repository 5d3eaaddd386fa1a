/*
 * Receives the vessel a user tapped in the vessel list.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import com.misalia.inspector.gmsipandroid.data.model.Vessels;

public interface OnVesselClickListener {
    void onClick(Vessels vessel);
}
