/*
 * Answers OkHttp's 401 challenges by rebuilding the failed request with a renewed bearer token. It
 * reads and replaces the shared default OAuthToken, and a null return tells OkHttp to give up and
 * hand back the 401.
 */
package com.example.tuattran.keepsecretandroid.model.service.base;

import android.support.annotation.NonNull;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;

import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    @Nullable
    @Override
    public Request authenticate(@NonNull Route route, @NonNull Response response) {
        Request originalRequest = response.request();

        // Copying method and body means the retry repeats the original call, including a POST or
        // PUT payload.
        Request.Builder newRequest = originalRequest.newBuilder()
                .method(originalRequest.method(), originalRequest.body());

        // Only retry when a stored token exists and has expired
        OAuthToken currentToken = OAuthToken.getDefault();
        if (currentToken == null || !currentToken.isExpired()) {
            return null;
        }

        OAuthToken newToken = OAuthProtocol.authenticate(currentToken.getRefreshToken());
        // OAuthProtocol.authenticate returns null as shown, so this path ends with no retry.
        if (newToken == null) {
            return null;
        }
        OAuthToken.setDefault(newToken);
        currentToken = newToken;

        newRequest.header("Authorization", "Bearer " + currentToken.getAccessToken());

        return newRequest.build();
    }
}
