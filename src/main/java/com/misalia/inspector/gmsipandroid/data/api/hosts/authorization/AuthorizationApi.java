/*
 * Retrofit interface for the token endpoint. Both methods POST form-encoded fields to
 * connect/token: one returns a reactive stream for password sign-in, the other a Call for
 * exchanging a refresh token.
 */
package com.misalia.inspector.gmsipandroid.data.api.hosts.authorization;

import com.misalia.inspector.gmsipandroid.data.model.Token;
import com.misalia.inspector.gmsipandroid.data.model.response.RefreshTokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AuthorizationApi {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL including any
     * path segment of the base URL.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Observable<Token> getLoginToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grantType,
            @Field("scope") String scope);

    /**
     * This returns a Call, not an Observable, so the caller chooses between execute and enqueue.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Call<RefreshTokenResponse> refreshToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("scope") String scope,
            @Field("refresh_token") String refreshToken);
}
