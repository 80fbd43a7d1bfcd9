// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad is ever served here.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
