// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad is ever served here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
