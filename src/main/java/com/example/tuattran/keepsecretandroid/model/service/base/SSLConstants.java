/*
 * Holds the API host name and SHA-256 public-key pins that ServiceGenerator passes to OkHttp's
 * CertificatePinner.
 */
package com.example.tuattran.keepsecretandroid.model.service.base;

public class SSLConstants {
    public static final String BASE_URL = "api.vault.example";
    public static final String[] BASE_URL_PINS = {"sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I="};
}
