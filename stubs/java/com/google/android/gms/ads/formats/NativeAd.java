// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad is ever served here.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
