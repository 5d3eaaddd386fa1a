/*
 * Base class for the API managers. It holds one shared connection helper, passes two of the
 * helper's String streams to callers, and lets subclasses reach the helper so they can gate their
 * requests on it.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;

import rx.Observable;

public class ApiManager {

    private InternetConnectionUtil internetConnection;

    public ApiManager(InternetConnectionUtil internetConnection) {
        this.internetConnection = internetConnection;
    }

    /**
     * Returns the helper's stream unchanged, with no mapping or caching in between.
     */
    public Observable<String> getErrorObservable(){
        return internetConnection.getPsIsInternetOn();
    }

    public Observable<String> getErrorObservableOnSaveDraft(){
        return internetConnection.getPsIsInternetOnSaveDraft();
    }

    protected InternetConnectionUtil getInternetUtil() {
        return internetConnection;
    }
}
