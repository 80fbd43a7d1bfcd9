/*
 * Groups the store product IDs into a one-time set and a subscription set, and getSkuList returns
 * the set that matches a billing type.
 */
package com.example.tuattran.keepsecretandroid.model.billing;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.List;

public class BillingConstants {

    public static final String SKU_YEARLY = "com.secretphotovault.keepsecret.yearly";
    public static final String SKU_MONTHLY = "com.secretphotovault.keepsecret.monthly";
    public static final String SKU_LIFETIME = "com.secretphotovault.keepsecret.lifetime";

    public static final String[] IN_APP_SKUS = {
            SKU_LIFETIME
    };
    public static final String[] SUBSCRIPTIONS_SKUS = {
            SKU_MONTHLY,
            SKU_YEARLY
    };

    private BillingConstants() {
    }

    /**
     * Only INAPP selects the one-time list; every other value, SUBS included, gets the
     * subscription list. The type is the receiver of equals, so it must not be null.
     */
    public static final List<String> getSkuList(@BillingClient.SkuType String type) {
        return type.equals(BillingClient.SkuType.INAPP) ? Arrays.asList(IN_APP_SKUS)
                : Arrays.asList(SUBSCRIPTIONS_SKUS);
    }
}
