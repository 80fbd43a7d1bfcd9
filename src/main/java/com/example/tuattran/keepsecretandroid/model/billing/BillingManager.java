/*
 * A single shared wrapper around the Play Billing client: startServiceConnection(Activity) has to
 * run first, because it builds the client with this object as the purchase listener and, once
 * connected, restores past purchases. Each billing request is wrapped in a Runnable and passed to
 * executeServiceRequest, which runs it at once when connected or reconnects first. Purchases from
 * the purchase flow (onPurchasesUpdated) and from restores (onQueryPurchasesFinished) both end in
 * handlePurchase. That method checks the signature and then reaches createPayment, either directly
 * for lifetime items or after DataManager verification and savePurchase. createPayment stores the
 * subscription, posts a PurchaseEvent on EventBus and records a payment.
 */
package com.example.tuattran.keepsecretandroid.model.billing;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.entity.VerifiedPurchase;
import com.example.tuattran.keepsecretandroid.model.event.PurchaseEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillingManager implements PurchasesUpdatedListener {

    private static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    /**
     * Sentinel for mBillingClientResponseCode until a setup call finishes with OK.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;
    private static BillingManager sBillingManager;
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;
    /**
     * Set on successful setup and cleared on disconnect or destroy; executeServiceRequest reads it
     * to decide whether to run a request now or reconnect first.
     */
    private boolean mIsServiceConnected;
    private BillingClient mBillingClient;
    /**
     * Activity used to build the client and to launch the billing flow; each
     * startServiceConnection(Activity) call replaces it.
     */
    private Activity mActivity;
    /**
     * SKU details cache: initiatePurchaseFlow looks the SKU up only here, and querySkuDetailsAsync
     * returns it whenever it is non-empty.
     */
    private List<SkuDetails> mSkudetails = new ArrayList<>();

    /**
     * synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized BillingManager shared() {
        if (sBillingManager == null) {
            sBillingManager = new BillingManager();
        }

        return sBillingManager;
    }

    public void setSkudetails(List<SkuDetails> skuDetails) {
        // Empties the current list before the field is pointed at the caller's list, which is kept
        // as is, so later changes to that list show up here.
        mSkudetails.clear();
        mSkudetails = skuDetails;
    }

    /**
     * Must run before any other request, since mBillingClient stays null until here. On a
     * successful connection, queryHistoryPurchases runs to restore the user's purchases.
     */
    public void startServiceConnection(Activity activity) {

        mActivity = activity;
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).build();
        startServiceConnection(this::queryHistoryPurchases);
    }

    /**
     * The Runnable runs only when setup returns OK; on any other code nothing runs and the request
     * is dropped.
     */
    public void startServiceConnection(Runnable executeOnSuccess) {

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@BillingResponse int billingResponseCode) {

                if (billingResponseCode == BillingResponse.OK) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {

                        executeOnSuccess.run();
                    }
                    // Recorded only on OK, and only after the success Runnable has already run.
                    mBillingClientResponseCode = billingResponseCode;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only clears the flag; the next request through executeServiceRequest reconnects.
                mIsServiceConnected = false;
            }
        });
    }

    /**
     * The plan type comes from the SKU's last dot-separated segment. For example, a SKU ending in
     * ".yearly" gives "Yearly", and an unknown suffix gives "Basic". The purchase is refused if
     * the stored subscription has that same type and is not expired, and it stops silently when
     * offline.
     */
    public void initiatePurchaseFlow(final String skuld, final String billingType) {

        SubscriptionProduct subscriptionProduct = DataManager.shared().getSubscription();
        String[] temp = skuld.split("\\.");
        String type = "";
        switch (temp[temp.length - 1]) {
            case "monthly": {

                type = "Monthly";
                break;
            }
            case "yearly": {

                type = "Yearly";
                break;
            }
            case "lifetime": {

                type = "Lifetime";
                break;
            }
            default: {

                type = "Basic";
                break;
            }
        }
        // A null stored subscription skips this check, so the purchase goes ahead.
        if (subscriptionProduct != null && subscriptionProduct.getType().equals(type) && !subscriptionProduct.isExpired()) {
            Toast.makeText(App.shared().getCurrentActivity().getBaseContext(), "Sorry. You had purchased this product.", Toast.LENGTH_LONG).show();
            return;
        }
        if (!isNetworkConnected()) {

            return;
        }
        initiatePurchaseFlow(skuld, null, billingType);
    }

    /**
     * The SKU must already be in mSkudetails; if it is missing, the Runnable returns without
     * launching anything. The purchase result arrives later through onPurchasesUpdated.
     */
    public void initiatePurchaseFlow(final String skuld, final ArrayList<String> oldSkus,
                                     final String billingType) {
        Runnable purchaseFlowRequest = () -> {
            SkuDetails skuDetails = null;
            for (SkuDetails itemSkuDetails : mSkudetails) {
                if (itemSkuDetails.getSku().equals(skuld)) {
                    skuDetails = itemSkuDetails;
                    break;
                }
            }

            if (skuDetails == null) {
                return;
            }

            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            mBillingClient.launchBillingFlow(mActivity, purchaseParams);
        };

        executeServiceRequest(purchaseFlowRequest);
    }

    public void querySkuDetailsAsync(@SkuType final String skuType, final List<String> skuList,
                                     final Callback<List<SkuDetails>> listener) {

        // Any non-empty cache is returned whatever skuType or skuList asks for. This method never
        // fills the cache itself; callers store results with setSkudetails.
        if (!mSkudetails.isEmpty()) {

            listener.onCompleted(mSkudetails);
            return;
        }
        // Creating a runnable from the request to use it inside our connection retry policy below

        Runnable queryRequest = () -> {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Set the SkuDetailsParams
            params.setSkusList(skuList).setType(skuType);
            mBillingClient.querySkuDetailsAsync(params.build(),
                    (responseCode, skuDetailsList) -> {
                        // If the request is successful, pass the SkuDetails
                        // objects received to the listener.
                        if (responseCode == BillingResponse.OK) {
                            listener.onCompleted(skuDetailsList);

                        } else {
                            // On failure the listener still gets exactly one call, with an empty
                            // list.
                            listener.onCompleted(Collections.emptyList());
                        }
                    });
        };

        executeServiceRequest(queryRequest);
    }

    /**
     * Restores without reporting whether anything was found.
     */
    public void queryHistoryPurchases() {
        queryHistoryPurchases(null);
    }

    /**
     * As above; found, when given, learns whether the history held any purchase to restore.
     */
    public void queryHistoryPurchases(Callback<Boolean> found) {

        // The two queries are chained: INAPP history first, then SUBS history only if
        // subscriptions are supported. The combined list is handled, and found is called, only
        // when both queries return OK. If the INAPP query fails, it falls back to queryPurchases.
        // If subscriptions are unsupported or the SUBS query fails, nothing is handled and found
        // is never called.
        Runnable queryRequest = () -> {
            // Filled by both nested callbacks, so the SUBS results are appended after the INAPP
            // ones.
            List<Purchase> purchasesResult = new ArrayList<>();
            mBillingClient.queryPurchaseHistoryAsync(SkuType.INAPP, (responseCode, purchasesList) -> {
                if (responseCode == BillingResponse.OK) {
                    purchasesResult.addAll(purchasesList);
                    if (areSubscriptionsSupported()) {
                        mBillingClient.queryPurchaseHistoryAsync(SkuType.SUBS, (responseCode1, purchasesList1) -> {
                            if (responseCode1 == BillingResponse.OK) {
                                purchasesResult.addAll(purchasesList1);
                                onQueryPurchasesFinished(purchasesResult);
                                if (found != null) found.onCompleted(!purchasesResult.isEmpty());
                            }
                        });
                    }
                } else {
                    queryPurchases();
                }
            });
        };

        executeServiceRequest(queryRequest);
    }

    /**
     * Subscription purchases are merged only when their own query returns OK. The merged list is
     * handled only when the INAPP query's code is OK.
     */
    public void queryPurchases() {

        Runnable queryToExecute = () -> {
            Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(SkuType.INAPP);
            // If there are subscriptions supported, we add subscription rows as well

            if (areSubscriptionsSupported()) {
                Purchase.PurchasesResult subscriptionResult = mBillingClient.queryPurchases(SkuType.SUBS);
                if (subscriptionResult.getResponseCode() == BillingResponse.OK) {
                    purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                }
            }

            if (purchasesResult.getResponseCode() == BillingResponse.OK) {
                onQueryPurchasesFinished(purchasesResult.getPurchasesList());
            }
        };

        executeServiceRequest(queryToExecute);
    }

    /**
     * Does nothing unless the client is ready. Afterwards mBillingClient is null, so
     * startServiceConnection(Activity) must run again before any further request.
     */
    public void destroy() {
        if (mBillingClient != null && mBillingClient.isReady()) {

            mBillingClient.endConnection();
            mBillingClient = null;
            mIsServiceConnected = false;
        }
    }

    /**
     * Retries at most once per call: if the reconnection's setup is not OK, the Runnable never
     * runs.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable);
        }
    }

    /**
     * Keeps the purchase with the greatest purchaseTime. Times 100, 300, 200 pick 300. Because the
     * comparison is strict, the first of two equal times wins. An empty list handles nothing.
     */
    private void onQueryPurchasesFinished(List<Purchase> purchases) {

        Purchase newPurchase = null;
        for (Purchase purchase : purchases) {

            if (newPurchase == null || newPurchase.getPurchaseTime() < purchase.getPurchaseTime()) {

                newPurchase = purchase;
            }
        }

        if (newPurchase != null) {

            // false, so restored purchases are not consumed again.
            handlePurchase(newPurchase, false);
        }
    }

    /**
     * Needs mBillingClient to be non-null, so it only works after
     * startServiceConnection(Activity).
     */
    public boolean areSubscriptionsSupported() {
        int responseCode = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        return responseCode == BillingResponse.OK;
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        // Non-OK codes, such as a user cancel, are ignored; on OK every purchase is consumed and
        // handled.
        if (responseCode == BillingResponse.OK) {
            for (Purchase p : purchases) {
                handlePurchase(p, true);
            }
        }
    }

    private boolean isNetworkConnected() {

        // True only when the app's connectivity state is exactly CONNECTED.
        return App.shared().getConnectivity().getState().equals(NetworkInfo.State.CONNECTED);
    }

    /**
     * With isConsume, the token is consumed asynchronously before verification, and the consume
     * result is ignored. A failed signature stops everything. Lifetime SKUs are recorded at once
     * with amount "0" in "SGD", marked unsynced. Other SKUs go to DataManager.verifyPurchase, and
     * savePurchase runs only when that returns a result.
     */
    private void handlePurchase(Purchase purchase, boolean isConsume) {

        if (isConsume) {
            ConsumeResponseListener listener = (responseCode, purchaseToken) -> {

            };
            mBillingClient.consumeAsync(purchase.getPurchaseToken(), listener);
        }

        if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
            // Don't update the UI because purchase verification failed

            return;
        }
        String[] temp = purchase.getSku().split("\\.");
        if (temp[temp.length - 1].equals("lifetime")) {
            SubscriptionProduct subscription = new SubscriptionProduct();
            String type = "Lifetime";
            // Capitalises every "lifetime" in the SKU to build the package ID stored with the
            // record.
            String packageid = purchase.getSku().replace("lifetime", "Lifetime");

            subscription.setTransactionId(purchase.getOrderId());
            subscription.setOriginalTransactionId(purchase.getPurchaseToken());
            subscription.setReceipt(purchase.getOriginalJson());
            subscription.setPackageId(packageid);
            subscription.setType(type);
            subscription.setAmount("0");
            subscription.setCurrency("SGD");
            subscription.setSynced(false);
            createPayment(subscription);

        } else {

            DataManager.shared().verifyPurchase(purchase,
                    (result) -> {
                        if (result != null) {

                            savePurchase(purchase, result);
                        }
                    });
        }
    }

    //
    // Verifies that the purchase was signed correctly for this developer's public key.
    //
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    private void savePurchase(Purchase purchase, VerifiedPurchase verifiedPurchase) {
        // Without an access token and a default user, nothing is saved.
        if (OAuthToken.getDefault() == null || OAuthToken.getDefault().getAccessToken().isEmpty() || User.getDefault() == null) {

            return;
        }
        SubscriptionProduct subscription = new SubscriptionProduct();

        // When the fresh object's type reads "Basic", an expiry before today's reference time ends
        // processing here.
        if (subscription.getType().equals("Basic") && verifiedPurchase.getExpiryTimeMillis() < DateHelper.getToday().getTime()) {

            return;
        } else if (verifiedPurchase.getExpiryTimeMillis() < DateHelper.getToday().getTime() - 3600 * 1000) {
            subscription.setId(DataManager.shared().getSubscription().getId());
            subscription.setType("Basic");
            subscription.setAmount("0");
            subscription.setCurrency("");
            subscription.setType("Basic");
            subscription.setPackageId("");
            subscription.setOriginalTransactionId("");
            subscription.setTransactionId("");
            subscription.setReceipt("");
            subscription.setCancellationDate(null);
            SubscriptionProduct newSubs = DataManager.shared().updateSubscription(subscription);
            EventBus.getDefault().post(new PurchaseEvent(newSubs));
            return;
        }

        subscription.setTransactionId(verifiedPurchase.getOrderId());
        subscription.setOriginalTransactionId(purchase.getPurchaseToken());
        subscription.setReceipt(purchase.getOriginalJson());

        String[] temp = purchase.getSku().split("\\.");
        String packageId = purchase.getSku();
        String type = "Basic";
        // The suffix sets the type and capitalises it in the package ID; a SKU ending ".monthly"
        // gives type "Monthly". An unknown suffix keeps the raw SKU and type "Basic", which skips
        // createPayment below.
        switch (temp[temp.length - 1]) {
            case "monthly": {

                packageId = packageId.replace("monthly", "Monthly");
                type = "Monthly";
                break;
            }
            case "yearly": {

                packageId = packageId.replace("yearly", "Yearly");
                type = "Yearly";
                break;
            }
            case "lifetime": {

                packageId = packageId.replace("lifetime", "Lifetime");
                type = "Lifetime";
                break;
            }
            default: {
                break;
            }
        }
        subscription.setPackageId(packageId);
        subscription.setType(type);
        // Lifetime entries have no expiry date; every other type expires at the verified expiry
        // time.
        if (subscription.getType().equals("Lifetime")) {

            subscription.setExpiredAt(null);

        } else {

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(verifiedPurchase.getExpiryTimeMillis());
            subscription.setExpiredAt(cal.getTime());
        }

        // Integer division of micros drops the fraction: 4,990,000 micros becomes "4".
        subscription.setAmount("" + verifiedPurchase.getPriceAmountMicros() / 1000000);
        subscription.setCurrency(verifiedPurchase.getPriceCurrencyCode());

        if (subscription.getAmount() == null) {

            subscription.setAmount("0");
        }

        // A missing currency code falls back to "USD".
        if (subscription.getCurrency() == null) {
            subscription.setCurrency("USD");
        }
        subscription.setSynced(false);
        // Only Monthly, Yearly or Lifetime records reach createPayment.
        if (!subscription.getType().equals("Basic")) {
            createPayment(subscription);
        }
    }

    /**
     * Reports true when no purchases are found, or when one purchase's token equals the stored
     * subscription's original transaction ID. Reports false when purchases exist but there is no
     * stored subscription or none of them matches.
     */
    private void checkingPurchasable(Callback<Boolean> callback) {


        Runnable queryToExecute = () -> {
            Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(SkuType.INAPP);
            // If there are subscriptions supported, we add subscription rows as well

            if (areSubscriptionsSupported()) {

                Purchase.PurchasesResult subscriptionResult = mBillingClient.queryPurchases(SkuType.SUBS);
                if (subscriptionResult.getResponseCode() == BillingResponse.OK) {

                    purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                }
            }

            // The decision rests on the list contents alone; the INAPP response code is not
            // consulted here.
            if (purchasesResult.getPurchasesList().isEmpty()) {

                if (callback != null) {
                    callback.onCompleted(true);
                }
            } else {
                SubscriptionProduct subscription = DataManager.shared().getSubscription();
                if (subscription == null) {

                    if (callback != null) {
                        callback.onCompleted(false);
                    }
                    return;
                }

                for (Purchase purchase : purchasesResult.getPurchasesList()) {

                    // Matches on the purchase token, which handlePurchase and savePurchase store
                    // as the original transaction ID.
                    if (subscription.getOriginalTransactionId().equals(purchase.getPurchaseToken())) {

                        if (callback != null) {
                            callback.onCompleted(true);
                        }
                        return;
                    }
                }

                if (callback != null) {
                    callback.onCompleted(false);
                }
            }
        };

        executeServiceRequest(queryToExecute);
    }

    private void showMigrateEmail() {
        Activity activity = App.shared().getCurrentActivity();
        // The dialog is shown only when the current activity is a KeepSecretActivity; confirming
        // it opens the email composer.
        if (activity != null && activity instanceof KeepSecretActivity) {

            ((KeepSecretActivity) activity).showMessage(
                    activity.getBaseContext().getResources().getString(R.string.notice),
                    activity.getBaseContext().getResources().getString(R.string.switch_account_message),
                    activity.getBaseContext().getResources().getString(R.string.switch_purchase_title),
                    activity.getBaseContext().getResources().getString(R.string.cancel),
                    (confirm) -> {
                        openEmail();
                    });
        }
    }

    /**
     * Builds an ACTION_SEND email with the recipient, subject and body from string resources, and
     * offers it through a chooser.
     */
    private void openEmail() {
        Activity activity = App.shared().getCurrentActivity();
        if (activity == null) {

            return;
        }
        String[] TO = {activity.getBaseContext().getResources().getString(R.string.contact_email)};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setDataAndType(Uri.parse("mailto:"), "text/plain"); // allows sending text via email

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getBaseContext().getResources().getString(R.string.migrate_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, activity.getBaseContext().getResources().getString(R.string.change_account_email_message));

        try {

            // If no app can handle the chooser, the ActivityNotFoundException is caught and
            // nothing is shown.
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {

        }
    }

    /**
     * Compares the new record with the stored subscription, which must not be null. An unsynced
     * stored record is always overwritten. A synced Lifetime record is never replaced. A record of
     * the same type whose expiry differs by under 1000 ms counts as a duplicate and is skipped:
     * with a stored Monthly expiring at t, a new Monthly expiring at t+500 ms is skipped, but one
     * at t+2000 ms is saved. Each save posts a PurchaseEvent and then calls
     * DataManager.createPayment with no callback.
     */
    private void createPayment(SubscriptionProduct subscriptionProduct) {
        SubscriptionProduct latestSubscription = DataManager.shared().getSubscription();

        if (!latestSubscription.isSynced()) {

            SubscriptionProduct newSubs = DataManager.shared().updateSubscription(subscriptionProduct);
            EventBus.getDefault().post(new PurchaseEvent(newSubs));
            DataManager.shared().createPayment(subscriptionProduct, null);
        } else if (latestSubscription.isSynced() && latestSubscription.getType().equals("Lifetime")) {
            return;
        } else if (latestSubscription.getType().equals(subscriptionProduct.getType()) && latestSubscription.getExpiredAt() != null
                && subscriptionProduct.getExpiredAt() != null
                && Math.abs(latestSubscription.getExpiredAt().getTime() - subscriptionProduct.getExpiredAt().getTime()) < 1000) {

            return;
        } else {

            SubscriptionProduct newSubs = DataManager.shared().updateSubscription(subscriptionProduct);
            EventBus.getDefault().post(new PurchaseEvent(newSubs));
            DataManager.shared().createPayment(subscriptionProduct, null);
        }
    }
}
