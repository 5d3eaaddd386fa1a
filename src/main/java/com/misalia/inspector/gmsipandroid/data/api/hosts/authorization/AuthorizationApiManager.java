/*
 * Builds the password sign-in request on top of the shared connection helper. signIn waits for an
 * emission from the helper's isInternetOn stream and then posts the user's credentials to the
 * token endpoint through the token-specific API instance.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.authorization;

import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.api.client.Api;
import com.misalia.inspector.gmsipandroid.data.api.hosts.ApiManager;
import com.misalia.inspector.gmsipandroid.data.model.Token;

import javax.inject.Inject;

import rx.Observable;

public class AuthorizationApiManager extends ApiManager{

    private AuthorizationApi api;

    @Inject
    AuthorizationApiManager(Api api, InternetConnectionUtil util) {
        super(util);
        // Takes the token-endpoint instance from Api rather than a core one.
        this.api = api.getAMPApiForToken();
    }

    /**
     * The emitted value is ignored. If the helper emits again before a response arrives, switchMap
     * unsubscribes from the pending login call and starts a new one. Grant type and scope are
     * fixed strings.
     */
    public Observable<Token> signIn(String username, String password){
        return getInternetUtil().isInternetOn()
                .switchMap(isOn -> api.getLoginToken(
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        username,
                        password,
                        "password",
                        "openid profile offline_access roles"));
    }

}
