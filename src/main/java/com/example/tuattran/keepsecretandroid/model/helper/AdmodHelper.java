package com.example.tuattran.keepsecretandroid.model.helper;

import android.content.Context;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and shows the ads of a Basic user: the main banner, the interstitial before an album opens
 * and the native ads of the photo slider. A premium user gets none of them.
 */
public class AdmodHelper {

    // Google's published AdMob test ids.
    private static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final int NATIVE_ADS_COUNT = 1;

    private static AdmodHelper sAdmodHelper;

    private InterstitialAd mInterstitialAd;
    private Runnable mInterstitialAdsListener;
    private final List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private boolean mIsLoadedNativeAd;
    private boolean mIsLoadAdFailed;

    public static synchronized AdmodHelper shared() {
        if (sAdmodHelper == null) {
            sAdmodHelper = new AdmodHelper();
        }
        return sAdmodHelper;
    }

    // The application; every caller runs after App.onCreate has set it.
    private Context getContext() {
        return App.shared();
    }

    public void configure() {
        MobileAds.initialize(getContext(), APP_ID);
    }

    /**
     * A premium user is one whose stored plan is not Basic and has not expired.
     */
    public boolean isPremium() {
        SubscriptionProduct subscription = new SubscriptionProductRepository().getSubscriptionProduct();
        return subscription != null && subscription.getType() != null
                && !subscription.getType().equals("Basic") && !subscription.isExpired();
    }

    /**
     * True once an interstitial or native load has failed, until the next load succeeds.
     */
    public boolean isLoadAdFailed() {
        return mIsLoadAdFailed;
    }

    public void initInterstitialAds() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mIsLoadAdFailed = false;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mIsLoadAdFailed = true;
            }

            @Override
            public void onAdClosed() {
                onInterstitialAdsClosed();
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The listener runs once, when the next interstitial closes or at once when none is shown.
     */
    public void setInterstitialAdsListener(Runnable listener) {
        mInterstitialAdsListener = listener;
    }

    /**
     * Shows the loaded interstitial to a Basic user. With no ad to show (premium, not loaded) the
     * listener runs at once, so the flow waiting on the ad goes on.
     */
    public void showInterstitialAds() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded() && !isPremium()) {
            mInterstitialAd.show();
        } else {
            onInterstitialAdsClosed();
        }
    }

    private void onInterstitialAdsClosed() {
        Runnable listener = mInterstitialAdsListener;
        mInterstitialAdsListener = null;
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * Loads fresh native ads for a Basic user, unless the last ones are still unused.
     */
    public void loadNative() {
        if (mIsLoadedNativeAd || isPremium()) {
            return;
        }
        mNativeAds.clear();
        new AdLoader.Builder(getContext(), NATIVE_ID)
                .forUnifiedNativeAd(nativeAd -> {
                    mNativeAds.add(nativeAd);
                    mIsLoadedNativeAd = true;
                    mIsLoadAdFailed = false;
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        mIsLoadAdFailed = true;
                    }
                })
                .build()
                .loadAds(new AdRequest.Builder().build(), NATIVE_ADS_COUNT);
    }

    /**
     * Set to false once the loaded native ads are in use, so the next loadNative fetches new ones.
     */
    public void setLoadedNativeAd(boolean loaded) {
        mIsLoadedNativeAd = loaded;
    }

    public List<UnifiedNativeAd> getNativeAds() {
        return mNativeAds;
    }

    public void loadBanner(AdView adView) {
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(BANNER_ID);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
