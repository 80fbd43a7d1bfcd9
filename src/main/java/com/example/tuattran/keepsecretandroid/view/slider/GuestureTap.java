package com.example.tuattran.keepsecretandroid.view.slider;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of a slider page: a confirmed single tap is passed to the listener's onTap().
 */
public class GuestureTap extends GestureDetector.SimpleOnGestureListener {

    private final SliderListener mListener;

    public GuestureTap(SliderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Must claim the down event, or the detector never reports the tap.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // With no listener the tap is ignored.
        if (mListener != null) {
            mListener.onTap();
        }
        return true;
    }
}
