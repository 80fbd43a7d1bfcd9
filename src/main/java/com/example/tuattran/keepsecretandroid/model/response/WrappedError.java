package com.example.tuattran.keepsecretandroid.model.response;

/**
 * The server's "error" answer in an envelope with no data, thrown while the body is converted.
 */
public class WrappedError extends RuntimeException {

    private final int mStatusCode;

    public WrappedError(int statusCode, String message) {
        super(message);
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
