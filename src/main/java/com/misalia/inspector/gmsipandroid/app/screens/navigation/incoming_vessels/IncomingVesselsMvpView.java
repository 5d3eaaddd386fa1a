/*
 * Callbacks the presenter uses to deliver an incoming-vessel search result or a load failure to
 * the screen.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import com.misalia.inspector.gmsipandroid.app.screens.base.MvpView;
import com.misalia.inspector.gmsipandroid.data.model.Vessels;

import java.util.List;

public interface IncomingVesselsMvpView extends MvpView {
    void onLoadSuccessful(List<Vessels> vessel);

    void onError(Throwable e);
}
