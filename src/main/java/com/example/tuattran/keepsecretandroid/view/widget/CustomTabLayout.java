/*
 * A TabLayout that, after each layout pass, walks its tab views and turns off all-caps on their
 * text views.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after the parent's layout so the tab views exist; repeating on every pass also
        // covers tabs added later.
        super.onLayout(changed, l, t, r, b);

        // Keep tab titles as written instead of upper-casing them
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

        // Assumes child 0 is the ViewGroup that holds the tabs and that each tab is itself a
        // ViewGroup; the casts throw otherwise.
        final int tabCount = slidingTabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            ViewGroup tabLayout = (ViewGroup) slidingTabStrip.getChildAt(i);
            final int tabLayoutChildCount = tabLayout.getChildCount();
            for (int j = 0; j < tabLayoutChildCount; j++) {
                View childView = tabLayout.getChildAt(j);
                // Only AppCompatTextView children are changed; icons and other views inside a tab
                // are left alone.
                if (childView instanceof AppCompatTextView) {
                    ((TextView) childView).setAllCaps(false);
                }
            }
        }
    }
}
