/*
 * Declares the Retrofit call that POSTs the push token parameters as the request body to the
 * device-registration path, returning the raw response as an RxJava Observable.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.push;

import com.misalia.inspector.gmsipandroid.data.model.request_params.PushNotificationServerTokenParams;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface PushApi {

    @POST("/api/PushNotifications/RegisterDevice")
    Observable<Response<ResponseBody>> sendPushNotificationTokenToServer(@Body PushNotificationServerTokenParams pushNotificationServerTokenParams);

}
