// Stand-in for Google Play Billing Library 1.x (com.android.billingclient:billing), which needs the Play Store.
// The one client here: every product asked for is offered at a stand-in price, but no purchase exists and every
// purchase flow ends as cancelled, so the user stays unpaid. Only test code (in this package) may put purchases in
// PURCHASES; main code has no way to.
package com.android.billingclient.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BillingClientImpl extends BillingClient {

    /** Purchases by sku type; empty unless a test fills it. */
    static final Map<String, List<Purchase>> PURCHASES = new HashMap<>();

    private final PurchasesUpdatedListener mListener;
    private boolean mReady;

    BillingClientImpl(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    private static List<Purchase> purchases(String skuType) {
        List<Purchase> list = PURCHASES.get(skuType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        mReady = true;
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    @Override
    public void endConnection() {
        mReady = false;
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    @Override
    public int isFeatureSupported(String feature) {
        return BillingResponse.OK;
    }

    @Override
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (List<Purchase> list : PURCHASES.values()) {
            for (Purchase purchase : list) {
                if (purchase.getSku().equals(params.getSku())) {
                    bought.add(purchase);
                }
            }
        }
        // No store: the flow ends as if the user had backed out.
        mListener.onPurchasesUpdated(bought.isEmpty() ? BillingResponse.USER_CANCELED : BillingResponse.OK,
                bought.isEmpty() ? null : bought);
        return BillingResponse.OK;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("price", "stand-in price").toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onSkuDetailsResponse(BillingResponse.OK, details);
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(BillingResponse.OK, purchases(skuType));
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases(skuType));
    }

    @Override
    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        listener.onConsumeResponse(BillingResponse.OK, purchaseToken);
    }
}
