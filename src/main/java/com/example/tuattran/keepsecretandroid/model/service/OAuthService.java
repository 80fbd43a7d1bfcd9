/*
 * Declares the unauthenticated account endpoints: password and social login each emit an
 * OAuthToken, registration emits the new User, and account checks, code resends and email
 * verification emit a Boolean. Bodies are prebuilt RequestBody values.
 */
package com.example.tuattran.keepsecretandroid.model.service;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.User;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OAuthService {
    @POST("https://api.vault.example/api/users/login")
    Observable<OAuthToken> login(@Body RequestBody body);

    @POST("https://api.vault.example/api/login")
    Observable<OAuthToken> socialLogin(@Body RequestBody body);

    @POST("https://api.vault.example/api/users/check-account")
    Observable<Boolean> checkAccount(@Body RequestBody body);

    @POST("https://api.vault.example/api/users/register")
    Observable<User> resgister(@Body RequestBody body);

    @POST("https://api.vault.example/api/users/resend-code")
    Observable<Boolean> resendCode(@Body RequestBody body);

    /**
     * Email and code are both put into path segments, which Retrofit URL-encodes, rather than sent
     * in a body.
     */
    @GET("https://api.vault.example/api/users/{email}/verify/{code}")
    Observable<Boolean> verifyEmail(@Path("email") String email, @Path("code") String code);
}
