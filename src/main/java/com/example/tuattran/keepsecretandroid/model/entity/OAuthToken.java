/*
 * Keeps one process-wide OAuth token, loaded lazily from KeyChain key "oauthToken" as JSON and
 * written back by setDefault. setDefault first turns the server's relative lifetime into an
 * absolute expiry time in seconds, which isExpired compares with the current time. Both static
 * methods are synchronized on the class, so the cache and stored copy change together.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthToken {
    private static OAuthToken sOAuthToken;

    public static class GrantType {
        public static final String PASSWORD = "password";
        public static final String CLIENT_CREDENTIALS = "client_credentials";
        public static final String REFRESH_TOKEN = "refresh_token";
    }

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("expired_at")
    private long expiredAt;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setExpiredIns(long expiredIns) {
        this.expiresIn = expiredIns;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Returns true once now reaches expiredAt, or when expiredAt is farther from now than the
     * whole lifetime, as after the clock moves back. With expiresIn 3480 and expiredAt 5000, now
     * 1000 gives a distance of 4000 and counts as expired.
     */
    public boolean isExpired() {
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        long et = Math.abs(this.expiredAt - timeStamp);

        return ( timeStamp >= this.expiredAt || et > expiresIn);
    }

    // Keeps a 120-second margin before the reported lifetime ends.
    private void calculateExpire() {
        // For example, 3600 becomes 3480 and expiredAt becomes now plus 3480. expiresIn is changed
        // in place, so passing the same object to setDefault twice subtracts 240.
        this.expiresIn -= 120;
        this.expiredAt = Calendar.getInstance().getTimeInMillis() / 1000;
        this.expiredAt += this.expiresIn;
    }

    public static synchronized OAuthToken getDefault() {
        if (sOAuthToken == null) {
            // Returns null when nothing is stored under the key.
            String oauthToken = KeyChain.get("oauthToken");
            if (oauthToken != null) {
                sOAuthToken = JSONHelper.shared().fromJson(oauthToken, OAuthToken.class);
            }
        }

        return sOAuthToken;
    }

    public static synchronized void setDefault(OAuthToken oauthToken) {
        sOAuthToken = oauthToken;

        if (oauthToken != null) {
            sOAuthToken.calculateExpire();

            try {
                JSONObject o = new JSONObject();
                // These keys match the @SerializedName names, so getDefault can map the stored
                // JSON back onto the fields.
                o.put("access_token", oauthToken.accessToken);
                o.put("refresh_token", oauthToken.refreshToken);
                o.put("expires_in", oauthToken.expiresIn);
                o.put("expired_at", oauthToken.expiredAt);

                KeyChain.set("oauthToken", o.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            KeyChain.set("oauthToken", null);
        }
    }
}
