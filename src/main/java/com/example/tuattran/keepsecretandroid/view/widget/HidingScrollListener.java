/*
 * Watches a NestedScrollView's vertical offset and calls onHide() once when it passes 150 pixels
 * and onShow() once when it drops back below; controlsVisible stops repeat calls, and exactly 150
 * changes nothing. The view is held weakly, so the listener doesn't keep it alive.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.support.v4.widget.NestedScrollView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public abstract class HidingScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private WeakReference<NestedScrollView> scrollView;
    private boolean controlsVisible;

    public HidingScrollListener(NestedScrollView view) {
        this.controlsVisible = true;
        this.scrollView = new WeakReference<>(view);
    }

    @Override
    public void onScrollChanged() {
        if (scrollView.get().getScrollY() > 150 && controlsVisible) {
            onHide();
            controlsVisible = false;
        }
        else if (scrollView.get().getScrollY() < 150 && !controlsVisible) {
            onShow();
            controlsVisible = true;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
