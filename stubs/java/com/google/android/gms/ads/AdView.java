// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad is ever served here.
// A banner view that stays empty (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        // No fill: the banner stays empty.
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
