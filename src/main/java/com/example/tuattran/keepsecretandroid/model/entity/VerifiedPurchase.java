package com.example.tuattran.keepsecretandroid.model.entity;

/**
 * A Google Play purchase as the server verified it; Gson fills it by field name (the names of the
 * Play Developer API's purchase resource).
 */
public class VerifiedPurchase {
    private long expiryTimeMillis;
    private String orderId;
    private long priceAmountMicros;
    private String priceCurrencyCode;

    public long getExpiryTimeMillis() {
        return expiryTimeMillis;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
