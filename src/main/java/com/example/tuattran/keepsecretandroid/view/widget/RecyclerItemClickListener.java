/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. Every event
 * reaching onInterceptTouchEvent is hit-tested against the children and then fed to a
 * GestureDetector. A completed single tap reports onItemClick from that method, while the
 * detector's own long-press callback reports onLongClick. The listener never claims events, so
 * scrolling and child views still get them.
 */
package com.example.tuattran.keepsecretandroid.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Item click listener class for RecyclerView
 */

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;
    private RecyclerView mRecyclerView;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mRecyclerView = recyclerView;
        // Returning true from onSingleTapUp makes mGestureDetector.onTouchEvent return true only
        // on the finger-up of a tap, which is the signal onInterceptTouchEvent uses to fire
        // onItemClick.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The long-press callback gets no RecyclerView argument, so it hit-tests against
                // the view captured in the constructor.
                View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mListener != null) {
                    mListener.onLongClick(childView, mRecyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Short-circuit order matters: when no child is under the finger or no listener is set,
        // the detector is not fed this event at all, so taps and long presses over empty space are
        // never tracked.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }
        // Returning false keeps the RecyclerView from claiming the gesture, so it keeps scrolling
        // normally and the empty onTouchEvent below is not called for it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
