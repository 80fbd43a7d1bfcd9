package com.example.tuattran.keepsecretandroid.model.service.base;

import android.support.annotation.NonNull;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored access token as "Authorization: Bearer <token>" on every request to the API
 * host. Requests to other hosts (file downloads) and requests made before login go out as they are.
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        OAuthToken token = OAuthToken.getDefault();
        if (token != null && token.getAccessToken() != null && !token.getAccessToken().isEmpty()
                && request.url().host().equals(SSLConstants.BASE_URL)) {
            request = request.newBuilder().header("Authorization", "Bearer " + token.getAccessToken()).build();
        }
        return chain.proceed(request);
    }
}
