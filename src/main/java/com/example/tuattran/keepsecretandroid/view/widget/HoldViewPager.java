package com.example.tuattran.keepsecretandroid.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose paging by swipe can be held: with swiping disabled, touches neither page nor
 * reach the pager, and only setCurrentItem changes the page.
 */
public class HoldViewPager extends ViewPager {

    private boolean mSwipeEnabled = true;

    public HoldViewPager(Context context) {
        super(context);
    }

    public HoldViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves the touches to the page's own views.
        return mSwipeEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mSwipeEnabled && super.onTouchEvent(event);
    }
}
