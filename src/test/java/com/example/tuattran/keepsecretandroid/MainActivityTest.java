/*
 * Tests the main screen's premium handling. Each test starts from an empty repository, sets up a
 * subscription through DataManager (store) or a purchase through PaidStore, starts MainActivity
 * and idles the main looper. Results are read from the subscription type, the latest dialog, the
 * ad container, the next started activity, and AdmodHelper's private interstitial read by
 * reflection. After clears purchases and the repository again, since both live in static state
 * across tests.
 */
package com.example.tuattran.keepsecretandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidStore;
import com.android.billingclient.api.Purchase;
import com.example.tuattran.keepsecretandroid.model.billing.BillingManager;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.RepositoryImpl;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumDetailActivity;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's premium side: purchases (G6), expiry (G7) and ads (G8), with the billing stand-in unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void basic() {
        RepositoryImpl.deleteAll();
    }

    @After
    public void unpaid() {
        PaidStore.clear();
        RepositoryImpl.deleteAll(); // the Realm stand-in outlives the test
    }

    /**
     * Idling after setup runs the work MainActivity posted while starting, so each test sees its
     * settled state.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * The plan expires expiredAgoMillis before now, e.g. 600000 puts its expiry ten minutes in the
     * past and 0 puts it at the current moment.
     */
    private static void store(String type, long expiredAgoMillis) {
        SubscriptionProduct plan = new SubscriptionProduct();
        plan.setType(type);
        plan.setExpiredAt(new Date(System.currentTimeMillis() - expiredAgoMillis));
        DataManager.shared().updateSubscription(plan);
    }

    /**
     * Depth-first search for the first RecyclerView in child order, or null. The instanceof check
     * in the loop condition means a plain view skips the loop.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void aPurchaseThatDoesNotVerifyAgainstTheKeyIsRefused() throws Exception {
        // Stored under INAPP before start, so the restore from purchase history finds it; the
        // signature does not match the app's key, as the test name states.
        Purchase lifetime = PaidStore.buy(BillingClient.SkuType.INAPP, "{\"orderId\":\"o1\",\"productId\":\""
                + "com.secretphotovault.keepsecret.lifetime\",\"purchaseTime\":1,\"purchaseToken\":\"t1\"}", "c2lnbmVk");

        start(); // restores from the purchase history
        // Delivers the same purchase again as a fresh update; the type must still be Basic
        // afterwards.
        BillingManager.shared().onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.singletonList(lifetime));

        assertEquals("Basic", DataManager.shared().getSubscription().getType());
    }

    @Test
    public void aPremiumExpiredOverAnHourIsMovedToBasic() {
        // 2 * 3600000 ms is two hours, past the one-hour limit named by the test.
        store("Monthly", 2 * 3600000L);
        start();
        // Advances the main looper clock one second, running tasks posted with delays up to then.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals("Basic", DataManager.shared().getSubscription().getType());
    }

    @Test
    public void aPremiumExpiredWithinTheHourShowsItsAlert() {
        // 600000 ms is ten minutes, within the hour, so the plan keeps its type and the alert is
        // expected.
        store("Yearly", 600000L);
        MainActivity main = start();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals("Yearly", DataManager.shared().getSubscription().getType());
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.premium_expired_alert_message)));
    }

    @Test
    public void basicGetsTheBannerAndAnAlbumOpensPastTheInterstitial() {
        MainActivity main = start();
        ViewGroup ads = main.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // One child: the banner view added for a Basic user.
        assertEquals(1, ads.getChildCount());

        RecyclerView albums = firstList(main.findViewById(R.id.holdViewPager));
        // Without a measure and layout pass the list has no child rows, and getChildAt(0) would
        // return null.
        albums.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        albums.layout(0, 0, 480, 800);
        albums.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        ShadowLooper.idleMainLooper();

        // Reading the next started activity also takes it off the application's queue.
        assertEquals(PrivateAlbumDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumGetsNoBanner() {
        // Expiry at the current moment, so the plan still counts as Lifetime when the screen
        // starts.
        store("Lifetime", 0);

        assertEquals(View.GONE, start().findViewById(R.id.adContainer).getVisibility());
    }

    private static Object interstitial() throws ReflectiveOperationException {
        // The private field is compared by identity below, to tell whether a new interstitial was
        // created.
        Field field = AdmodHelper.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return field.get(AdmodHelper.shared());
    }

    @Test
    public void adsThatFailedToLoadAreLoadedAgainWhenTheNetworkComesBack() throws Exception {
        start();
        Views.network(true); // the app's observer is listening
        assertTrue(AdmodHelper.shared().isLoadAdFailed()); // the ads stand-in serves none
        Object failed = interstitial();

        Views.network(false);
        // Losing the network keeps the same interstitial object.
        assertSame(failed, interstitial());
        Views.network(true);

        // When the network comes back a new object replaces it, which shows that the ad was loaded
        // again.
        assertNotSame(failed, interstitial());
    }
}
