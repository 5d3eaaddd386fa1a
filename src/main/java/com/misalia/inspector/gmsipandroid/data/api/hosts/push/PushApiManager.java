/*
 * Sends the device's push token to the server through the push host's PushApi, running the call
 * off InternetConnectionUtil's connectivity stream. The constructor takes the PushApi out of the
 * shared Api client once and keeps it.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.push;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.model.request_params.PushNotificationServerTokenParams;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class PushApiManager {

    private PushApi api;
    private InternetConnectionUtil internetConnection;

    @Inject
    PushApiManager(Api api,
                    InternetConnectionUtil internetConnection) {
        this.api = api.getApiDevPush();
        this.internetConnection = internetConnection;
    }

    public Observable<Response<ResponseBody>> sendPushNotificationTokenToServer(PushNotificationServerTokenParams pushNotificationServerTokenParams) {

        // Each value from isInternetOn starts the request, whatever that value is; switchMap drops
        // any earlier in-flight request when a new value arrives.
        return internetConnection.isInternetOn()
                .switchMap(aBoolean -> api.sendPushNotificationTokenToServer(pushNotificationServerTokenParams));

    }
}
