package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee whose height follows its width. Its aspect ratio is height over width (a 1000 high by
 * 500 wide picture gives 2.0, a tile twice as tall as wide), the inverse of the drawee's own.
 */
public class AspectRatioImageView extends SimpleDraweeView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAspectRatio(float heightOverWidth) {
        // A ratio that is not a positive finite number (missing metadata) leaves the size free.
        boolean valid = heightOverWidth > 0 && !Float.isInfinite(heightOverWidth);
        super.setAspectRatio(valid ? 1f / heightOverWidth : 0);
    }
}
