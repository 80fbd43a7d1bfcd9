package com.android.billingclient.api;

import java.util.ArrayList;

/** Test code only: puts a purchase in the billing stand-in, or takes every purchase out again. */
public final class PaidStore {
    private PaidStore() {
    }

    public static Purchase buy(String skuType, String json, String signature) throws Exception {
        Purchase purchase = new Purchase(json, signature);
        BillingClientImpl.PURCHASES.computeIfAbsent(skuType, type -> new ArrayList<>()).add(purchase);
        return purchase;
    }

    public static void clear() {
        BillingClientImpl.PURCHASES.clear();
    }

}
