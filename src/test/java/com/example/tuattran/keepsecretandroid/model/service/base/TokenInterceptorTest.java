/*
 * Checks the app's OkHttp setup from both sides of authorization. The client built by
 * ServiceGenerator must add the stored bearer token to requests for the API host and to no other
 * host, and TokenAuthenticator must give up on a 401 rather than send the same expired token
 * again. Each test first points KeyChain at a private SharedPreferences file and stores a token
 * through OAuthToken.setDefault, so the code under test has a token to read.
 */
package com.example.tuattran.keepsecretandroid.model.service.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenInterceptorTest {

    @Test
    public void sendsTheStoredTokenToTheApiOnly() throws IOException {
        // Runs before setDefault so the token has somewhere to be kept; each test repeats it
        // because Robolectric gives every test a new application.
        KeyChain.initialize(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE));
        // The token is parsed from JSON the way a server answer would be, with a lifetime of 3600
        // rather than the 0 used in the next test.
        OAuthToken.setDefault(JSONHelper.shared().fromJson(
                "{\"access_token\":\"token-1\",\"refresh_token\":\"r\",\"expires_in\":3600}", OAuthToken.class));

        // The app's client, with a last interceptor that answers instead of the network.
        List<Request> sent = new ArrayList<>();
        // newBuilder keeps the app client's interceptors and appends this one after them, so it
        // sees each request as the app's interceptors left it.
        OkHttpClient client = ServiceGenerator.getDefault().getHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    // Returning a built 200 response ends the chain here, so no request leaves for
                    // the network.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();

        // The first URL is on the API host and the second is on another host; this call order
        // fixes indexes 0 and 1 of sent below.
        client.newCall(new Request.Builder().url("https://" + SSLConstants.BASE_URL + "/api/albums").build()).execute();
        client.newCall(new Request.Builder().url("https://files.example.org/a.jpg").build()).execute();

        assertEquals("Bearer token-1", sent.get(0).header("Authorization"));
        // The request to the other host must carry no Authorization header, so the token stays
        // with the API host.
        assertNull(sent.get(1).header("Authorization"));
    }

    @Test
    public void aRefusedExpiredTokenIsNotSentAgain() {
        KeyChain.initialize(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE));
        OAuthToken.setDefault(JSONHelper.shared().fromJson(
                "{\"access_token\":\"token-1\",\"refresh_token\":\"r\",\"expires_in\":0}", OAuthToken.class));
        Request request = new Request.Builder().url("https://" + SSLConstants.BASE_URL + "/api/albums")
                .header("Authorization", "Bearer token-1").build();
        // A bare 401 with no body, tied to the request that carried the token, as OkHttp hands it
        // to an Authenticator; the route argument below is null.
        Response refused = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401)
                .message("Unauthorized").build();

        // No new token comes from the refresh, so the 401 goes back to the caller.
        assertNull(new TokenAuthenticator().authenticate(null, refused));
    }
}
