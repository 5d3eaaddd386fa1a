/*
 * Data access for the incoming-vessel screen, forwarding the search query and the error stream to
 * the flag API manager.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels;

import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.model.Vessels;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class IncomingVesselsUseCase {

    private final FlagApiManager flagApiManager;
    private final CoreApiManager coreApiManager;

    @Inject
    IncomingVesselsUseCase(FlagApiManager flagApiManager, CoreApiManager coreApiManager) {
        this.flagApiManager = flagApiManager;
        this.coreApiManager = coreApiManager;
    }

    Observable<List<Vessels>> getIncomingVessels(String query) {
        // The query is passed through unchanged.
        return flagApiManager.getIncomingVessels(query);
    }

    Observable<String> getErrorObservable() {
        // The presenter treats any non-empty string from this stream as a connectivity error.
        return flagApiManager.getErrorObservable();
    }
}
