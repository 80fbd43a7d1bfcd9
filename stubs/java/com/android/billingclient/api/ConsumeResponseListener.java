// Stand-in for Google Play Billing Library 1.x (com.android.billingclient:billing), which needs the Play Store.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
