// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad is ever served here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
