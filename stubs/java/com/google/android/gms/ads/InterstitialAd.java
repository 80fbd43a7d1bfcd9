// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad is ever served here.
// A load reports "no fill"; a show closes at once, so whoever waits on the ad goes on.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
    }
}
