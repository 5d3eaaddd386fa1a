package com.misalia.inspector.gmsipandroid.data.api.client;

import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.BuildConfig;
import com.misalia.inspector.gmsipandroid.app.utils.Const;
import com.misalia.inspector.gmsipandroid.data.api.hosts.authorization.AuthorizationApi;
import com.misalia.inspector.gmsipandroid.data.api.hosts.chat.ChatApi;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApi;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApi;
import com.misalia.inspector.gmsipandroid.data.api.hosts.push.PushApi;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.response.RefreshTokenResponse;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Builds one Retrofit client per host. Every client but the token and no-token ones sends the
 * stored access token as a bearer token, refreshing it first when its end time has passed. When
 * the system property amp.server is set, every host is reached at that address instead of its
 * BuildConfig URL.
 */
@Singleton
public class Api {

    private static final String SERVER_PROPERTY = "amp.server";

    private final AuthorizationApi authorizationApi;
    private final CoreApi coreApi;
    private final CoreApi coreApiNoToken;
    private final FlagApi flagApi;
    private final PushApi pushApi;
    private final ChatApi chatApi;

    @Inject
    public Api(PreferencesHelper preferencesHelper) {
        Factory.preferencesHelper = preferencesHelper;
        authorizationApi = Factory.create(BuildConfig.API_TOKEN_URL, false, AuthorizationApi.class);
        Factory.tokenApi = authorizationApi;
        coreApi = Factory.create(BuildConfig.API_BASE_CORE_URL, true, CoreApi.class);
        coreApiNoToken = Factory.create(BuildConfig.API_BASE_CORE_URL, false, CoreApi.class);
        flagApi = Factory.create(BuildConfig.API_BASE_FLAG_URL, true, FlagApi.class);
        pushApi = Factory.create(BuildConfig.API_BASE_PUSH_URL, true, PushApi.class);
        chatApi = Factory.create(BuildConfig.API_BASE_CHAT_URL, true, ChatApi.class);
    }

    public AuthorizationApi getAMPApiForToken() {
        return authorizationApi;
    }

    public CoreApi getApiCore() {
        return coreApi;
    }

    public CoreApi getApiBaseNoToken() {
        return coreApiNoToken;
    }

    public FlagApi getApiFlag() {
        return flagApi;
    }

    public PushApi getApiDevPush() {
        return pushApi;
    }

    public ChatApi getApiChat() {
        return chatApi;
    }

    /**
     * Static so that code without the injected Api (the chat service's timer) can refresh the
     * token. It works with the PreferencesHelper the last Api was built with.
     */
    public static class Factory {

        private static PreferencesHelper preferencesHelper;
        private static AuthorizationApi tokenApi;

        private static <T> T create(String baseUrl, boolean withToken, Class<T> service) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (withToken) {
                client.addInterceptor(chain -> {
                    refreshIfExpired();
                    String token = preferencesHelper.getUserToken();
                    Request request = chain.request();
                    if (token != null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                });
            }
            String server = System.getProperty(SERVER_PROPERTY);
            return new Retrofit.Builder()
                    .baseUrl(TextUtils.isEmpty(server) ? baseUrl : server)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(service);
        }

        // Under the same lock as refreshTokenCall, so calls waiting on one refresh don't start
        // another with the already used refresh token.
        private static synchronized void refreshIfExpired() {
            long endTime = preferencesHelper.getUserTokenEndTime();
            if (endTime != 0 && endTime < System.currentTimeMillis()) {
                refreshTokenCall();
            }
        }

        /**
         * Trades the stored refresh token for new tokens, synchronously, and stores them the way
         * the login does. A failed refresh leaves the stored tokens as they were.
         */
        public static synchronized void refreshTokenCall() {
            if (preferencesHelper == null || preferencesHelper.getUserRefreshToken() == null) {
                return;
            }
            try {
                Response<RefreshTokenResponse> response = tokenApi.refreshToken(
                        Const.GRANT_TYPE_REFRESH_TOKEN,
                        "YOUR_CLIENT_ID",
                        Const.CLIENT_SECRET,
                        Const.SCOPE,
                        preferencesHelper.getUserRefreshToken()).execute();
                RefreshTokenResponse token = response.body();
                if (response.isSuccessful() && token != null) {
                    preferencesHelper.setUserToken(token.getAccess_token());
                    preferencesHelper.setUserTokenEndTime(token.getExpires_in());
                    preferencesHelper.setUserRefreshToken(token.getRefresh_token());
                    if (preferencesHelper.getRefreshTokenEndTime() == 0) {
                        preferencesHelper.setRefreshTokenEndTime(token.getExpires_in());
                    }
                } else {
                    Timber.e("refreshTokenCall failed: %s", response.code());
                }
            } catch (IOException e) {
                Timber.e("refreshTokenCall error: %s", e.toString());
            }
        }
    }
}
