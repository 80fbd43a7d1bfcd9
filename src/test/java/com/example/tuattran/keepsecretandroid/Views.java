package com.example.tuattran.keepsecretandroid;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.greenrobot.eventbus.EventBus;

/** Test helpers: finding a shown text on a screen and tapping what holds it, as a person does. */
public final class Views {

    private Views() {
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView text(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view holding the shown text, then lets the main looper run. */
    public static void tap(Activity activity, String text) {
        View view = text(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + AppStart.visibleTexts(activity.getWindow().getDecorView()));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle();
    }

    /** A finger's tap on the view: down, up, then the double-tap timeout passes. */
    public static void touch(View view) {
        touch(view, 10, 10);
    }

    /** A finger's tap at x, y of the view. */
    public static void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(400);
    }

    /**
     * Forgets the subscribers of the screens an earlier test left open (the EventBus default instance is static);
     * only the app is registered again.
     */
    public static void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventBus.getDefault().register(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
