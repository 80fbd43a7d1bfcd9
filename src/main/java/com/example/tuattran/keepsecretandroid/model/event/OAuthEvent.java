package com.example.tuattran.keepsecretandroid.model.event;

/**
 * Fire when receive error from service for OAuth
 */

public class OAuthEvent {
    private String mErrorString;

    public String getErrorString() {
        return mErrorString;
    }

    /**
     * The error text is kept as given, null included, and never changes.
     */
    public OAuthEvent(String errorString) {
        mErrorString = errorString;
    }
}
