/*
 * A VideoView whose measured size is set straight from the measure specs the parent passes in.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The superclass still measures first; its result is then overwritten by the line below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fill the given space instead of keeping the video's aspect ratio
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
