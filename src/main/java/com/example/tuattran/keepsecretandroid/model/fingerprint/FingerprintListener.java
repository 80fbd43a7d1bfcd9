package com.example.tuattran.keepsecretandroid.model.fingerprint;

/**
 * Result of a fingerprint check: recognised, or failed with a message to show.
 */
public interface FingerprintListener {

    void onCompleted();

    void onError(String message);
}
